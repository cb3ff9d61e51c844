// Stand-in for the app's backend server, which can't be had: contacts, friend groups, group chats, nearby and recommended people.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 人脉：好友与好友分组（/api/imbasic/*）、群组（/api/im_group/*）、附近的人（/app/user/nearby）、推荐人脉（/api/recommend/recommend_user）。
 * 每个用户有一个不能改名、不能删除的默认分组「我的好友」。加好友即互为好友（应用里没有处理好友申请的页面），各自放进默认分组。
 * 调用者：请求头或参数里的 token；查好友、分组、群组时用应用传来的 userId / groupId。
 */
public final class ContactsApi implements Api {

    static final String DEFAULT_GROUP = "我的好友";
    /** 附近的人：半径（米） */
    static final double NEARBY_METERS = 5000;

    /** 好友分组 */
    static final class FriendGroup {
        String FriendGroupId;
        String GroupName;
        String UserId;
    }

    /** 一条好友关系（单向，加好友时两个方向各一条），键为 "userId:friendUserId" */
    static final class Friendship {
        String userId;
        String friendUserId;
        String groupId;
    }

    /** 群组 */
    static final class ImGroup {
        String GroupId;
        String GroupName;
        String GroupIcon;
        String GroupDescription;
        String GroupOwnerId;
        final List<String> members = new ArrayList<>();
        /** 已邀请、尚未入群的用户 */
        final List<String> invited = new ArrayList<>();
    }

    private final Store store;
    private final Map<String, FriendGroup> groups;
    private final Map<String, Friendship> friendships;
    private final Map<String, ImGroup> imGroups;

    public ContactsApi(Store store) {
        this.store = store;
        this.groups = store.table("friendGroups");
        this.friendships = store.table("friendships");
        this.imGroups = store.table("imGroups");
    }

    @Override
    public void register(Router r) {
        r.get("/api/imbasic/friends", this::friends);
        r.get("/api/imbasic/search_user", this::searchUser);
        r.post("/api/imbasic/addfriends", this::addFriends);
        r.get("/api/imbasic/friendgroup", this::friendGroup);
        r.post("/api/imbasic/editfriendgroup", this::editFriendGroup);
        r.post("/api/imbasic/deletegroup", this::deleteGroup);
        r.post("/api/imbasic/movegroup", this::moveGroup);
        r.get("/api/im_group/list", this::groupList);
        r.post("/api/im_group/create", this::createGroup);
        r.get("/api/im_group/groupmembers", this::groupMembers);
        r.post("/api/im_group/applyjoin", this::applyJoin);
        r.get("/app/user/nearby", this::nearby);
        r.get("/api/recommend/recommend_user", this::recommend);
    }

    // ---------------------------------------------------------------- 好友

