// Stand-in for the app's backend server, which can't be had: resume, job applications and interview invitations.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历（UserService 的 /my/resume* 部分）：求职意向、工作经历、教育经历、自我评价、附件，
 * 投递过的职位（/my/worklist，表 "applications"：userid → 职位列表，由 /app/workselect 写入），
 * 以及收到的面试邀请（每个新用户都有一条待处理的邀请，便于试用）。
 */
public final class ResumeApi implements Api {

    /** 一个用户的简历 */
    static final class Resume {
        /** 求职意向与自我评价、附件：zzstatus、hangye、zhiwei、xingzi、city、money、selfpj、resumefj */
        final JsonObject intention = new JsonObject();
        /** sid → 工作经历 */
        final Map<String, JsonObject> work = new LinkedHashMap<>();
        /** sid → 教育经历 */
        final Map<String, JsonObject> education = new LinkedHashMap<>();
    }

    private static final String[] WORK_FIELDS = {"companyname", "zhiwei", "xingzi", "rzmonth", "jzmonth", "workdesc", "workskill", "workresult"};
    private static final String[] EDUCATION_FIELDS = {"education", "schoolname", "Specialty", "enrolltime", "graduation", "Experience", "schoolskill", "idurl"};

    private final Store store;

    public ResumeApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.post("/my/resumeindex", this::resumeindex);
        r.post("/my/resumedetail", this::resumedetail);
        r.post("/my/resume", this::resume);
        r.post("/my/work", req -> save(req, resumeOf(req).work, WORK_FIELDS, "工作经历"));
        r.post("/my/resumedelwork", req -> delete(req, resumeOf(req).work, "工作经历"));
        r.post("/my/education", req -> save(req, resumeOf(req).education, EDUCATION_FIELDS, "教育经历"));
        r.post("/my/resumedeleducate", req -> delete(req, resumeOf(req).education, "教育经历"));
        r.post("/my/zwpingjia", this::zwpingjia);
        r.post("/my/resumefj", this::resumefj);
        r.post("/my/worklist", this::worklist);
        r.post("/my/yaoqinlist", req -> Reply.ok(invitationsOf(req, store.requireUser(req))));
        r.post("/my/yaoqinhandleindex", this::yaoqinhandleindex);
        r.post("/my/yaoqinhandle", this::yaoqinhandle);
    }

    // ---------------------------------------------------------------- 简历

    private Resume resumeOf(Request req) {
        Map<String, Resume> resumes = store.table("resumes");
        return resumes.computeIfAbsent(store.requireUser(req).userid, k -> new Resume());
    }

    /** 简历首页：data 是一段 JSON 文本 {"num":"收到的面试邀请数"} */
    private Object resumeindex(Request req) {
        JsonObject o = new JsonObject();
        o.addProperty("num", String.valueOf(invitationsOf(req, store.requireUser(req)).size()));
        return Reply.ok(o.toString());
    }

    /** UserResumeInfo：resume 为一项的求职意向列表，附件（逗号分隔的地址）在 zwpingjia 里 */
    private Object resumedetail(Request req) {
        Resume resume = resumeOf(req);
        JsonObject o = new JsonObject();
        JsonArray intention = new JsonArray();
        intention.add(resume.intention);
        o.add("resume", intention);
        o.add("work", Reply.tree(new ArrayList<>(resume.work.values())));
        o.add("education", Reply.tree(new ArrayList<>(resume.education.values())));
        o.add("zwpingjia", resume.intention.get("resumefj"));
        return Reply.ok(o);
    }

    /** 保存求职意向 */
    private Object resume(Request req) {
        JsonObject intention = resumeOf(req).intention;
        for (String field : new String[]{"zzstatus", "hangye", "zhiwei", "xingzi", "city", "money"}) {
            intention.addProperty(field, req.text(field));
        }
        return Reply.ok("保存成功", null);
    }

    /** 新增（sid 为空）或修改一条经历 */
    private Object save(Request req, Map<String, JsonObject> items, String[] fields, String what) {
        String sid = req.text("sid");
        JsonObject item;
        if (sid.isEmpty()) {
            sid = store.nextId();
            item = new JsonObject();
            item.addProperty("sid", sid);
        } else {
            item = items.get(sid);
            if (item == null) {
                return Reply.fail(Reply.FAIL, what + "不存在");
            }
        }
        for (String field : fields) {
            item.addProperty(field, req.text(field));
        }
        items.put(sid, item);
        return Reply.ok("保存成功", null);
    }

    private Object delete(Request req, Map<String, JsonObject> items, String what) {
        if (items.remove(req.text("sid")) == null) {
            return Reply.fail(Reply.FAIL, what + "不存在");
        }
        return Reply.ok("删除成功", null);
    }

    /** 自我评价 */
    private Object zwpingjia(Request req) {
        resumeOf(req).intention.addProperty("selfpj", req.text("zwpj"));
        return Reply.ok("保存成功", null);
    }

    /** 附件：逗号分隔的图片地址，整体替换 */
    private Object resumefj(Request req) {
        resumeOf(req).intention.addProperty("resumefj", req.text("filename"));
        return Reply.ok("保存成功", null);
    }

    // ---------------------------------------------------------------- 投递与邀请

    /** 投递过的职位（FindRecruitInfo 列表） */
    private Object worklist(Request req) {
        Object list = store.table("applications").get(store.requireUser(req).userid);
        return Reply.ok(list == null ? new JsonArray() : list);
    }

    /** 用户收到的邀请；第一次取时放入一条待处理的邀请 */
    private List<JsonObject> invitationsOf(Request req, Store.User user) {
        Map<String, List<JsonObject>> all = store.table("invitations");
        return all.computeIfAbsent(user.userid, k -> {
            List<JsonObject> list = new ArrayList<>();
            JsonObject o = new JsonObject();
            o.addProperty("msyqid", store.nextId());
            o.addProperty("yqstatus", "待处理");
            o.addProperty("yqsm", "您好，我们看了您的简历，邀请您来面试。");
            o.addProperty("itemid", 1);
            o.addProperty("zhiwei", "Android开发");
            o.addProperty("xinzi", "8千-1.2万");
            o.addProperty("headimg", req.baseUrl + "static/img.png?c=2E9BD6&w=120&h=120");
            o.addProperty("zhiweixingzi", "全职");
            o.addProperty("fabutime", "2024-05-01");
            o.addProperty("city", "杭州");
            o.addProperty("jingyan", "1-3年");
            o.addProperty("xueli", "本科");
            o.addProperty("age", "22-35岁");
            o.addProperty("sex", 0);
            o.addProperty("linkname", "王经理");
            o.addProperty("linkmobile", "13800000000");
            o.addProperty("interviewdate", "2024-05-10 10:00");
            o.addProperty("interviewaddr", "杭州市西湖区文三路 100 号 5 楼");
            o.addProperty("remark", "请携带简历与身份证");
            o.addProperty("htmlinterview", "<p>诚邀您参加 <b>Android开发</b> 职位的面试。</p>");
            o.addProperty("hothit", "如不能按时到场，请提前与联系人沟通。");
            list.add(o);
            return list;
        });
    }

    private JsonObject invitation(Request req) {
        for (JsonObject o : invitationsOf(req, store.requireUser(req))) {
            if (o.get("msyqid").getAsString().equals(req.text("msyqid"))) {
                return o;
            }
        }
        throw new Reply.Halt(Reply.fail(Reply.FAIL, "邀请不存在"));
    }

    /** 邀请详情（ResumeInvitationHandle） */
    private Object yaoqinhandleindex(Request req) {
        return Reply.ok(invitation(req));
    }

    /** 处理邀请：handletype 1 接受、0 拒绝、2 忽略；data 为处理后的状态 */
    private Object yaoqinhandle(Request req) {
        JsonObject o = invitation(req);
        String status;
        switch (req.text("handletype")) {
            case "1":
                status = "已接受";
                break;
            case "0":
                status = "已拒绝";
                break;
            case "2":
                status = "已忽略";
                break;
            default:
                return Reply.fail(Reply.FAIL, "处理类型错误");
        }
        if (!o.get("yqstatus").getAsString().equals("待处理")) {
            return Reply.fail(Reply.FAIL, "该邀请已处理");
        }
        o.addProperty("yqstatus", status);
        return Reply.ok("处理成功", status);
    }
}
