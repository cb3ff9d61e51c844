// Stand-in for the app's backend server, which can't be had: settings, security, feedback and app update endpoints.
package stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 安全设置（/safeset/*：精灵号、隐私与消息开关、黑名单、意见反馈）、更换手机号（/app/altermobilenum）
 * 与版本更新（GET /app/updateapp 及它给出的安装包地址）。开关按用户存在 Store 的表里。
 */
public final class SettingApi implements Api {

    /** 服务端持有的版本号（应用的 versionCode 为 1） */
    public static final int VERSION = 2;
    /** 安装包的路径（在本服务上） */
    public static final String APK_PATH = "/app/download/genie.apk";

    private final Store store;

    public SettingApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.post("/safeset/alterjlh", this::alterjlh);
        r.post("/safeset/getsingleset", req -> Reply.ok(privacy(store.requireUser(req))));
        r.post("/safeset/setsingle", this::setsingle);
        r.post("/safeset/getblacklist", this::getblacklist);
        r.post("/safeset/getmsgset", req -> Reply.ok(message(store.requireUser(req))));
        r.post("/safeset/setmsg", this::setmsg);
        r.post("/safeset/inputsuggest", this::inputsuggest);
        r.post("/app/altermobilenum", this::altermobilenum);
        r.get("/app/updateapp", this::updateapp);
        r.get(APK_PATH, req -> Reply.raw("application/vnd.android.package-archive", apk()));
    }

    /** 修改精灵号：只能改一次，至少 8 位，不能与别人的重复；data 为新的精灵号 */
    private Object alterjlh(Request req) {
        Store.User u = store.requireUser(req);
        String jlh = req.text("newid");
        if (u.modifyjlh == 1) {
            return Reply.fail(Reply.FAIL, "精灵号只能修改一次");
        }
        if (jlh.length() < 8) {
            return Reply.fail(Reply.FAIL, "请填写正确的精灵号");
        }
        if (store.userByAccount(jlh) != null) {
            return Reply.fail(Reply.FAIL, "该精灵号已被使用");
        }
        u.jlh = jlh;
        u.modifyjlh = 1;
        return Reply.ok("修改成功", jlh);
    }

    /** 隐私开关：好友验证（ifcheck）、公开资料（iffriend）、推荐给别人（ifcontact），默认都开 */
    private JsonObject privacy(Store.User u) {
        Map<String, JsonObject> table = store.table("privacy");
        return table.computeIfAbsent(u.userid, k -> flags(new String[]{"ifcheck", "iffriend", "ifcontact"}, 1, 1, 1));
    }

    private Object setsingle(Request req) {
        JsonObject o = privacy(store.requireUser(req));
        for (String key : new String[]{"iffriend", "ifcontact", "ifcheck"}) {
            o.addProperty(key, flag(req, key));
        }
        return Reply.ok("设置成功", o);
    }

    /** 消息开关：新消息、来电、声音、振动默认开，夜间免打扰默认关 */
    private JsonObject message(Store.User u) {
        Map<String, JsonObject> table = store.table("message");
        return table.computeIfAbsent(u.userid,
                k -> flags(new String[]{"ifnew", "ifalert", "ifsound", "ifjump", "ifnight"}, 1, 1, 1, 1, 0));
    }

    private Object setmsg(Request req) {
        JsonObject o = message(store.requireUser(req));
        for (String key : new String[]{"ifnew", "ifalert", "ifsound", "ifjump", "ifnight"}) {
            o.addProperty(key, flag(req, key));
        }
        return Reply.ok("设置成功", o);
    }

    /** 黑名单：该用户拉黑的用户列表 */
    private Object getblacklist(Request req) {
        Store.User u = store.requireUser(req);
        Map<String, List<String>> table = store.table("blacklist");
        List<Store.User> list = new ArrayList<>();
        for (String userid : table.getOrDefault(u.userid, new ArrayList<>())) {
            list.add(store.userById(userid));
        }
        return Reply.ok(list);
    }

    /** 意见反馈：文字与截图地址（逗号分隔），按提交顺序存在表 suggest 里 */
    private Object inputsuggest(Request req) {
        Store.User u = store.requireUser(req);
        if (req.text("info").isEmpty()) {
            return Reply.fail(Reply.FAIL, "请输入反馈内容");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("info", req.text("info"));
        o.addProperty("jpgurl", req.text("jpgurl"));
        Map<String, JsonObject> table = store.table("suggest");
        table.put(store.nextId(), o);
        return Reply.ok("提交成功", null);
    }

    /** 更换手机号：新号码未被别人使用，且带着发给新号码的验证码；data 为 true */
    private Object altermobilenum(Request req) {
        Store.User u = store.requireUser(req);
        String phone = req.text("user");
        if (!phone.matches("1\\d{10}")) {
            return Reply.fail(Reply.FAIL, "请输入正确的手机号");
        }
        Store.User owner = store.userByMobile(phone);
        if (owner != null && owner != u) {
            return Reply.fail(Reply.FAIL, "该手机号已被注册");
        }
        if (!store.takeSmsCode(phone, req.text("sms"))) {
            return Reply.fail(Reply.FAIL, "验证码错误");
        }
        u.mobilenum = phone;
        return Reply.ok("修改成功", true);
    }

    /** 最新版本：version、needupdate（1 为强制更新）、downurl（本服务上的安装包） */
    private Object updateapp(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("version", VERSION);
        o.addProperty("needupdate", 0);
        o.addProperty("downurl", req.baseUrl + APK_PATH.substring(1));
        return Reply.ok(o);
    }

    /** 安装包的替身：一个 zip，只含写明版本号的清单（不是签过名的可安装包） */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("versionCode=" + VERSION).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static JsonObject flags(String[] keys, int... values) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            o.addProperty(keys[i], values[i]);
        }
        return o;
    }

    /** 开关只收 1 或 0 */
    private static int flag(Request req, String key) {
        return "1".equals(req.text(key)) ? 1 : 0;
    }
}
