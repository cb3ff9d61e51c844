// Stand-in for the app's backend server, which can't be had: nearby jobs, retail offers and leisure (发现).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发现：/app/findindex（首页三块各一批）、/app/findindexchange（换一批）、/app/findtype（列表的筛选项）、
 * /app/findworkquery、/app/findsalequery、/app/findchwlquery（按关键字与筛选项查询）、/app/workselect（投递职位）。
 * 数据在 /stub/server/find.json；每项的 labels 是 /app/findtypeall 字典里的 code。
 * 投递记录在 Store.table("applications")：userid → List&lt;JsonObject&gt;（FindRecruitInfo 的样子，按投递先后）。
 */
public final class FindApi implements Api {

    /** 首页每块一批的条数 */
    private static final int BATCH = 3;
    /** type 1 招聘、2 分享销售、3 吃喝玩乐游 */
    private static final String[] KINDS = {"jobs", "sales", "leisure"};
    private static final String[][][] TYPES = {
            {{"zwlb", "职位类别"}, {"xinzhi", "薪资"}, {"zwxz", "职位性质"}},
            {{"hangye", "行业"}, {"jiage", "价格"}},
            {{"chwllb", "商家类别"}, {"jiage", "价格"}}};

    private final Store store;
    private final JsonObject data;

    public FindApi(Store store) {
        this.store = store;
        this.data = MainApi.load("/stub/server/find.json");
    }

    @Override
    public void register(Router r) {
        r.post("/app/findindex", this::findindex);
        r.post("/app/findindexchange", this::findindexchange);
        r.post("/app/findtype", this::findtype);
        r.post("/app/findworkquery", req -> query(req, 1));
        r.post("/app/findsalequery", req -> query(req, 2));
        r.post("/app/findchwlquery", req -> query(req, 3));
        r.post("/app/workselect", this::workselect);
    }

    /** 三块各自从头取一批；data 为 FindInfo */
    private Object findindex(Request req) {
        Store.User u = store.requireUser(req);
        JsonObject o = new JsonObject();
        o.addProperty("zplinkurl", MainApi.pageUrl(req, "发布招聘", data.get("zplink").getAsString()));
        o.add("workjson", batch(req, u, 1, 0));
        o.add("salejson", batch(req, u, 2, 0));
        o.add("chwljson", batch(req, u, 3, 0));
        return Reply.ok(o);
    }

    /** 换一批：该块的下一批（到末尾后从头再来）；data 是 JSON 数组的文本 */
    private Object findindexchange(Request req) {
        Store.User u = store.requireUser(req);
        int type = type(req);
        if (type == 0) {
            return Reply.fail(Reply.FAIL, "类型错误");
        }
        Map<String, Integer> offsets = store.table("findbatch");
        int offset = offsets.getOrDefault(u.userid + "_" + type, 0) + BATCH;
        return Reply.ok(batch(req, u, type, offset).toString());
    }

