// Stand-in for the app's backend server, which can't be had: nearby places and the user's map contributions.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 附近与地图纠错：
 * /map/findfujin（附近会员活动，数据在 /stub/server/nearby.json）、/map/fujinfind（附近某类商家，数据在 /stub/server/map.json），
 * /map/modifyindex（地图纠错）、/map/companyinput 与 /map/companyfind（录入、查找企业）、
 * /map/salesinput 与 /map/shopfind（录入、查找店铺）。
 * 这几组调用里 lan 是纬度、lon 是经度（与 /map/index 相反，按应用的调用）。
 */
public final class MapExtraApi implements Api {

    /** 附近的范围（米） */
    private static final double NEARBY_METERS = 3000;

    private final Store store;
    private final JsonArray estates;
    private final JsonArray activities;

    public MapExtraApi(Store store) {
        this.store = store;
        this.estates = MainApi.load("/stub/server/map.json").getAsJsonArray("estates");
        this.activities = MainApi.load("/stub/server/nearby.json").getAsJsonArray("activities");
    }

    @Override
    public void register(Router r) {
        r.post("/map/findfujin", this::findfujin);
        r.post("/map/fujinfind", this::fujinfind);
        r.post("/map/modifyindex", this::modifyindex);
        r.post("/map/companyinput", req -> input(req, "companies", "companyname", "请输入企业名称"));
        r.post("/map/companyfind", req -> find(req, "companies", "companyname"));
        r.post("/map/salesinput", req -> input(req, "shops", "shopname", "请输入店铺名称"));
        r.post("/map/shopfind", req -> find(req, "shops", "shopname"));
    }

    // ---------------------------------------------------------------- 附近

    /** 附近的会员活动，由近到远：NearbyActionInfo 列表 */
    private Object findfujin(Request req) {
        store.requireUser(req);
        double[] at = position(req);
        if (at == null) {
            return Reply.fail(Reply.FAIL, "参数错误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : activities) {
            JsonObject a = e.getAsJsonObject();
            if (distance(at, a) <= NEARBY_METERS) {
                found.add(a);
            }
        }
        found.sort(Comparator.comparingDouble(a -> distance(at, a)));
        JsonArray list = new JsonArray();
        for (JsonObject a : found) {
            JsonObject o = new JsonObject();
            o.addProperty("itemid", a.get("itemid").getAsInt());
            o.addProperty("lan", a.get("latitude").getAsString());
            o.addProperty("lon", a.get("longitude").getAsString());
            o.addProperty("imgurl", req.baseUrl + "static/img.png?c=" + a.get("color").getAsString() + "&w=720&h=1280");
            o.addProperty("workdesc", a.get("workdesc").getAsString());
            o.addProperty("imghref", MainApi.pageUrl(req, a.get("title").getAsString(), a.get("workdesc").getAsString()));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /**
     * 附近某类商家（type：酒店、旅游、美食、休闲），由近到远：
     * [{"item_style":"shangjia","content":"<NearbySalesInfo 的 JSON 文本>"}]
     */
    private Object fujinfind(Request req) {
        store.requireUser(req);
        double[] at = position(req);
        String kind = kind(req.text("type"));
        if (at == null || kind == null) {
            return Reply.fail(Reply.FAIL, "参数错误");
        }
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement e : estates) {
            JsonObject estate = e.getAsJsonObject();
            for (JsonElement b : estate.getAsJsonArray("buildings")) {
                JsonObject building = b.getAsJsonObject();
                if (distance(at, building) > NEARBY_METERS) {
                    continue;
                }
                for (JsonElement s : building.getAsJsonArray("businesses")) {
                    if (kind.equals(s.getAsJsonObject().get("kind").getAsString())) {
                        found.add(new JsonObject[]{estate, building, s.getAsJsonObject()});
                    }
                }
            }
        }
        found.sort(Comparator.comparingDouble(f -> distance(at, f[1])));
        JsonArray list = new JsonArray();
        for (JsonObject[] f : found) {
            JsonObject item = new JsonObject();
            item.addProperty("item_style", "shangjia");
            item.addProperty("content", MainApi.salesInfo(req, f[0], f[1], f[2]).toString());
            list.add(item);
        }
        return Reply.ok(list);
    }

    // ---------------------------------------------------------------- 纠错与录入

    /** 地图纠错：一个位置点及其说明、证明图片和联系人，关联已录入企业或店铺的 GUID */
    private Object modifyindex(Request req) {
        Store.User u = store.requireUser(req);
        if (position(req) == null) {
            return Reply.fail(Reply.FAIL, "请选择或输入您的位置");
        }
        String[][] required = {{"szarea", "请选择所在地区"}, {"detailadd", "请输入详细地址"}, {"GUID", "请录入企业或商业信息"},
                {"companyintraduce", "请输入说明"}, {"imglist", "请提供证明材料"}, {"linkman", "请输入联系人"},
                {"inputmobile", "请输入联系人电话"}};
        for (String[] field : required) {
            if (req.text(field[0]).isEmpty()) {
                return Reply.fail(Reply.FAIL, field[1]);
            }
        }
        JsonObject point = record(req, u);
        store.<JsonObject>table("mapPoints").put(store.nextId(), point);
        return Reply.ok("提交成功", null);
    }

    /** 录入企业或店铺：同一 GUID 再次提交时覆盖（纠错），没有 GUID 时新建一条 */
    private Object input(Request req, String table, String nameField, String nameMissing) {
        Store.User u = store.requireUser(req);
        if (req.text(nameField).isEmpty()) {
            return Reply.fail(Reply.FAIL, nameMissing);
        }
        String id = req.text("GUID");
        store.<JsonObject>table(table).put(id.isEmpty() ? store.nextId() : id, record(req, u));
        return Reply.ok("提交成功", null);
    }

    /** 按名称关键字查找（两个查找接口的关键字字段都叫 companyname），最多 10 条 */
    private Object find(Request req, String table, String nameField) {
        store.requireUser(req);
        String keyword = req.text("companyname");
        JsonArray list = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject o : store.<JsonObject>table(table).values()) {
                if (list.size() < 10 && o.get(nameField).getAsString().contains(keyword)) {
                    list.add(o);
                }
            }
        }
        return Reply.ok(list);
    }

    /** 表单字段（去掉 token）加上提交人 */
    private static JsonObject record(Request req, Store.User u) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : req.form.entrySet()) {
            if (!e.getKey().equals("token")) {
                o.addProperty(e.getKey(), e.getValue());
            }
        }
        o.addProperty("userid", u.userid);
        return o;
    }

    // ---------------------------------------------------------------- 工具

    /** 请求里的 {纬度 lan, 经度 lon}；缺少或不是数字时为 null */
    private static double[] position(Request req) {
        try {
            return new double[]{Double.parseDouble(req.text("lan")), Double.parseDouble(req.text("lon"))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String kind(String type) {
        switch (type) {
            case "酒店":
                return "hotel";
            case "旅游":
                return "travel";
            case "美食":
                return "food";
            case "休闲":
                return "rest";
            default:
                return null;
        }
    }

    /** 两点间的球面距离（米），o 带 latitude / longitude */
    private static double distance(double[] at, JsonObject o) {
        double lat1 = Math.toRadians(at[0]);
        double lat2 = Math.toRadians(o.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(o.get("longitude").getAsDouble() - at[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