    /** 按分组的好友：data 为 [{GroupId, GroupName, Members:[FriendEntity]}] */
    private Object friends(Request req) {
        Store.User u = store.userById(req.text("userId"));
        if (u == null) {
            return Reply.commonFail("1001", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (FriendGroup g : groupsOf(u)) {
            JsonArray members = new JsonArray();
            for (Friendship f : friendships.values()) {
                if (f.userId.equals(u.userid) && f.groupId.equals(g.FriendGroupId)) {
                    members.add(friendEntity(store.userById(f.friendUserId), g));
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("GroupId", g.FriendGroupId);
            o.addProperty("GroupName", g.GroupName);
            o.add("Members", members);
            list.add(o);
        }
        return Reply.common(list);
    }

    /** 按手机号或精灵号找用户：AbsObject，data 为该用户 */
    private Object searchUser(Request req) {
        String account = req.text("account");
        if (account.isEmpty()) {
            return Reply.fail(Reply.FAIL, "请输入手机号或精灵号");
        }
        Store.User u = store.userByAccount(account);
        if (u == null) {
            return Reply.fail(Reply.FAIL, "没有找到该用户");
        }
        return Reply.ok(u);
    }

    /** 加好友（请求体 AddFriends）：双方互为好友，各在自己的默认分组里 */
    private Object addFriends(Request req) {
        Store.User me = caller(req);
        if (me == null) {
            return Reply.commonFail("1001", "请重新登录");
        }
        Store.User friend = store.userById(str(req.json().getAsJsonObject(), "friendUserId"));
        if (friend == null) {
            return Reply.commonFail("1002", "用户不存在");
        }
        if (friend == me) {
            return Reply.commonFail("1002", "不能添加自己为好友");
        }
        if (friendships.containsKey(me.userid + ":" + friend.userid)) {
            return Reply.commonFail("1002", "对方已经是你的好友");
        }
        befriend(me, friend);
        befriend(friend, me);
        return Reply.common("添加好友成功", null);
    }

    private void befriend(Store.User u, Store.User friend) {
        Friendship f = new Friendship();
        f.userId = u.userid;
        f.friendUserId = friend.userid;
        f.groupId = groupsOf(u).get(0).FriendGroupId;
        friendships.put(u.userid + ":" + friend.userid, f);
    }

    // ---------------------------------------------------------------- 好友分组

    /** 分组列表：data 为 [{GroupName, UserId, FriendGroupId}]，默认分组在前 */
    private Object friendGroup(Request req) {
        Store.User u = store.userById(req.text("userId"));
        if (u == null) {
            return Reply.commonFail("1001", "用户不存在");
        }
        return Reply.common(groupsOf(u));
    }

    /** 新建（FriendGroupId 为空）或改名 */
    private Object editFriendGroup(Request req) {
        Store.User u = store.userById(req.text("UserId"));
        if (u == null) {
            return Reply.commonFail("1001", "用户不存在");
        }
        String name = req.text("GroupName");
        if (name.isEmpty()) {
            return Reply.commonFail("1002", "请输入分组名称");
        }
        List<FriendGroup> mine = groupsOf(u);
        String id = req.text("FriendGroupId");
        FriendGroup g = id.isEmpty() ? null : groups.get(id);
        if (!id.isEmpty() && (g == null || !g.UserId.equals(u.userid))) {
            return Reply.commonFail("1002", "分组不存在");
        }
        if (g == mine.get(0)) {
            return Reply.commonFail("1002", "默认分组不能修改");
        }
        for (FriendGroup other : mine) {
            if (other != g && other.GroupName.equals(name)) {
                return Reply.commonFail("1002", "分组名称已存在");
            }
        }
        if (g == null) {
            newGroup(u, name);
        } else {
            g.GroupName = name;
        }
        return Reply.common("保存成功", null);
    }

    /** 删除分组（请求体 DelVerfyInfo）：组里的好友回到默认分组 */
    private Object deleteGroup(Request req) {
        FriendGroup g = groups.get(str(req.json().getAsJsonObject(), "groupId"));
        if (g == null) {
            return Reply.commonFail("1002", "分组不存在");
        }
        FriendGroup def = groupsOf(store.userById(g.UserId)).get(0);
        if (g == def) {
            return Reply.commonFail("1002", "默认分组不能删除");
        }
        for (Friendship f : friendships.values()) {
            if (f.groupId.equals(g.FriendGroupId)) {
                f.groupId = def.FriendGroupId;
            }
        }
        groups.remove(g.FriendGroupId);
        return Reply.common("删除成功", null);
    }

    /** 把好友移到分组（请求体 MoveFriendGroup），分组的主人即操作者 */
    private Object moveGroup(Request req) {
        JsonObject body = req.json().getAsJsonObject();
        FriendGroup g = groups.get(str(body, "friendGroupId"));
        if (g == null) {
            return Reply.commonFail("1002", "请选择分组");
        }
        Friendship f = friendships.get(g.UserId + ":" + str(body, "friendUserId"));
        if (f == null) {
            return Reply.commonFail("1002", "对方不是你的好友");
        }
        f.groupId = g.FriendGroupId;
        return Reply.common("已移至" + g.GroupName, null);
    }

    /** 用户的分组，默认分组在前（没有时建一个） */
    private List<FriendGroup> groupsOf(Store.User u) {
        List<FriendGroup> list = new ArrayList<>();
        for (FriendGroup g : groups.values()) {
            if (g.UserId.equals(u.userid)) {
                list.add(g);
            }
        }
        if (list.isEmpty()) {
            list.add(newGroup(u, DEFAULT_GROUP));
        }
        return list;
    }

    private FriendGroup newGroup(Store.User u, String name) {
        FriendGroup g = new FriendGroup();
        g.FriendGroupId = store.nextId();
        g.GroupName = name;
        g.UserId = u.userid;
        groups.put(g.FriendGroupId, g);
        return g;
    }

    // ---------------------------------------------------------------- 群组

    /** 我所在的群：data 为 [{UserGroupId, GroupId, GroupName, GroupIcon, UserId, UserNickName}] */
    private Object groupList(Request req) {
        Store.User u = store.userById(req.text("userId"));
        if (u == null) {
            return Reply.commonFail("1001", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (ImGroup g : imGroups.values()) {
            if (g.members.contains(u.userid)) {
                JsonObject o = new JsonObject();
                o.addProperty("UserGroupId", g.GroupId + ":" + u.userid);
                o.addProperty("GroupId", g.GroupId);
                o.addProperty("GroupName", g.GroupName);
                o.addProperty("GroupIcon", g.GroupIcon);
                o.addProperty("UserId", u.userid);
                o.addProperty("UserNickName", u.userName);
                list.add(o);
            }
        }
        return Reply.common(list);
    }

    /** 建群（表单，成员是重复的 UserIdList 字段）：群主和成员（须是群主的好友）入群，data 为群 id */
    private Object createGroup(Request req) {
        Store.User owner = store.userById(req.text("GroupOwnerId"));
        if (owner == null) {
            return Reply.commonFail("1001", "用户不存在");
        }
        String name = req.text("GroupName");
        if (name.isEmpty()) {
            return Reply.commonFail("1002", "请输入群名称");
        }
        List<String> ids = all(req, "UserIdList");
        if (ids.isEmpty()) {
            return Reply.commonFail("1002", "请至少选择一个好友");
        }
        ImGroup g = new ImGroup();
        g.GroupId = store.nextId();
        g.GroupName = name;
        g.GroupIcon = req.text("GroupIcon");
        g.GroupDescription = req.text("GroupDescription");
        g.GroupOwnerId = owner.userid;
        g.members.add(owner.userid);
        for (String id : ids) {
            if (!friendships.containsKey(owner.userid + ":" + id)) {
                return Reply.commonFail("1002", "只能邀请好友入群");
            }
            if (!g.members.contains(id)) {
                g.members.add(id);
            }
        }
        imGroups.put(g.GroupId, g);
        return Reply.common("创建成功", g.GroupId);
    }

    /** 群成员：data 为 [{UserId, UserNickName, UserGroupRemarkName, GroupUserIcon}] */
    private Object groupMembers(Request req) {
        ImGroup g = imGroups.get(req.text("groupId"));
        if (g == null) {
            return Reply.commonFail("1002", "群组不存在");
        }
        JsonArray list = new JsonArray();
        for (String id : g.members) {
            Store.User m = store.userById(id);
            JsonObject o = new JsonObject();
            o.addProperty("UserId", m.userid);
            o.addProperty("UserNickName", m.userName);
            o.addProperty("UserGroupRemarkName", m.userName);
            o.addProperty("GroupUserIcon", m.headIcon);
            list.add(o);
        }
        return Reply.common(list);
    }

    /** 邀请好友入群（请求体 InviteFriendJionGroup）：记下邀请，对方同意后入群 */
    private Object applyJoin(Request req) {
        JsonObject body = req.json().getAsJsonObject();
        ImGroup g = imGroups.get(str(body, "GroupId"));
        if (g == null) {
            return Reply.commonFail("1002", "群组不存在");
        }
        JsonElement ids = body.get("UserId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.commonFail("1002", "请至少选择一个好友");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            if (store.userById(id.getAsString()) == null) {
                return Reply.commonFail("1002", "用户不存在");
            }
            if (!g.members.contains(id.getAsString()) && !g.invited.contains(id.getAsString())) {
                g.invited.add(id.getAsString());
            }
        }
        return Reply.common("邀请已发出", null);
    }

    // ---------------------------------------------------------------- 附近的人与推荐

    /**
     * 附近的人：locationX 纬度、locationY 经度；用户的位置是资料里的 lan（纬度）、lon（经度）。
     * 半径 5 公里内、由近到远，distance 为「xx米」或「x.x公里」；不含调用者。
     */
    private Object nearby(Request req) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(req.text("locationX"));
            lng = Double.parseDouble(req.text("locationY"));
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.FAIL, "定位失败，请稍后重试");
        }
        Store.User me = caller(req);
        List<Store.User> found = new ArrayList<>();
        List<Double> meters = new ArrayList<>();
        for (Store.User u : store.users()) {
            if (u == me || u.lan == null || u.lon == null) {
                continue;
            }
            double d;
            try {
                d = distance(lat, lng, Double.parseDouble(u.lan), Double.parseDouble(u.lon));
            } catch (NumberFormatException e) {
                continue;
            }
            if (d <= NEARBY_METERS) {
                int i = 0;
                while (i < meters.size() && meters.get(i) <= d) {
                    i++;
                }
                found.add(i, u);
                meters.add(i, d);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject o = Reply.GSON.toJsonTree(found.get(i)).getAsJsonObject();
            double d = meters.get(i);
            o.addProperty("distance", d < 1000 ? Math.round(d) + "米" : String.format("%.1f公里", d / 1000));
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** 推荐人脉：还不是调用者好友的其他用户，最多 10 个 */
    private Object recommend(Request req) {
        Store.User me = caller(req);
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : store.users()) {
            if (list.size() < 10 && u != me && (me == null || !friendships.containsKey(me.userid + ":" + u.userid))) {
                list.add(u);
            }
        }
        return Reply.ok(list);
    }

    /** 球面距离（米） */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    // ---------------------------------------------------------------- 工具

    /** 调用者：请求头 token 或参数 token；都没有时为 null */
    private Store.User caller(Request req) {
        String token = req.header("token");
        return store.userByToken(token != null ? token : req.param("token"));
    }

    /** 表单里同名字段的全部值（Request.form 只留第一个） */
    private static List<String> all(Request req, String name) {
        List<String> values = new ArrayList<>();
        for (String pair : req.bodyText().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                String v = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
                if (!v.isEmpty()) {
                    values.add(v);
                }
            }
        }
        return values;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** FriendEntity：好友在 g 分组里 */
    private static JsonObject friendEntity(Store.User f, FriendGroup g) {
        JsonObject o = new JsonObject();
        o.addProperty("FriendUserId", f.userid);
        o.addProperty("FriendGroupId", g.FriendGroupId);
        o.addProperty("FriendGroupName", g.GroupName);
        o.addProperty("HeadIcon", f.headIcon);
        o.addProperty("UserName", f.mobilenum);
        o.addProperty("FriendRemarkName", f.userName);
        o.addProperty("NickName", f.userName);
        o.addProperty("Mobile", f.mobilenum);
        o.addProperty("CompanyName", f.companyName);
        o.addProperty("Profession", f.profession);
        return o;
    }
}
