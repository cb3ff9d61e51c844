// Stand-in for the app's backend server, which can't be had: the "mine" endpoints (profile, verification, points, invitations, VIP).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 我的（UserService 的 /my/* 部分）：资料、实名认证、签到与积分、邀请好友与提现、会员套餐。
 * 规则：每天可签到一次，得 SIGN_POINTS 积分；用自己的邀请码（精灵号或手机号）注册的好友，每人奖励 INVITE_REWARD 元，
 * 提现不超过余额；会员下单只生成待支付的订单（这里没有支付通知），所以没有人因下单成为会员。
 */
public final class MineApi implements Api {

    static final int SIGN_POINTS = 5;
    static final int INVITE_REWARD = 120;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** 会员套餐：itemid、viptype、itemtitle、itemdesc、itemmoney */
    private static final Object[][] PACKAGES = {
            {1, "月度会员", "地图会员 1 个月", "查看全部物业与商家信息", 30},
            {2, "季度会员", "地图会员 3 个月", "比月度会员省 15 元", 75},
            {3, "年度会员", "地图会员 12 个月", "比月度会员省 120 元", 240},
    };

    /** 一条流水，字段与应用的 IntegralInfo 同名 */
    static final class Rec {
        String title;
        String time;
        String num;

        Rec(String title, String num) {
            this.title = title;
            this.time = LocalDateTime.now().format(TIME);
            this.num = num;
        }
    }

    /** 一个用户的数据 */
    static final class Mine {
        final Set<LocalDate> signDays = new TreeSet<>();
        final List<Rec> points = new ArrayList<>();
        final List<Rec> signs = new ArrayList<>();
        final List<Rec> money = new ArrayList<>();
        final Set<String> rewarded = new HashSet<>();
        BigDecimal balance = BigDecimal.ZERO;
        JsonObject authen;
    }

    private final Store store;

