// Stand-in for the app's backend server, which can't be had: the in-memory state the calls create and read.
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 内存中的数据：用户、令牌、短信验证码，以及各组接口自己的表（table(name)）。
 * 服务端在处理请求时持有本对象的锁，测试线程读写时方法本身也加锁。
 */
public final class Store {

    /**
     * 一个用户。公开字段与应用的 UserInfoModel 同名，Gson 直接写出即为应用解析的 JSON；
     * transient 字段（密码、推荐人、第三方账号）不写出。
     */
    public static final class User {
        public String userid;
        public String token;
        public String userName;
        public String headIcon;
        public String mobilenum;
        public int gender;
        public String birthday;
        public String profession;
        public String professionType;
        public String companyName;
        public String companyIndustry;
        public String companyAddress;
        public String departmentName;
        public String email;
        public String huji;
        public String nowAddress;
        public String locationAddress;
        public String qq;
        public String weixin;
        public String weibo;
        public String jlh;
        public int modifyjlh;
        public int ifedituser;
        public int ifvip;
        public String outdate;
        public String supplyKeyword;
        public String needKeyord;
        public String lan;
        public String lon;
        public String distance;

        /** 应用发来的密码（应用先做 MD5，这里原样保存、原样比较） */
        public transient String passwd;
        /** 注册或绑定时填写的推荐人 */
        public transient String referrer;
        /** 第三方登录：平台（qq / wx / wb）与该平台的 openid */
        public transient String openPlat;
        public transient String openId;
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, ?>> tables = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10001;
    private long nextId = 1;

    // ---------------------------------------------------------------- 用户

    /** 新建用户：分配 userid 与精灵号，尚无令牌 */
    public synchronized User addUser() {
        User u = new User();
        u.userid = String.valueOf(nextUserId++);
        u.jlh = "jl" + u.userid;
        u.headIcon = "";
        users.put(u.userid, u);
        return u;
    }

    public synchronized User userById(String userid) {
        return userid == null ? null : users.get(userid);
    }

    public synchronized User userByToken(String token) {
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    public synchronized User userByMobile(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (mobile.equals(u.mobilenum)) {
                return u;
            }
        }
        return null;
    }

    /** 帐号：手机号或精灵号 */
    public synchronized User userByAccount(String account) {
        User u = userByMobile(account);
        if (u != null || account == null || account.isEmpty()) {
            return u;
        }
        for (User v : users.values()) {
            if (account.equals(v.jlh)) {
                return v;
            }
        }
        return null;
    }

    public synchronized User userByOpenId(String plat, String openId) {
        for (User u : users.values()) {
            if (plat.equals(u.openPlat) && openId.equals(u.openId)) {
                return u;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** 登录：发一个新令牌，旧令牌作废 */
    public synchronized String newToken(User u) {
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        return u.token;
    }

    /**
     * 令牌检查：请求里的 token（表单或查询串）不认识时，以 code 100「请重新登录」结束请求。
     */
    public synchronized User requireUser(Request req) {
        User u = userByToken(req.param("token"));
        if (u == null) {
            throw new Reply.Halt(Reply.fail(Reply.TOKEN_UNKNOWN, "请重新登录"));
        }
        return u;
    }

    // ---------------------------------------------------------------- 短信验证码

    /** 为手机号生成新的 6 位验证码并记住（旧的作废） */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** 最近一次发给该手机号、尚未用掉的验证码；没有时为 null */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 验证码与手机号相符时用掉它并返回 true */
    public synchronized boolean takeSmsCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    // ---------------------------------------------------------------- 各组接口的表

    /** 按名字取一张表（没有时新建），键为各组自己的 id */
    @SuppressWarnings("unchecked")
    public synchronized <T> Map<String, T> table(String name) {
        return (Map<String, T>) tables.computeIfAbsent(name, k -> new LinkedHashMap<String, T>());
    }

    /** 递增的 id，供各组新建记录用 */
    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }
}
