/*
 * Exercises the find tab's workbench, its list screens and two detail screens under Robolectric,
 * against a StubServer shared by the class; the app is pointed at the stub through a system
 * property. Before each test a fresh user is registered over HTTP and stored as the logged-in
 * entity. Tests build activities directly from intents and poll with await until the stub's
 * replies have been applied. Some tests seed the local database or the external storage folder
 * first, and one installs an RxJava error handler to collect failures raised off the main thread.
 */
package com.garmenix.genie.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;
import com.garmenix.genie.mvp.model.entity.FindRecruitInfo;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.FindAddActivity;
import com.garmenix.genie.mvp.ui.activity.FindLifeActivity;
import com.garmenix.genie.mvp.ui.activity.FindListActivity;
import com.garmenix.genie.mvp.ui.activity.FindRecruitActivity;
import com.garmenix.genie.mvp.ui.activity.FindRetailstoreActivity;
import com.garmenix.genie.mvp.ui.fragment.FindFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorsanex.footstone.db.DbManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 发现：工作台的三块与换一批、列表的关键字和筛选、投递职位、保存分享销售的图片 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    private static StubServer server;
    /**
     * Static counter for signUp; the first number is 13900000001, and the 1390000 prefix keeps it
     * apart from the contacts tests.
     */
    private static int phones;
    private UserInfoModel user;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("setting_api_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** 新用户：向服务器要验证码、注册（注册即登录），再像 LoginPresenter 那样记下登录信息 */
    @Before
    public void signUp() throws Exception {
        String phone = "1390000" + String.format("%04d", ++phones);
        post("app/smssend", "user=" + phone);
        String reply = post("app/reg", "user=" + phone + "&passwd=e14fcd72fc01736928c70c08a0328de5&sms="
                + server.store().lastSmsCode(phone));
        user = new Gson().fromJson(JsonParser.parseString(reply).getAsJsonObject().get("data"), UserInfoModel.class);
        // Without this the screens would send requests with no logged-in user.
        KmCodeUtils.setLoginEntity(user);
    }

    @Test
    public void workbenchListsNearbyOffersAndChangesBatch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragment fragment = FindFragment.newInstance();
        // commitNow attaches the fragment synchronously so its views can be found right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits both for the view to exist and for the first job to arrive from the stub.
        await(() -> host.findViewById(R.id.rv_find_recruit) != null && firstOf(host, R.id.rv_find_recruit) != null);
        assertEquals("Android开发工程师", ((FindRecruitInfo) firstOf(host, R.id.rv_find_recruit)).zhiwei);
        // The retail-store block shows three items.
        assertEquals(3, ((RecyclerView) host.findViewById(R.id.rv_find_retailstore)).getAdapter().getItemCount());
        // 吃喝玩乐：头部之下的三张图
        assertEquals(1 + 3, ((RecyclerView) host.findViewById(R.id.rv_find_life)).getAdapter().getItemCount());

        // The change-batch link fetches the next batch, so the first job becomes a different one.
        host.findViewById(R.id.tv_find_recruit).performClick();
        await(() -> "销售代表".equals(((FindRecruitInfo) firstOf(host, R.id.rv_find_recruit)).zhiwei));
        host.findViewById(R.id.tv_find_life).performClick();
        // Life items are compared by their JSON form, looking for item 304 from the new batch.
        await(() -> json(firstOf(host, R.id.rv_find_life)).contains("\"itemid\":304"));

        host.findViewById(R.id.btn_find_recruit).performClick();
        Intent more = shadowOf(host).getNextStartedActivity();
        assertEquals(FindListActivity.class.getName(), more.getComponent().getClassName());
        // p0=1 is the same list kind that openList(1, …) uses for jobs.
        assertEquals(1, more.getIntExtra("p0", 0));
        host.findViewById(R.id.actionbar_img).performClick();
        // Idles the looper because the add screen is started from a posted task rather than during
        // the click.
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(host).getNextStartedActivity();
        assertEquals(FindAddActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives a stub page address in p0.
        assertTrue(add.getStringExtra("p0").startsWith(server.baseUrl() + "static/page.html"));
    }

    @Test
    public void jobListFiltersByTypeAndKeyword() {
        // 主界面从 /app/findtypeall 存进本地库的字典（这里只放「职位性质」）
        List<CommonTypeInfo> types = new ArrayList<>();
        String[] names = {"职位性质", "全职", "兼职", "实习"};
        for (int i = 0; i < names.length; i++) {
            CommonTypeInfo t = new CommonTypeInfo();
            // One parent, zwxz, with sublayer 1, plus three children zwxz_1 to zwxz_3 that name it
            // as parent; for i=2 the code is zwxz_2 and the name is 兼职.
            t.code = i == 0 ? "zwxz" : "zwxz_" + i;
            t.parentcode = i == 0 ? "" : "zwxz";
            t.type = "zwxz";
            t.name = names[i];
            t.sublayer = i == 0 ? 1 : 0;
            types.add(t);
        }
        DbManager.getInstance().save(types);

        // Seven jobs before any filter.
        FindListActivity list = openList(1, 7);
        RecyclerView screen = list.findViewById(R.id.rv_find_screen);
        // Waits until all three filter chips are laid out; the third, index 2, is used here.
        await(() -> screen.getChildCount() == 3);
        screen.getChildAt(2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.choose_recycler_left);
        // Four choices match the four seeded records.
        await(() -> choices.getChildCount() == 4);
        choices.getChildAt(1).performClick();
        // Picking 全职 narrows the list from 7 to 5 jobs, and the chip then shows the choice.
        await(() -> count(list) == 5);
        assertEquals("全职", ((TextView) screen.getChildAt(2)).getText().toString());

        ((EditText) list.findViewById(R.id.et_find_search)).setText("开发");
        // The keyword applies on text change alone and combines with the type filter: 2 of the 5
        // jobs match, and clearing it restores the 5.
        await(() -> count(list) == 2);
        ((EditText) list.findViewById(R.id.et_find_search)).setText("");
        await(() -> count(list) == 5);
    }

    @Test
    public void jobIsAppliedForOnceAndKeptForTheUser() throws Exception {
        FindListActivity list = openList(1, 7);
        ((RecyclerView) list.findViewById(R.id.common_recycler)).getChildAt(0).performClick();
        // The row click starts FindRecruitActivity; the test builds it from the started intent.
        FindRecruitActivity job = Robolectric.buildActivity(FindRecruitActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        job.findViewById(R.id.tv_find_recruit_delivery).performClick();
        await(() -> "简历投递成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stub keeps applications per user id; each entry holds the job fields.
        Map<String, List<JsonObject>> applications = server.store().table("applications");
        assertEquals(1, applications.get(user.getUserid()).size());
        assertEquals("Android开发工程师", applications.get(user.getUserid()).get(0).get("zhiwei").getAsString());

        Thread.sleep(600); // 页面的防连点间隔
        shadowOf(Looper.getMainLooper()).idle();
        job.findViewById(R.id.tv_find_recruit_delivery).performClick();
        // A second application shows the already-applied toast and adds no record.
        await(() -> "您已投递过该职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, applications.get(user.getUserid()).size());
    }

    @Test
    public void offerImageIsSavedToTheGallery() throws Exception {
        // p0=2 is the list kind for sales offers, which has six items.
        FindListActivity list = openList(2, 6);
        ((RecyclerView) list.findViewById(R.id.common_recycler)).getChildAt(0).performClick();
        FindRetailstoreActivity offer = Robolectric.buildActivity(FindRetailstoreActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        offer.findViewById(R.id.tv_find_retailstore_save).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "geniemap");
        // Waits for exactly one non-empty file, as saving runs on another thread.
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
        byte[] saved = Files.readAllBytes(dir.listFiles()[0].toPath());
        // Checks the PNG signature's first four bytes, decoded as ISO-8859-1 so that each byte
        // maps to one char.
        assertEquals("\u0089PNG", new String(saved, 0, 4, StandardCharsets.ISO_8859_1));
        // 在新线程上保存完成后的提示
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void imageThatCannotBeWrittenIsNotReportedAsSaved() throws Exception {
        // 存图的文件夹名被一个文件占着，图片写不进去
        File blocked = new File(Environment.getExternalStorageDirectory(), "geniemap");
        blocked.getParentFile().mkdirs();
        // createNewFile must succeed, so the folder name is now held by a regular file.
        assertTrue(blocked.createNewFile());
        FindListActivity list = openList(2, 6);
        ((RecyclerView) list.findViewById(R.id.common_recycler)).getChildAt(0).performClick();
        FindRetailstoreActivity offer = Robolectric.buildActivity(FindRetailstoreActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // FindLifeActivity has its own save button; it is given a stub image address in p0.
        Intent image = new Intent(RuntimeEnvironment.getApplication(), FindLifeActivity.class)
                .putExtra("p0", server.baseUrl() + "static/img.png?c=2E9BD6&w=120&h=120");
        FindLifeActivity life = Robolectric.buildActivity(FindLifeActivity.class, image).setup().get();
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver go to this list instead of the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            offer.findViewById(R.id.tv_find_retailstore_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            life.findViewById(R.id.tv_find_life_save).performClick();
            // A fixed two seconds of polling instead of await, because the expected outcome is
            // that nothing happens.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            // The reset in finally keeps the handler from leaking into later tests.
            RxJavaPlugins.reset();
        }
        // No undeliverable error and no toast at all, so neither screen reports a save.
        assertEquals("[]", crashes.toString());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    // ---------------------------------------------------------------- 工具

    private static FindListActivity openList(int p0, int expected) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindListActivity.class).putExtra("p0", p0);
        FindListActivity list = Robolectric.buildActivity(FindListActivity.class, intent).setup().get();
        // Also waits for at least one laid-out row, so that callers can click child 0.
        await(() -> count(list) == expected && ((RecyclerView) list.findViewById(R.id.common_recycler)).getChildCount() > 0);
        return list;
    }

    private static int count(FindListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.common_recycler)).getAdapter().getItemCount();
    }

    /** 某个列表的第一条数据 */
    private static Object firstOf(Activity activity, int id) {
        // Relies on the list's adapter being a BaseQuickAdapter, whose getItem returns the data
        // object rather than a view.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).getItem(0);
    }

    private static String json(Object o) {
        return new Gson().toJson(o);
    }

    /** 主线程轮询，直到条件成立（最多 5 秒） */
    private static void await(BooleanSupplier probe) {
        for (int i = 0; i < 100; i++) {
            // idle runs only the tasks already due; the 50 ms real sleep lets stub replies arrive,
            // so 100 rounds make about 5 s.
            shadowOf(Looper.getMainLooper()).idle();
            if (probe.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("条件在 5 秒内没有成立");
    }

    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        // Always form-encoded and sent without a token, which is all the sign-up calls need.
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
