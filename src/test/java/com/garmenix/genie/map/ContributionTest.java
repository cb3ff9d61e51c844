/*
 * Runs the map contribution flow end to end against the stub server that MapTests holds. The first
 * test signs up and fills the correction form, which refuses to submit until a company or shop is
 * entered. It then builds the company and store forms from the intents the correction page starts,
 * uploads a photo on each, submits, and queries the server for the saved shop and map point. The
 * second test leaves the company form while its logo is still compressing and collects RxJava
 * errors to show that none escape. click, type, idleUntil and pickPhoto come from MapTests, and
 * fill turns view names into ids.
 */
package com.garmenix.genie.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;

import com.garmenix.genie.R;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectActivity;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectBusinessActivity;
import com.garmenix.genie.mvp.ui.activity.MapAddorcorrectStoreActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static com.garmenix.genie.map.MapTests.click;
import static com.garmenix.genie.map.MapTests.idleUntil;
import static com.garmenix.genie.map.MapTests.photo;
import static com.garmenix.genie.map.MapTests.pickPhoto;
import static com.garmenix.genie.map.MapTests.text;
import static com.garmenix.genie.map.MapTests.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6：地图纠错，录入企业与店铺，各带一张图片；之后服务器能查到它们
 */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest {

    @BeforeClass
    public static void startServer() {
        // Server start and the URL property go through MapTests, so this class and NearbyTest set
        // up the same way.
        MapTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MapTests.server.stop();
    }

    @Test
    public void correctionCompanyAndShopAreSubmittedWithAPhotoAndFound() throws Exception {
        // signUp also stores the login entity so the activities act as this user; the token is
        // kept for the direct server query at the end.
        String token = MapTests.signUp().getToken();
        MapAddorcorrectActivity correct = Robolectric.buildActivity(MapAddorcorrectActivity.class).setup().get();
        // The location text is filled asynchronously; once it is set, the area field must hold
        // province, city and district joined.
        idleUntil(() -> !text(correct, R.id.tv_addorcorrect_location).isEmpty());
        assertEquals("浙江省杭州市西湖区", text(correct, R.id.et_addorcorrect_area));
        RecyclerView proofs = correct.findViewById(R.id.addorcorrect_images);
        // The photo list starts with one cell, and pickPhoto opens the image menu from it.
        idleUntil(() -> proofs.getChildCount() == 1);
        pickPhoto(correct, proofs.getChildAt(0));
        type(correct, R.id.et_addorcorrect_intro, "这里新开了一家咖啡店");
        type(correct, R.id.et_addorcorrect_linkman, "王经理");
        type(correct, R.id.et_addorcorrect_mobile, "13900000999");
        // 还没录入企业或店铺时不能提交
        click(correct, R.id.tv_addorcorrect_submit);
        assertEquals("请录入企业或商业信息", ShadowToast.getTextOfLatestToast());

        click(correct, R.id.tv_addorcorrect_business);
        // Building the company form from the intent that the correction page started hands it the
        // same extras as on a device.
        MapAddorcorrectBusinessActivity company = Robolectric.buildActivity(MapAddorcorrectBusinessActivity.class,
                shadowOf(correct).getNextStartedActivity()).setup().get();
        String[][] companyForm = {{"et_business_name", "湖光科技有限公司"}, {"et_business_property", "翠湖苑"},
                {"et_business_building", "3楼"}, {"et_business_room", "301"}, {"et_business_industry", "软件开发"},
                {"et_business_scope", "地图软件"}, {"et_business_intro", "做地图应用"}, {"et_business_scale", "50"}};
        fill(company, companyForm);
        click(company, R.id.et_business_save);
        // Save is refused without a logo; after pickPhoto uploads one, the second save finishes
        // the page.
        assertEquals("请上传企业标志", ShadowToast.getTextOfLatestToast());
        pickPhoto(company, company.findViewById(R.id.et_business_logo_layout));
        click(company, R.id.et_business_save);
        idleUntil(company::isFinishing);

        click(correct, R.id.tv_addorcorrect_store);
        MapAddorcorrectStoreActivity store = Robolectric.buildActivity(MapAddorcorrectStoreActivity.class,
                shadowOf(correct).getNextStartedActivity()).setup().get();
        // 所属公司联想出刚录入的企业
        AutoCompleteTextView business = store.findViewById(R.id.et_store_business);
        business.setText("湖光");
        idleUntil(() -> business.getAdapter() != null);
        // Selects the first suggestion and commits it, as a tap in the dropdown would.
        business.setListSelection(0);
        business.performCompletion();
        assertEquals("湖光科技有限公司", business.getText().toString());
        String[][] storeForm = {{"et_store_name", "湖光咖啡"}, {"et_store_property", "翠湖苑"},
                {"et_store_time", "09:00-21:00"}, {"et_store_industry", "餐饮"}, {"et_store_special", "手冲咖啡"},
                {"et_store_phone", "057186000999"}, {"et_store_people_type", "手机"},
                {"et_store_people_name", "王经理"}, {"et_store_people_phone", "13900000999"}};
        fill(store, storeForm);
        RecyclerView photos = store.findViewById(R.id.et_store_img);
        idleUntil(() -> photos.getChildCount() == 1);
        pickPhoto(store, photos.getChildAt(0));
        click(store, R.id.et_store_save);
        idleUntil(store::isFinishing);

        click(correct, R.id.tv_addorcorrect_submit);
        idleUntil(correct::isFinishing);

        // The query uses the token from signUp; the first shop returned for companyname 咖啡 must be
        // the one just entered, linked to its company by name.
        JsonObject shop = MapTests.post("/map/shopfind", "token", token, "companyname", "咖啡")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("湖光咖啡", shop.get("shopname").getAsString());
        assertEquals("湖光科技有限公司", shop.get("shopcompany").getAsString());
        // Takes the first value of the server's mapPoints table and assumes it is the point this
        // submission wrote; the GUID ties it to the shop.
        JsonObject point = (JsonObject) MapTests.server.store().table("mapPoints").values().iterator().next();
        assertEquals(shop.get("GUID"), point.get("GUID"));
        // 证明图片按答复的地址取得回来
        HttpURLConnection image = (HttpURLConnection) new URL(point.get("imglist").getAsString()).openConnection();
        assertEquals("image/png", image.getContentType());
    }

    @Test
    public void leavingTheCompanyFormWhileItsLogoCompressesEndsTheWork() throws Exception {
        MapTests.signUp();
        ActivityController<MapAddorcorrectBusinessActivity> form = Robolectric.buildActivity(MapAddorcorrectBusinessActivity.class).setup();
        MapAddorcorrectBusinessActivity company = form.get();
        // Opens the photo menu and picks its middle entry as pickPhoto does, but keeps the pick
        // request so it can be answered by hand.
        click(company, R.id.et_business_logo_layout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle));
        ShadowActivity.IntentForResult pick = shadowOf(company).getNextStartedActivityForResult();
        File logo = photo(company, "logo.png");
        // 图片还在压缩时离开：压缩完不再交给已关闭的页面，也不再上传（在设备上那会结束应用）
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that reach the global handler go into this list; the finally reset puts
        // the default handler back for later tests.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            shadowOf(company).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
            shadowOf(Looper.getMainLooper()).idle();
            // The form is torn down right after the result arrives, while compression may still be
            // running; the sleep and second idle give that work time to finish and post back.
            form.pause().stop().destroy();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        // Comparing the printed list puts any collected error into the failure message.
        assertEquals("[]", crashes.toString());
    }

    /**
     * Looks up each field name as an id in the app's package at run time, then sets that view's
     * text.
     */
    private static void fill(android.app.Activity activity, String[][] form) {
        for (String[] field : form) {
            type(activity, activity.getResources().getIdentifier(field[0], "id", activity.getPackageName()), field[1]);
        }
    }
}