    /** 列表上方的筛选项：[{"type":字典的类型,"name":显示名}] */
    private Object findtype(Request req) {
        store.requireUser(req);
        int type = type(req);
        if (type == 0) {
            return Reply.fail(Reply.FAIL, "类型错误");
        }
        JsonArray list = new JsonArray();
        for (String[] t : TYPES[type - 1]) {
            JsonObject o = new JsonObject();
            o.addProperty("type", t[0]);
            o.addProperty("name", t[1]);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /**
     * findstr：名称（招聘还有公司、城市）含关键字；labelid：逗号分隔的字典 code，每个都要命中
     * （某项的 label 等于它，或是它的下级，如 zwlb_1 命中 zwlb_1_2）。
     */
    private Object query(Request req, int type) {
        store.requireUser(req);
        String findstr = req.text("findstr");
        String labelid = req.text("labelid");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(KINDS[type - 1])) {
            JsonObject item = e.getAsJsonObject();
            if (matches(item, findstr, labelid)) {
                list.add(entry(req, type, item));
            }
        }
        return Reply.ok(list);
    }

    /** 投递：记下该职位；同一职位不能重复投递 */
    private Object workselect(Request req) {
        Store.User u = store.requireUser(req);
        JsonObject job = null;
        for (JsonElement e : data.getAsJsonArray("jobs")) {
            if (e.getAsJsonObject().get("itemid").getAsString().equals(req.text("workid"))) {
                job = e.getAsJsonObject();
            }
        }
        if (job == null) {
            return Reply.fail(Reply.FAIL, "职位不存在");
        }
        Map<String, List<JsonObject>> applications = store.table("applications");
        List<JsonObject> mine = applications.computeIfAbsent(u.userid, k -> new ArrayList<>());
        for (JsonObject applied : mine) {
            if (applied.get("itemid").equals(job.get("itemid"))) {
                return Reply.fail(Reply.FAIL, "您已投递过该职位");
            }
        }
        mine.add(entry(req, 1, job));
        return Reply.ok("简历投递成功", null);
    }

    // ---------------------------------------------------------------- 工具

    /** 从 offset 起（取模）取一批，并记住这一块当前的位置 */
    private JsonArray batch(Request req, Store.User u, int type, int offset) {
        JsonArray all = data.getAsJsonArray(KINDS[type - 1]);
        offset %= all.size();
        Map<String, Integer> offsets = store.table("findbatch");
        offsets.put(u.userid + "_" + type, offset);
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(BATCH, all.size()); i++) {
            list.add(entry(req, type, all.get((offset + i) % all.size()).getAsJsonObject()));
        }
        return list;
    }

    private static boolean matches(JsonObject item, String findstr, String labelid) {
        String name = item.has("zhiwei")
                ? item.get("zhiwei").getAsString() + item.get("company").getAsString() + item.get("city").getAsString()
                : item.get("title").getAsString();
        if (!name.contains(findstr)) {
            return false;
        }
        for (String code : labelid.split(",")) {
            if (code.isEmpty()) {
                continue;
            }
            boolean hit = false;
            for (JsonElement label : item.getAsJsonArray("labels")) {
                String l = label.getAsString();
                hit |= l.equals(code) || l.startsWith(code + "_");
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    /** 应用的实体：1 FindRecruitInfo，2 FindRetailstoreInfo，3 FindLifeInfo */
    private static JsonObject entry(Request req, int type, JsonObject item) {
        JsonObject o = new JsonObject();
        o.add("itemid", item.get("itemid"));
        String color = item.get("color").getAsString();
        if (type != 1) {
            String title = item.get("title").getAsString();
            o.addProperty("imgurl", req.baseUrl + "static/img.png?c=" + color + (type == 2 ? "&w=360&h=480" : "&w=720&h=320"));
            o.addProperty("imghref", MainApi.pageUrl(req, title, title));
            return o;
        }
        for (String key : new String[]{"zhiwei", "xinzi", "zhiweixingzi", "fabutime", "city", "jingyan", "xueli", "age", "sex", "linkmobile"}) {
            o.add(key, item.get(key));
        }
        String zhiwei = item.get("zhiwei").getAsString();
        String text = item.get("company").getAsString() + " 招聘" + zhiwei + "，月薪" + item.get("xinzi").getAsString()
                + "，" + item.get("xueli").getAsString() + "，经验" + item.get("jingyan").getAsString()
                + "。联系电话：" + item.get("linkmobile").getAsString();
        o.addProperty("headimg", req.baseUrl + "static/img.png?c=" + color + "&w=120&h=120");
        o.addProperty("href", MainApi.pageUrl(req, zhiwei, text));
        o.addProperty("yaoqingtitle", item.get("company").getAsString() + " 招聘" + zhiwei);
        o.addProperty("yaoqingcontent", text);
        o.addProperty("yaoqingimg", o.get("headimg").getAsString());
        o.addProperty("yaoqinglink", o.get("href").getAsString());
        return o;
    }

    /** 请求里的 type：1..3，其它为 0 */
    private static int type(Request req) {
        String t = req.text("type");
        return t.equals("1") || t.equals("2") || t.equals("3") ? Integer.parseInt(t) : 0;
    }
}
