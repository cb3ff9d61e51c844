// Stand-in for the app's backend server, which can't be had: sign-in, sign-up and account endpoints.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * 登录、注册与帐号（UserService 的 /app/* 部分），以及注册时选行业/产品用的字典（/api/*）。
 * 密码由应用做 MD5 后发来，这里原样保存、原样比较。
 */
public final class AccountApi implements Api {

    private final Store store;

    public AccountApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.post("/app/regcheck", this::regcheck);
        r.post("/app/smssend", this::smssend);
        r.post("/app/reg", this::reg);
        r.post("/app/login", this::login);
        r.post("/app/smslogin", this::smslogin);
        r.post("/app/changepwd", this::changepwd);
        r.post("/app/bindmobile", this::bindmobile);
        r.post("/app/loginqq", this::loginqq);
        r.post("/app/loginwx", this::loginwx);
        r.post("/app/loginwb", this::loginwb);
        r.get("/api/common/industry_dict", req -> Reply.common(industryDict()));
        r.get("/api/common/product_type", req -> Reply.common(productType()));
        r.post("/api/chance/keyword_edit", this::keywordEdit);
    }

    // ---------------------------------------------------------------- /app

    /** 手机号是否已注册：data 为 true / false */
    private Object regcheck(Request req) {
        boolean registered = store.userByMobile(req.text("user")) != null;
        return Reply.ok(registered ? "该手机号已注册" : "该手机号未注册", registered);
    }

    /** 发短信验证码：生成 6 位数字，记住，并打印短信内容 */
    private Object smssend(Request req) {
        String phone = req.text("user");
        if (!isMobile(phone)) {
            return Reply.fail(Reply.FAIL, "请输入正确的手机号");
        }
        String code = store.newSmsCode(phone);
        System.out.println("[SMS] " + phone + ": 您的验证码是 " + code);
        return Reply.ok("验证码已发送", null);
    }

    /** 注册：手机号 + 验证码 + 密码（+ 推荐人），成功即登录 */
    private Object reg(Request req) {
        String phone = req.text("user");
        String passwd = req.text("passwd");
        if (!isMobile(phone)) {
            return Reply.fail(Reply.FAIL, "请输入正确的手机号");
        }
        if (store.userByMobile(phone) != null) {
            return Reply.fail(Reply.FAIL, "该手机号已注册");
        }
        if (passwd.isEmpty()) {
            return Reply.fail(Reply.FAIL, "请输入密码");
        }
        if (!store.takeSmsCode(phone, req.text("sms"))) {
            return Reply.fail(Reply.FAIL, "验证码错误");
        }
        Store.User u = store.addUser();
        u.mobilenum = phone;
        u.passwd = passwd;
        u.referrer = req.text("yqcode");
        u.userName = "用户" + phone.substring(phone.length() - 4);
        store.newToken(u);
        return Reply.ok("注册成功", u);
    }

    /** 帐号（手机号或精灵号）+ 密码登录 */
    private Object login(Request req) {
        Store.User u = store.userByAccount(req.text("user"));
        if (u == null) {
            return Reply.fail(Reply.FAIL, "该手机号未注册");
        }
        if (u.passwd == null || !u.passwd.equals(req.text("passwd"))) {
            return Reply.fail(Reply.FAIL, "密码错误");
        }
        store.newToken(u);
        return Reply.ok("登录成功", u);
    }

    /** 手机号 + 短信验证码登录 */
    private Object smslogin(Request req) {
        String phone = req.text("user");
        Store.User u = store.userByMobile(phone);
        if (u == null) {
            return Reply.fail(Reply.FAIL, "该手机号未注册");
        }
        if (!store.takeSmsCode(phone, req.text("sms"))) {
            return Reply.fail(Reply.FAIL, "验证码错误");
        }
        store.newToken(u);
        return Reply.ok("登录成功", u);
    }

    /** 用短信验证码重设密码：data 为 true */
    private Object changepwd(Request req) {
        String phone = req.text("user");
        String passwd = req.text("passwd");
        Store.User u = store.userByMobile(phone);
        if (u == null) {
            return Reply.fail(Reply.FAIL, "该手机号未注册");
        }
        if (passwd.isEmpty()) {
            return Reply.fail(Reply.FAIL, "请输入密码");
        }
        if (!store.takeSmsCode(phone, req.text("sms"))) {
            return Reply.fail(Reply.FAIL, "验证码错误");
        }
        u.passwd = passwd;
        return Reply.ok("密码已重置", true);
    }

    /** 第三方登录的用户（由 token 找到）绑定手机号与密码 */
    private Object bindmobile(Request req) {
        Store.User u = store.requireUser(req);
        String phone = req.text("user");
        String passwd = req.text("passwd");
        if (!isMobile(phone)) {
            return Reply.fail(Reply.FAIL, "请输入正确的手机号");
        }
        Store.User owner = store.userByMobile(phone);
        if (owner != null && owner != u) {
            return Reply.fail(Reply.FAIL, "该手机号已被绑定");
        }
        if (passwd.isEmpty()) {
            return Reply.fail(Reply.FAIL, "请输入密码");
        }
        if (!store.takeSmsCode(phone, req.text("sms"))) {
            return Reply.fail(Reply.FAIL, "验证码错误");
        }
        u.mobilenum = phone;
        u.passwd = passwd;
        if (!req.text("yqcode").isEmpty()) {
            u.referrer = req.text("yqcode");
        }
        return Reply.ok("绑定成功", u);
    }

    /**
     * QQ：第一个字段（UserService 里是 openid，LoginModel 里叫 OpenID）是 QQ 登录回调的内容
     * （含 openid 的 JSON）或 openid 本身。
     */
    private Object loginqq(Request req) {
        String openId = firstOf(req, "openid", "OpenID");
        if (openId.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(openId).getAsJsonObject();
                openId = o.has("openid") ? o.get("openid").getAsString() : "";
            } catch (RuntimeException e) {
                return Reply.fail(Reply.FAIL, "授权信息有误");
            }
        }
        return thirdParty("qq", openId, "QQ用户");
    }

    /** 微信：第一个字段（openid / Openkey）是微信授权的 code，替身里把它当作 openid */
    private Object loginwx(Request req) {
        return thirdParty("wx", firstOf(req, "openid", "Openkey"), "微信用户");
    }

    /** 微博：第一个字段（openid / OpenID）是微博 uid */
    private Object loginwb(Request req) {
        return thirdParty("wb", firstOf(req, "openid", "OpenID"), "微博用户");
    }

    /** 第一个有值的字段 */
    private static String firstOf(Request req, String... names) {
        for (String name : names) {
            if (!req.text(name).isEmpty()) {
                return req.text(name);
            }
        }
        return "";
    }

    /** 没见过的 openid 新建一个没有手机号的用户（应用随后打开绑定页） */
    private Object thirdParty(String plat, String openId, String namePrefix) {
        if (openId.isEmpty()) {
            return Reply.fail(Reply.FAIL, "授权信息缺失");
        }
        Store.User u = store.userByOpenId(plat, openId);
        if (u == null) {
            u = store.addUser();
            u.openPlat = plat;
            u.openId = openId;
            u.userName = namePrefix + u.userid.substring(u.userid.length() - 4);
        }
        store.newToken(u);
        return Reply.ok("登录成功", u);
    }

    // ---------------------------------------------------------------- /api

    /**
     * 保存上/下游产品关键字（请求体是 ProductChain 的 JSON）：data 为 ChanceKeywordId。
     * 上游产品即需求（needKeyord），下游产品即供应（supplyKeyword）。
     */
    private Object keywordEdit(Request req) {
        JsonObject chain;
        try {
            chain = req.json().getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.commonFail("1002", "参数错误");
        }
        Store.User u = store.userById(str(chain, "UserId"));
        if (u == null) {
            return Reply.commonFail("1001", "用户不存在");
        }
        Map<String, JsonObject> keywords = store.table("chanceKeywords");
        String id = str(chain, "ChanceKeywordId");
        JsonObject record = id == null ? null : keywords.get(id);
        if (record == null) {
            id = store.nextId();
            record = new JsonObject();
            record.addProperty("ChanceKeywordId", id);
            keywords.put(id, record);
        }
        for (Map.Entry<String, JsonElement> e : chain.entrySet()) {
            if (!e.getKey().equals("ChanceKeywordId") && !e.getValue().isJsonNull()) {
                record.add(e.getKey(), e.getValue());
            }
        }
        if (str(chain, "UpProductKeywords") != null) {
            u.needKeyord = str(chain, "UpProductKeywords");
        }
        if (str(chain, "DownProductKeywords") != null) {
            u.supplyKeyword = str(chain, "DownProductKeywords");
        }
        return Reply.common("保存成功", id);
    }

    /** 行业字典：3 个大类，各 3 个小类 */
    private static JsonArray industryDict() {
        return tree(new String[][]{
                {"信息技术", "软件服务", "通信设备", "互联网平台"},
                {"制造业", "汽车零部件", "家用电器", "纺织服装"},
                {"商贸服务", "批发零售", "物流仓储", "餐饮住宿"},
        }, null);
    }

    /** 产品类型：3 个大类，各 3 个小类，每个小类 3 个产品 */
    private static JsonArray productType() {
        return tree(new String[][]{
                {"原材料", "钢材", "塑料", "纸品"},
                {"电子元器件", "芯片", "被动元件", "连接器"},
                {"机械设备", "包装机械", "机床", "泵阀"},
        }, new String[][][]{
                {{"螺纹钢", "热轧板", "不锈钢管"}, {"PP颗粒", "PE薄膜", "ABS板材"}, {"瓦楞纸", "白卡纸", "牛皮纸"}},
                {{"单片机", "存储芯片", "电源管理芯片"}, {"电阻", "电容", "电感"}, {"排针", "USB接口", "端子线"}},
                {{"封箱机", "贴标机", "灌装机"}, {"数控车床", "加工中心", "磨床"}, {"离心泵", "球阀", "蝶阀"}},
        });
    }

    /**
     * IndustryEntity 树：rows[i][0] 是大类，其余是小类；leaves[i][j] 是第 j 个小类下的产品（可为 null）。
     */
    private static JsonArray tree(String[][] rows, String[][][] leaves) {
        JsonArray top = new JsonArray();
        for (int i = 0; i < rows.length; i++) {
            String topId = String.valueOf(i + 1);
            JsonArray children = new JsonArray();
            for (int j = 1; j < rows[i].length; j++) {
                String childId = topId + j;
                JsonArray grandChildren = new JsonArray();
                if (leaves != null) {
                    String[] names = leaves[i][j - 1];
                    for (int k = 0; k < names.length; k++) {
                        grandChildren.add(node(childId + (k + 1), names[k], childId, k + 1, null));
                    }
                }
                children.add(node(childId, rows[i][j], topId, j, grandChildren));
            }
            top.add(node(topId, rows[i][0], "0", i + 1, children));
        }
        return top;
    }

    private static JsonObject node(String id, String name, String parentId, int sort, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("ItemName", name);
        o.addProperty("ItemValue", name);
        o.addProperty("ParentId", parentId);
        o.addProperty("SortCode", String.valueOf(sort));
        boolean hasChild = children != null && children.size() > 0;
        o.addProperty("HasChild", hasChild ? "1" : "0");
        if (hasChild) {
            o.add("ChildNodes", children);
        }
        return o;
    }

    // ---------------------------------------------------------------- 工具

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