    public MineApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.post("/my/info", req -> Reply.ok(store.requireUser(req)));
        r.post("/my/edituser", this::edituser);
        r.post("/my/getsfz", req -> Reply.ok(mine(store.requireUser(req)).authen));
        r.post("/my/inputsfz", this::inputsfz);
        r.post("/my/signget", this::signget);
        r.post("/my/signset", this::signset);
        r.post("/my/jfindex", this::jfindex);
        r.post("/my/listrecord", this::listrecord);
        r.post("/my/sendfriend", this::sendfriend);
        r.post("/my/txquery", this::txquery);
        r.post("/my/tx", this::tx);
        r.post("/my/vip", this::vip);
        r.post("/my/selecttc", this::selecttc);
    }

    private Mine mine(Store.User u) {
        Map<String, Mine> table = store.table("mine");
        return table.computeIfAbsent(u.userid, k -> new Mine());
    }

    // ---------------------------------------------------------------- 资料与认证

    /** 修改资料；绑定的手机号只能走换绑流程，这里不改 */
    private Object edituser(Request req) {
        Store.User u = store.requireUser(req);
        if (req.text("userName").isEmpty()) {
            return Reply.fail(Reply.FAIL, "请输入你的用户名");
        }
        u.lan = req.text("lan");
        u.lon = req.text("lon");
        u.headIcon = req.text("headIcon");
        u.userName = req.text("userName");
        u.gender = "1".equals(req.text("gender")) ? 1 : 0;
        u.birthday = req.text("birthday");
        u.huji = req.text("huji");
        u.nowAddress = req.text("nowAddress");
        u.email = req.text("email");
        u.qq = req.text("qq");
        u.weixin = req.text("weixin");
        u.weibo = req.text("weibo");
        u.companyName = req.text("companyName");
        u.companyAddress = req.text("companyAddress");
        u.companyIndustry = req.text("companyIndustry");
        u.departmentName = req.text("departmentName");
        u.professionType = req.text("professiontype");
        u.profession = req.text("profession");
        u.locationAddress = req.text("locationAddress");
        u.ifedituser = 1;
        return Reply.ok("修改成功", null);
    }

    /** 提交三张身份证照片，进入待审核（ifok 1）；待审核或已认证时不能再提交 */
    private Object inputsfz(Request req) {
        Mine m = mine(store.requireUser(req));
        if (m.authen != null && m.authen.get("ifok").getAsInt() != 3) {
            return Reply.fail(Reply.FAIL, "认证资料已提交，请勿重复提交");
        }
        JsonObject a = new JsonObject();
        for (int i = 1; i <= 3; i++) {
            if (req.text("sfzurl" + i).isEmpty()) {
                return Reply.fail(Reply.FAIL, "请上传三张身份证照片");
            }
            a.addProperty("sfzurl" + i, req.text("sfzurl" + i));
        }
        a.addProperty("ifok", 1);
        m.authen = a;
        return Reply.ok("提交成功", null);
    }

    // ---------------------------------------------------------------- 签到与积分

    /** 连续签到天数（到今天或昨天为止）、今天是否已签到 */
    private Object signget(Request req) {
        Mine m = mine(store.requireUser(req));
        LocalDate day = LocalDate.now();
        if (!m.signDays.contains(day)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (m.signDays.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("signnum", count);
        o.addProperty("ifsign", m.signDays.contains(LocalDate.now()) ? 1 : 0);
        o.addProperty("signlink", page(req, "签到规则", "每天签到一次，每次得 " + SIGN_POINTS + " 积分"));
        return Reply.ok(o);
    }

    private Object signset(Request req) {
        Mine m = mine(store.requireUser(req));
        if (!m.signDays.add(LocalDate.now())) {
            return Reply.fail(Reply.FAIL, "今天已经签到过了");
        }
        m.points.add(0, new Rec("每日签到", "+" + SIGN_POINTS));
        m.signs.add(0, new Rec("每日签到", "+" + SIGN_POINTS));
        return Reply.ok("签到成功", null);
    }

    /** 积分首页：total、规则页、任务列表（JSON 文本，buttontype 1 签到、2 邀请、3 会员） */
    private Object jfindex(Request req) {
        Mine m = mine(store.requireUser(req));
        int total = 0;
        for (Rec r : m.points) {
            total += Integer.parseInt(r.num);
        }
        JsonArray tasks = new JsonArray();
        tasks.add(task("每日签到", "每天签到得 " + SIGN_POINTS + " 积分", "去签到", 1));
        tasks.add(task("邀请好友", "好友注册即得 " + INVITE_REWARD + " 元奖励", "去邀请", 2));
        tasks.add(task("开通会员", "享受精灵会员专属权益", "去开通", 3));
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("rulelink", page(req, "积分规则", "签到得积分，积分可兑换礼品"));
        o.addProperty("salelink", page(req, "积分兑换", "积分兑换暂未开通"));
        o.addProperty("tasklist", tasks.toString());
        return Reply.ok(o);
    }

    private static JsonObject task(String title, String desc, String button, int type) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("desc", desc);
        t.addProperty("buttonname", button);
        t.addProperty("buttontype", type);
        return t;
    }

    /** listtype 1 积分流水、2 签到、3 邀请奖励与提现；新的在前，按 pagesize、pagenum（从 1 起）分页 */
    private Object listrecord(Request req) {
        Store.User u = store.requireUser(req);
        Mine m = mine(u);
        reward(u, m);
        List<Rec> list = "2".equals(req.text("listtype")) ? m.signs : "3".equals(req.text("listtype")) ? m.money : m.points;
        int size = Math.max(1, parseInt(req.text("pagesize"), 20));
        int from = (Math.max(1, parseInt(req.text("pagenum"), 1)) - 1) * size;
        return Reply.ok(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    // ---------------------------------------------------------------- 邀请与提现

    /** 用我的邀请码注册、尚未奖励的好友：每人记一笔奖励 */
    private void reward(Store.User me, Mine m) {
        for (Store.User f : store.users()) {
            boolean mineCode = f.referrer != null && !f.referrer.isEmpty()
                    && (f.referrer.equals(me.jlh) || f.referrer.equals(me.mobilenum));
            if (f != me && mineCode && m.rewarded.add(f.userid)) {
                m.balance = m.balance.add(BigDecimal.valueOf(INVITE_REWARD));
                m.money.add(0, new Rec("邀请好友 " + f.userName, "+" + INVITE_REWARD));
            }
        }
    }

    private Object sendfriend(Request req) {
        Store.User u = store.requireUser(req);
        Mine m = mine(u);
        reward(u, m);
        JsonObject o = new JsonObject();
        o.addProperty("friendnum", m.rewarded.size());
        o.addProperty("money", m.balance.intValue());
        o.addProperty("yaoqingma", u.jlh);
        o.addProperty("yaoqingtitle", "邀请你加入精灵");
        o.addProperty("yaoqingcontent", u.userName + " 邀请你注册精灵，注册时填写邀请码 " + u.jlh);
        o.addProperty("yaoqingimg", req.baseUrl + "static/img.png?c=1E88E5&w=120&h=120");
        o.addProperty("yaoqinglink", page(req, "注册精灵", u.jlh));
        o.addProperty("rulelink", page(req, "邀请规则", "好友用你的邀请码注册，每人奖励 " + INVITE_REWARD + " 元"));
        return Reply.ok(o);
    }

    /** data 为 JSON 文本 {"txmoney":可提现金额,"iftx":0 可提现} */
    private Object txquery(Request req) {
        Store.User u = store.requireUser(req);
        Mine m = mine(u);
        reward(u, m);
        JsonObject o = new JsonObject();
        o.addProperty("txmoney", m.balance.intValue());
        o.addProperty("iftx", 0);
        return Reply.ok(o.toString());
    }

    /** 提现：金额大于 0 且不超过余额 */
    private Object tx(Request req) {
        Store.User u = store.requireUser(req);
        Mine m = mine(u);
        reward(u, m);
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.text("money"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.FAIL, "请输入正确的提现金额");
        }
        if (amount.signum() <= 0) {
            return Reply.fail(Reply.FAIL, "请输入正确的提现金额");
        }
        if (amount.compareTo(m.balance) > 0) {
            return Reply.fail(Reply.FAIL, "你的可提现金额不够");
        }
        m.balance = m.balance.subtract(amount);
        m.money.add(0, new Rec("提现", "-" + amount.toPlainString()));
        return Reply.ok("申请提现成功", "申请提现成功");
    }

    // ---------------------------------------------------------------- 会员

    /** taocanlist 为三个套餐的 JSON 文本 */
    private Object vip(Request req) {
        store.requireUser(req);
        JsonArray list = new JsonArray();
        for (Object[] p : PACKAGES) {
            JsonObject o = new JsonObject();
            o.addProperty("itemid", (Integer) p[0]);
            o.addProperty("viptype", (String) p[1]);
            o.addProperty("itemtitle", (String) p[2]);
            o.addProperty("itemdesc", (String) p[3]);
            o.addProperty("itemmoney", (Integer) p[4]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("taocanlist", list.toString());
        o.addProperty("helpurl", page(req, "会员帮助中心", "开通会员后可查看全部物业与商家信息"));
        o.addProperty("link1", page(req, "精灵会员协议", "会员协议"));
        o.addProperty("link2", page(req, "会员权益", "会员权益"));
        return Reply.ok(o);
    }

    /**
     * 选套餐下单（type 1 微信、2 支付宝）：data 为交给支付 SDK 的文本（微信：PayReq 各字段的 JSON；支付宝：订单串）。
     * 这里没有支付通知，下单不改变会员状态。
     */
    private Object selecttc(Request req) {
        store.requireUser(req);
        Object[] pack = null;
        for (Object[] p : PACKAGES) {
            if (String.valueOf(p[0]).equals(req.text("itemid")) && String.valueOf(p[4]).equals(req.text("itemmoney"))) {
                pack = p;
            }
        }
        if (pack == null) {
            return Reply.fail(Reply.FAIL, "套餐不存在");
        }
        String type = req.text("type");
        if (!type.equals("1") && !type.equals("2")) {
            return Reply.fail(Reply.FAIL, "请选择支付方式");
        }
        String orderId = "VIP" + store.nextId();
        long now = System.currentTimeMillis() / 1000;
        if (type.equals("1")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "YOUR_WECHAT_APP_ID");
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx" + orderId);
            wx.addProperty("noncestr", Long.toHexString(now));
            wx.addProperty("timestamp", String.valueOf(now));
            wx.addProperty("sign", "UNSIGNED");
            return Reply.ok(wx.toString());
        }
        return Reply.ok("app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now
                + "&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + pack[4]
                + "\",\"subject\":\"" + pack[2] + "\"}", StandardCharsets.UTF_8) + "&sign=UNSIGNED");
    }

    // ---------------------------------------------------------------- 工具

    /** MainApi 的 /static/page.html 页面 */
    private static String page(Request req, String title, String text) {
        return req.baseUrl + "static/page.html?title=" + URLEncoder.encode(title, StandardCharsets.UTF_8)
                + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
