// Stand-in for the AMap search SDK (com.amap.api.services), not served by Maven Central: the members the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * POI 关键字搜索。搜索服务器无法使用，这里从类路径上的 /amap/pois.json 查：
 * 关键字匹配名称或地址，给了城市时只留该城市的点，再按每页条数与页码（从 1 开始）分页。
 * 结果在主线程交给 OnPoiSearchListener。
 */
public class PoiSearch {
    static final String POI_FILE = "/amap/pois.json";
    /** 搜索成功的返回码 */
    static final int CODE_SUCCESS = 1000;
    /** 数据文件读不出来时的返回码 */
    static final int CODE_DATA_ERROR = 1900;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * 搜索条件
     */
    public static class Query {
        final String query;
        final String ctgr;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /**
         * @param query 关键字
         * @param ctgr  类别，这里的数据没有类别，不参与筛选
         * @param city  城市名，空时不限城市
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private static List<JSONObject> poiData;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The data file is read and filtered on the main thread inside this post, whereas the SDK
        // runs the search over the network away from the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PoiResult result;
                int code;
                try {
                    result = new PoiResult(search(query), query);
                    code = CODE_SUCCESS;
                } catch (IOException | JSONException e) {
                    result = null;
                    code = CODE_DATA_ERROR;
                }
                if (listener != null) {
                    listener.onPoiSearched(result, code);
                }
            }
        });
    }

    static ArrayList<PoiItem> search(Query query) throws IOException, JSONException {
        String keyword = query.query == null ? "" : query.query.trim().toLowerCase(Locale.ROOT);
        List<PoiItem> matched = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (JSONObject poi : loadPois()) {
                String title = poi.optString("title");
                String snippet = poi.optString("snippet");
                if (!title.toLowerCase(Locale.ROOT).contains(keyword)
                        && !snippet.toLowerCase(Locale.ROOT).contains(keyword)) {
                    continue;
                }
                if (!sameCity(query.city, poi.optString("cityName"))) {
                    continue;
                }
                PoiItem item = new PoiItem(poi.optString("poiId"),
                        new LatLonPoint(poi.getDouble("lat"), poi.getDouble("lon")), title, snippet);
                item.setCityName(poi.optString("cityName"));
                item.setAdName(poi.optString("adName"));
                item.setProvinceName(poi.optString("provinceName"));
                matched.add(item);
            }
        }
        int pageSize = Math.max(1, query.pageSize);
        int from = (Math.max(1, query.pageNum) - 1) * pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < matched.size() && i < from + pageSize; i++) {
            page.add(matched.get(i));
        }
        return page;
    }

    /**
     * 城市为空时不限；“杭州”与“杭州市”算同一城市
     */
    private static boolean sameCity(String city, String poiCity) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        return stripCitySuffix(city.trim()).equals(stripCitySuffix(poiCity));
    }

    private static String stripCitySuffix(String name) {
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    private static synchronized List<JSONObject> loadPois() throws IOException, JSONException {
        if (poiData == null) {
            InputStream in = PoiSearch.class.getResourceAsStream(POI_FILE);
            if (in == null) {
                throw new IOException("类路径上没有 " + POI_FILE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<JSONObject> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
            poiData = list;
        }
        return poiData;
    }
}
