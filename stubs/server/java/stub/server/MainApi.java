// Stand-in for the app's backend server, which can't be had: main screen dictionaries, ads and the home map.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 主界面与首页地图：/app/findtypeall（各类字典）、/my/guanggao（广告）、
 * /map/index、/map/search、/map/buildertype、/map/buildfind（小区、楼栋、商家，数据在 /stub/server/map.json），
 * 以及广告图、商家与物业页面所指向的 /static/img.png、/static/page.html。
 */
public final class MainApi implements Api {

    private final Store store;
    private final JsonArray estates;

    public MainApi(Store store) {
        this.store = store;
        this.estates = load("/stub/server/map.json").getAsJsonArray("estates");
    }

    @Override
    public void register(Router r) {
        r.post("/app/findtypeall", this::findtypeall);
        r.post("/my/guanggao", this::guanggao);
        r.post("/map/index", this::index);
        r.post("/map/search", this::search);
        r.post("/map/buildertype", this::buildertype);
        r.post("/map/buildfind", this::buildfind);
        r.get("/static/img.png", MainApi::image);
        r.get("/static/page.html", MainApi::page);
    }

    // ---------------------------------------------------------------- 字典

    /**
     * data 是一段 JSON 文本：{"hangye":[...], ...}，每项 {"code","name"}，有下一级时带 "subcontent":[...]
     * （应用用 fastjson 把数组读成字符串再逐级解析）。code 在所有类型间唯一（应用把它们存进同一张表）。
     */
    private Object findtypeall(Request req) {
        store.requireUser(req);
        Map<String, String[][]> types = new LinkedHashMap<>();
        types.put("hangye", new String[][]{
                {"互联网/IT", "软件开发", "电子商务", "网络游戏"},
                {"制造业", "机械设备", "电子电器", "服装纺织"},
                {"服务业", "餐饮", "酒店旅游", "教育培训"}});
        types.put("xinzhi", flat("3千以下", "3千-5千", "5千-8千", "8千-1.2万", "1.2万以上"));
        types.put("zwxz", flat("全职", "兼职", "实习"));
        types.put("qzzt", flat("离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "暂不考虑"));
        types.put("zwzt", flat("招聘中", "已暂停", "已结束"));
        types.put("zwlb", new String[][]{
                {"技术", "Java开发", "Android开发", "软件测试"},
                {"销售", "销售代表", "客户经理"},
                {"行政", "前台", "行政专员", "人事专员"}});
        types.put("chwllb", flat("酒店", "旅游", "美食", "休闲"));
        types.put("fbsj", flat("今天", "三天内", "一周内", "一月内"));
        types.put("jiage", flat("50元以下", "50-100元", "100-200元", "200元以上"));
        types.put("msyq", flat("待处理", "已接受", "已拒绝", "已忽略"));

        JsonObject all = new JsonObject();
        for (Map.Entry<String, String[][]> type : types.entrySet()) {
            JsonArray items = new JsonArray();
            String[][] rows = type.getValue();
            for (int i = 0; i < rows.length; i++) {
                String code = type.getKey() + "_" + (i + 1);
                JsonArray children = new JsonArray();
                for (int j = 1; j < rows[i].length; j++) {
                    children.add(typeItem(code + "_" + j, rows[i][j], null));
                }
                items.add(typeItem(code, rows[i][0], children));
            }
            all.add(type.getKey(), items);
        }
        return Reply.ok(all.toString());
    }

    private static String[][] flat(String... names) {
        String[][] rows = new String[names.length][];
        for (int i = 0; i < names.length; i++) {
            rows[i] = new String[]{names[i]};
        }
        return rows;
    }

    private static JsonObject typeItem(String code, String name, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        if (children != null && children.size() > 0) {
            o.add("subcontent", children);
        }
        return o;
    }

    // ---------------------------------------------------------------- 广告

    /** 广告位 type：1 消息、2 人脉、3 首页弹窗、4 发现、5 我的；data 为 [{"imgurl","imgclickurl"}] */
    private Object guanggao(Request req) {
        store.requireUser(req);
        String[][] ads;
        switch (req.text("type")) {
            case "1":
                ads = new String[][]{{"消息中心上线啦", "3F7FE0"}, {"邀请好友得积分", "F08A24"}};
                break;
            case "2":
                ads = new String[][]{{"拓展你的人脉圈", "2BAE66"}, {"附近的人等你认识", "8E5CD9"}};
                break;
            case "3":
                ads = new String[][]{{"开通会员享特权", "E0453F"}};
                break;
            case "4":
                ads = new String[][]{{"周边好店推荐", "F0B323"}, {"本周热门招聘", "2E9BD6"}};
                break;
            case "5":
                ads = new String[][]{{"每日签到领积分", "D94F8C"}, {"完善资料更容易被找到", "4A9C5D"}};
                break;
            default:
                ads = new String[0][];
                break;
        }
        JsonArray list = new JsonArray();
        for (String[] ad : ads) {
            JsonObject o = new JsonObject();
            o.addProperty("imgurl", req.baseUrl + "static/img.png?c=" + ad[1] + "&w=720&h=300");
            o.addProperty("imgclickurl", pageUrl(req, ad[0], "活动详情请关注后续通知。"));
            list.add(o);
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- 首页地图

    /**
     * 可视范围内的楼栋。按 HomePresenter 的调用：lan/lon 是西南角的经度/纬度，lan1/lon1 是东北角的经度/纬度。
     * data 为 ClusterItem 列表，每栋楼一项（estateid 是楼栋 id，gid 是小区 id）。
     */
    private Object index(Request req) {
        store.requireUser(req);
        double lng1;
        double lat1;
        double lng2;
        double lat2;
        try {
            lng1 = Double.parseDouble(req.text("lan"));
            lat1 = Double.parseDouble(req.text("lon"));
            lng2 = Double.parseDouble(req.text("lan1"));
            lat2 = Double.parseDouble(req.text("lon1"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.FAIL, "参数错误");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : estates) {
            JsonObject estate = e.getAsJsonObject();
            for (JsonElement b : estate.getAsJsonArray("buildings")) {
                JsonObject building = b.getAsJsonObject();
                double lat = building.get("latitude").getAsDouble();
                double lng = building.get("longitude").getAsDouble();
                if (lat >= Math.min(lat1, lat2) && lat <= Math.max(lat1, lat2)
                        && lng >= Math.min(lng1, lng2) && lng <= Math.max(lng1, lng2)) {
                    list.add(clusterItem(req, estate, building));
                }
            }
        }
        return Reply.ok(list);
    }

    /** 名称含关键字的小区，每个小区一项（estateid 是小区 id，buildnum 为空） */
    private Object search(Request req) {
        store.requireUser(req);
        String keyword = req.text("searchname");
        JsonArray list = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonElement e : estates) {
                JsonObject estate = e.getAsJsonObject();
                if (estate.get("name").getAsString().contains(keyword)) {
                    list.add(clusterItem(req, estate, null));
                }
            }
        }
        return Reply.ok(list);
    }

    /**
     * 气泡里的数字：data 是一段 JSON 文本 {"hotelnum","travelnum","foodsnum","restnum","wuyehrefurl"}。
     * estateid 可以是楼栋 id（该楼的商家）或小区 id（整个小区的商家）。
     */
    private Object buildertype(Request req) {
        store.requireUser(req);
        JsonObject[] found = find(req.text("estateid"));
        if (found == null) {
            return Reply.fail(Reply.FAIL, "楼栋不存在");
        }
        JsonObject estate = found[0];
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("hotel", 0);
        counts.put("travel", 0);
        counts.put("food", 0);
        counts.put("rest", 0);
        for (JsonObject business : businesses(found)) {
            counts.merge(business.get("kind").getAsString(), 1, Integer::sum);
        }
        JsonObject o = new JsonObject();
        o.addProperty("hotelnum", String.valueOf(counts.get("hotel")));
        o.addProperty("travelnum", String.valueOf(counts.get("travel")));
        o.addProperty("foodsnum", String.valueOf(counts.get("food")));
        o.addProperty("restnum", String.valueOf(counts.get("rest")));
        o.addProperty("wuyehrefurl", wuyeUrl(req, estate));
        return Reply.ok(o.toString());
    }

    /**
     * 楼栋（或小区）里的商家：data 为 [{"item_style":"shangjia","content":"<NearbySalesInfo 的 JSON 文本>"}]。
     */
    private Object buildfind(Request req) {
        store.requireUser(req);
        JsonObject[] found = find(req.text("estateid"));
        JsonArray list = new JsonArray();
        if (found == null) {
            return Reply.ok(list);
        }
        for (JsonObject business : businesses(found)) {
            JsonObject item = new JsonObject();
            item.addProperty("item_style", "shangjia");
            item.addProperty("content", salesInfo(req, found[0], business.getAsJsonObject("_building"), business).toString());
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** NearbySalesInfo：楼栋里的一家商家（首页楼栋、附近的商家都用它） */
    static JsonObject salesInfo(Request req, JsonObject estate, JsonObject building, JsonObject business) {
        String name = business.get("shopname").getAsString();
        String features = business.get("shopjyts").getAsString();
        String shopaddr = address(estate) + building.get("buildnum").getAsString() + "栋";
        String page = pageUrl(req, name, "地址：" + shopaddr + "　经营特色：" + features);
        String logo = req.baseUrl + "static/img.png?c=" + color(business.get("kind").getAsString()) + "&w=120&h=120";
        JsonObject o = new JsonObject();
        o.addProperty("itemid", business.get("itemid").getAsInt());
        o.addProperty("logourl", logo);
        o.addProperty("shopname", name);
        o.addProperty("shopopentime", business.get("shopopentime").getAsString());
        o.addProperty("linkmobile", business.get("linkmobile").getAsString());
        o.addProperty("shopjyts", features);
        o.addProperty("regtime", business.get("regtime").getAsString());
        o.addProperty("shopaddr", shopaddr);
        o.addProperty("shophrefurl", page);
        o.addProperty("yaoqingtitle", name);
        o.addProperty("yaoqingcontent", features);
        o.addProperty("yaoqingimg", logo);
        o.addProperty("yaoqinglink", page);
        return o;
    }

    /** ClusterItem：building 为 null 时是整个小区 */
    private static JsonObject clusterItem(Request req, JsonObject estate, JsonObject building) {
        JsonObject where = building == null ? estate : building;
        JsonObject o = new JsonObject();
        o.addProperty("region", estate.get("region").getAsString());
        o.addProperty("city", estate.get("city").getAsString());
        o.addProperty("blockname", estate.get("name").getAsString());
        o.addProperty("buildnum", building == null ? "" : building.get("buildnum").getAsString());
        o.addProperty("unitnum", "");
        o.addProperty("longitude", where.get("longitude").getAsString());
        o.addProperty("latitude", where.get("latitude").getAsString());
        o.addProperty("address", address(estate));
        o.addProperty("gid", estate.get("id").getAsString());
        o.addProperty("estateid", where.get("id").getAsString());
        o.addProperty("BlockNameAddress", estate.get("name").getAsString() + " " + address(estate));
        o.addProperty("wuyeUrl", wuyeUrl(req, estate));
        return o;
    }

    /** 小区的物业页：气泡（wuyehrefurl）和小区项（wuyeUrl）都指向它 */
    private static String wuyeUrl(Request req, JsonObject estate) {
        return pageUrl(req, estate.get("name").getAsString() + " 物业服务",
                "地址：" + address(estate) + "　物业电话：" + estate.get("wuyePhone").getAsString());
    }

    private static String address(JsonObject estate) {
        return estate.get("city").getAsString() + estate.get("region").getAsString() + estate.get("address").getAsString();
    }

    /** 按 id 找 {小区, 楼栋}；id 是小区时楼栋为 null；找不到为 null */
    private JsonObject[] find(String id) {
        for (JsonElement e : estates) {
            JsonObject estate = e.getAsJsonObject();
            if (estate.get("id").getAsString().equals(id)) {
                return new JsonObject[]{estate, null};
            }
            for (JsonElement b : estate.getAsJsonArray("buildings")) {
                if (b.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return new JsonObject[]{estate, b.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** 楼栋（或整个小区）的商家，每项带上所在楼栋（_building） */
    private static List<JsonObject> businesses(JsonObject[] found) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement b : found[0].getAsJsonArray("buildings")) {
            JsonObject building = b.getAsJsonObject();
            if (found[1] != null && found[1] != building) {
                continue;
            }
            for (JsonElement s : building.getAsJsonArray("businesses")) {
                JsonObject business = s.getAsJsonObject().deepCopy();
                business.add("_building", building);
                list.add(business);
            }
        }
        return list;
    }

    private static String color(String kind) {
        switch (kind) {
            case "hotel":
                return "3F7FE0";
            case "travel":
                return "2BAE66";
            case "food":
                return "F08A24";
            default:
                return "8E5CD9";
        }
    }

    static JsonObject load(String resource) {
        InputStream in = MainApi.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalStateException("类路径上没有 " + resource + "（stubs/server/data）");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- 图片与网页

    static String pageUrl(Request req, String title, String text) {
        return req.baseUrl + "static/page.html?title=" + URLEncoder.encode(title, StandardCharsets.UTF_8)
                + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** 纯色 PNG：c=RRGGBB，w、h 为像素（1..1000） */
    private static Object image(Request req) throws IOException {
        int w = clamp(req.text("w"), 200);
        int h = clamp(req.text("h"), 200);
        Color color;
        try {
            color = new Color(Integer.parseInt(req.text("c"), 16));
        } catch (NumberFormatException e) {
            color = Color.LIGHT_GRAY;
        }
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Reply.raw("image/png", out.toByteArray());
    }

    private static int clamp(String value, int def) {
        try {
            return Math.max(1, Math.min(1000, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** 简单网页：标题与一段文字 */
    private static Object page(Request req) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(req.text("title")) + "</title></head>"
                + "<body><h3>" + escape(req.text("title")) + "</h3><p>" + escape(req.text("text")) + "</p></body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
