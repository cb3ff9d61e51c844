/*
 * Drives the app's resume screens end to end under Robolectric against a StubServer that every
 * test in the class shares. Its address goes into the setting_api_base_url system property before
 * any activity is built. Each test registers a fresh user with direct HTTP posts and stores the
 * login entity in KmCodeUtils. It then fills views, clicks, and polls with waitFor, which pumps
 * the main looper until the server's replies have been applied. The login entity is cleared after
 * every test, so no test sees another's user.
 */
package com.garmenix.genie.resume;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.ImageInfo;
import com.garmenix.genie.mvp.model.entity.ResumeInvitation;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.model.entity.UserResumeEducationInfo;
import com.garmenix.genie.mvp.model.entity.UserResumeWorkInfo;
import com.garmenix.genie.mvp.ui.activity.ResumeActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeDeliveryActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeDetailsActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeEducationActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeEnclosureActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeEvaluateActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeIntentionActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeInvitationActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeInvitationDetailsActivity;
import com.garmenix.genie.mvp.ui.activity.ResumeWorkActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stub.server.Router;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    private static StubServer server;
    /**
     * Counter behind each sign-up's phone number, so every registration uses a new mobile number;
     * the first call yields 13900000001.
     */
    private static int phones;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
        // /tools/GetBinaryData belongs to the map area's UploadApi; until it is merged, a minimal one that
        // checks what the app uploads (one file part) and answers the file's address, as the app reads it.
        Field field = StubServer.class.getDeclaredField("router");
        // setAccessible lets the reflective read succeed whatever access the router field is
        // declared with.
        field.setAccessible(true);
        try {
            ((Router) field.get(server)).post("/tools/GetBinaryData", req -> req.parts.size() == 1
                    && req.parts.get(0).filename != null && req.parts.get(0).bytes.length > 0
                    ? req.baseUrl + "static/img.png?c=888888" : "");
        } catch (IllegalStateException alreadyServed) {
            // the real one is there
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        // Runs after every test, so a login from one test never leaks into the next test's
        // screens.
        KmCodeUtils.setLoginEntity(null);
    }

    @Test
    public void userKeepsAResume() throws Exception {
        signUp();

        // 必填项为空时给出该页的提示
        ResumeIntentionActivity refused = Robolectric.setupActivity(ResumeIntentionActivity.class);
        // A plain click rather than submit, because the page must stay open here and submit would
        // wait for it to finish until it timed out.
        click(refused, R.id.intention_sumbit);
        assertEquals("请选择职位性质", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());

        ResumeIntentionActivity intention = Robolectric.setupActivity(ResumeIntentionActivity.class);
        text(intention, R.id.intention_state, "离职-随时到岗");
        text(intention, R.id.intention_industry, "互联网/IT 软件开发");
        text(intention, R.id.intention_position, "技术 Android开发");
        text(intention, R.id.intention_nature, "全职");
        text(intention, R.id.intention_address, "杭州");
        text(intention, R.id.intention_salary, "9000");
        // Returns only once the page has finished, so the intention is saved before the work
        // entries are added.
        submit(intention, R.id.intention_sumbit);

        // Two entries are added so the details page has one to edit and another to delete.
        addWork("甲公司");
        addWork("乙公司");

        ResumeEducationActivity education = Robolectric.setupActivity(ResumeEducationActivity.class);
        text(education, R.id.education_education, "本科");
        text(education, R.id.education_school_name, "浙江大学");
        text(education, R.id.education_school_major, "计算机");
        text(education, R.id.education_school_join, "2012-09-01");
        text(education, R.id.education_school_out, "2016-06-30");
        text(education, R.id.education_school_content, "主修软件工程");
        submit(education, R.id.education_sumbit);

        // 在简历页点开两条工作经历：改第一条，删第二条
        ResumeDetailsActivity details = Robolectric.setupActivity(ResumeDetailsActivity.class);
        RecyclerView works = details.findViewById(R.id.resume_work_recycler);
        // The list is filled from the server after the page opens, so the count is polled instead
        // of read at once.
        waitFor(() -> works.getAdapter().getItemCount() == 2);
        // Position 0 is checked to be the first company added before it is renamed.
        ResumeWorkActivity edit = openItem(details, works, 0, ResumeWorkActivity.class);
        assertEquals("甲公司", ((TextView) edit.findViewById(R.id.work_company)).getText().toString());
        text(edit, R.id.work_company, "丙公司");
        submit(edit, R.id.work_sumbit);
        // Opens the second entry and deletes it in one step, leaving only the renamed one.
        submit(openItem(details, works, 1, ResumeWorkActivity.class), R.id.work_delete);

        ResumeEvaluateActivity evaluate = Robolectric.setupActivity(ResumeEvaluateActivity.class);
        text(evaluate, R.id.evaluate_content, "认真负责，善于学习");
        submit(evaluate, R.id.evaluate_sumbit);

        // 附件：从相册选一张图，压缩、上传后保存
        ResumeEnclosureActivity enclosure = Robolectric.setupActivity(ResumeEnclosureActivity.class);
        click(enclosure, R.id.enclosure_add);
        // Picking this menu entry starts an activity for a result; the next line takes that
        // request so the reply can be routed back to it.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle).performClick();
        Intent pick = shadowOf(enclosure).getNextStartedActivityForResult().intent;
        File photo = new File(enclosure.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG gives the file real bytes, which the upload handler requires before it
            // returns a URL.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering RESULT_OK with the file's Uri plays the part of the picker's reply.
        shadowOf(enclosure).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        BaseQuickAdapter<?, ?> images = (BaseQuickAdapter<?, ?>) ((RecyclerView) enclosure.findViewById(R.id.enclosure_list)).getAdapter();
        // A non-empty url means the upload handler accepted the file and its answer reached the
        // adapter.
        waitFor(() -> images.getItemCount() == 1 && !((ImageInfo) images.getItem(0)).url.isEmpty());
        Thread.sleep(500); // 同一页两次点击之间的防连点间隔
        submit(enclosure, R.id.enclosure_sumbit);

        // 简历页显示以上全部内容
        ResumeDetailsActivity resume = Robolectric.setupActivity(ResumeDetailsActivity.class);
        // The later assertions read the other sections without waiting, once the attachment list
        // has filled.
        BaseQuickAdapter<?, ?> attachments = adapter(resume, R.id.resume_enclosure_recycler);
        waitFor(() -> attachments.getItemCount() == 1);
        assertEquals("离职-随时到岗", ((TextView) resume.findViewById(R.id.resume_intention_state)).getText().toString());
        assertEquals("9000", ((TextView) resume.findViewById(R.id.resume_intention_salary)).getText().toString());
        assertEquals("认真负责，善于学习", ((TextView) resume.findViewById(R.id.resume_evaluate_text)).getText().toString());
        BaseQuickAdapter<?, ?> work = adapter(resume, R.id.resume_work_recycler);
        // One entry is left after the delete, and it carries the name given during the edit.
        assertEquals(1, work.getItemCount());
        assertEquals("丙公司", ((UserResumeWorkInfo) work.getItem(0)).companyname);
        BaseQuickAdapter<?, ?> schools = adapter(resume, R.id.resume_education_recycler);
        assertEquals(1, schools.getItemCount());
        assertEquals("浙江大学", ((UserResumeEducationInfo) schools.getItem(0)).schoolname);
        // The saved attachment keeps the address the upload handler produced under this server's
        // base URL.
        assertTrue(((ImageInfo) attachments.getItem(0)).url.startsWith(server.baseUrl()));
    }

    @Test
    public void userAcceptsTheInvitationTheServerHolds() throws Exception {
        // A newly registered user is expected to hold exactly one pending invitation on the
        // server.
        signUp();
        ResumeInvitationActivity list = Robolectric.setupActivity(ResumeInvitationActivity.class);
        RecyclerView recycler = list.findViewById(R.id.common_recycler);
        BaseQuickAdapter<?, ?> invitations = (BaseQuickAdapter<?, ?>) recycler.getAdapter();
        waitFor(() -> invitations.getItemCount() == 1);
        assertEquals("待处理", ((ResumeInvitation) invitations.getItem(0)).yqstatus);

        ResumeInvitationDetailsActivity details = openItem(list, recycler, 0, ResumeInvitationDetailsActivity.class);
        TextView people = details.findViewById(R.id.invitation_people);
        // Waits until the details have loaded from the server before accepting.
        waitFor(() -> "王经理".contentEquals(people.getText()));
        submit(details, R.id.invitation_yes);

        // 处理后列表收到通知并刷新
        waitFor(() -> "已接受".equals(((ResumeInvitation) invitations.getItem(0)).yqstatus));

        // 已处理的邀请不能再处理
        ResumeInvitationDetailsActivity again = Robolectric.buildActivity(ResumeInvitationDetailsActivity.class, details.getIntent()).setup().get();
        // A click rather than submit, because the refusal keeps the page open.
        click(again, R.id.invitation_no);
        waitFor(() -> "该邀请已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void hubShowsInvitationsAndApplications() throws Exception {
        signUp();
        // Applies for job 101 directly over HTTP with the user's token, so the delivery list has
        // exactly one entry.
        post("app/workselect", "token", KmCodeUtils.getLoginEntity().getToken(), "workid", "101");
        ResumeActivity hub = Robolectric.setupActivity(ResumeActivity.class);
        TextView count = hub.findViewById(R.id.tv_resume_invitation);
        waitFor(() -> "1".contentEquals(count.getText()));
        click(hub, R.id.rl_resume_delivery);
        // Built from the intent the hub started, so any extras it carries reach the new page.
        ResumeDeliveryActivity delivery = Robolectric.buildActivity(ResumeDeliveryActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        BaseQuickAdapter<?, ?> applied = adapter(delivery, R.id.common_recycler);
        waitFor(() -> applied.getItemCount() == 1);
        assertEquals("Android开发工程师", ((FindRecruitInfo) applied.getItem(0)).zhiwei);
    }

    // ---------------------------------------------------------------- 工具

    /** 经服务器注册（短信验证码）并登录，像 LoginPresenter 一样保存登录信息 */
    private static void signUp() throws Exception {
        // Zero-padded to eight digits after 139, giving eleven-digit numbers such as 13900000002
        // for the second call.
        String phone = "139" + String.format("%08d", ++phones);
        post("app/smssend", "user", phone);
        // The SMS code is read straight from the server's store instead of from a message.
        JsonObject reg = post("app/reg", "user", phone, "sms", server.store().lastSmsCode(phone), "passwd", "e14fcd72fc01736928c70c08a0328de5");
        // Only the reply's data member is turned into the login entity.
        KmCodeUtils.setLoginEntity(new Gson().fromJson(reg.get("data"), UserInfoModel.class));
    }

    /**
     * Fields alternate name and value; an odd count makes fields[i + 1] throw, and a reply whose
     * body is not a JSON object makes getAsJsonObject throw.
     */
    private static JsonObject post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        // try-with-resources closes the response after its body has been read.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void addWork(String company) throws Exception {
        ResumeWorkActivity work = Robolectric.setupActivity(ResumeWorkActivity.class);
        text(work, R.id.work_company, company);
        text(work, R.id.work_position_name, "Android开发");
        text(work, R.id.work_position_nature, "全职");
        text(work, R.id.work_time_join, "2016-07-01");
        text(work, R.id.work_time_out, "至今");
        text(work, R.id.work_desc, "负责客户端开发");
        submit(work, R.id.work_sumbit);
    }

    /** 点列表的一项，打开它启动的页面 */
    private static <A extends Activity> A openItem(Activity from, RecyclerView list, int position, Class<A> type) {
        // Without advancing the looper, no view holder is bound yet and
        // findViewHolderForAdapterPosition returns null, so the click below would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // 列表在下一帧排版
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the page from the started intent so it opens the clicked item.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static void text(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the looper's pending tasks makes the effects of the click visible to the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 提交并等到服务器答复成功、页面关闭 */
    private static void submit(Activity activity, int id) throws Exception {
        click(activity, id);
        // The page finishes only after the server accepts, so a rejection surfaces as a timeout
        // whose message shows the last toast.
        waitFor(activity::isFinishing);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Five-second deadline; the condition is checked before each 10 ms sleep, and each loop
        // runs the main looper so posted results are applied.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
