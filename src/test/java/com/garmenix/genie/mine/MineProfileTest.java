/*
 * Exercises profile editing, leaving during an avatar upload, ID verification and QR scanning from
 * the gallery, against the shared stub server. Images are written to the cache dir by photo or
 * png. MineTests.pick returns them as the result of the latest startActivityForResult, so each
 * pick must follow the click that opened the picker. Gallery is a small content provider
 * registered under authority "gallery". It answers every query with one row holding the prepared
 * image's path. Saved values are checked both on screen and in the server's Store.
 */
package com.garmenix.genie.mine;

import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.LocationActivity;
import com.garmenix.genie.mvp.ui.activity.MineAuthenActivity;
import com.garmenix.genie.mvp.ui.activity.MineBasicInfoActivity;
import com.garmenix.genie.mvp.ui.activity.MineQrCodeActivity;
import com.garmenix.genie.mvp.ui.activity.ScanQrCodeActivity;
import com.garmenix.genie.mvp.ui.fragment.MineFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import io.reactivex.plugins.RxJavaPlugins;
import stub.server.Store;

import static com.garmenix.genie.mine.MineTests.await;
import static com.garmenix.genie.mine.MineTests.click;
import static com.garmenix.genie.mine.MineTests.pick;
import static com.garmenix.genie.mine.MineTests.png;
import static com.garmenix.genie.mine.MineTests.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9：资料（头像、姓名、性别、生日、所在位置）、实名认证、扫相册里的二维码 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineProfileTest {

    @BeforeClass
    public static void startServer() {
        MineTests.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Writes a 2×2 ARGB bitmap of four colours as a PNG with the given name and returns its file
     * Uri.
     */
    private static Uri photo(String name) throws Exception {
        return Uri.fromFile(png(name, Bitmap.createBitmap(new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void editedProfileIsSavedAndShown() throws Exception {
        UserInfoModel user = MineTests.signUp("");
        // 「我的」页：点基本资料
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // MineFragment needs a host activity. commitNow adds it at once, so its views can be
        // looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MineFragment.newInstance()).commitNow();
        TextView mineName = host.findViewById(R.id.mine_name);
        // The name shown on the "mine" page comes from the server, so the test polls until it
        // matches.
        await(() -> user.getUserName().contentEquals(mineName.getText()));
        click(host.findViewById(R.id.mine_info));
        MineBasicInfoActivity info = Robolectric.buildActivity(MineBasicInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) info.findViewById(R.id.mb_name)).setText("张三");
        click(info.findViewById(R.id.mb_male));
        click(info.findViewById(R.id.mb_birthday_layout));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 is May. The saved birthday therefore reads
        // "1990年-5月-20日".
        date.updateDate(1990, 4, 20);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();

        // 所在位置：地点页里选一个地点
        click(info.findViewById(R.id.mb_location_add));
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView places = location.findViewById(R.id.location_recycler);
        // Places load asynchronously, and at least two rows are needed because the row at index 1
        // is the one picked.
        await(() -> places.getChildCount() > 1);
        String place = ((TextView) places.getChildAt(1).findViewById(R.id.tv_location_title)).getText().toString();
        click(places.getChildAt(1));
        assertEquals(place, ((TextView) info.findViewById(R.id.mb_location)).getText().toString());

        // 头像：从相册选一张
        click(info.findViewById(R.id.mb_head_layout));
        // The middle bottom-menu item starts the album picker, and pick answers that request with
        // the photo.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle));
        pick(info, photo("head.png"));

        click(info.findViewById(R.id.mb_save));
        await(info::isFinishing);
        assertEquals("信息修改成功", ShadowToast.getTextOfLatestToast());
        Store.User saved = server.store().userById(user.getUserid());
        assertEquals("张三", saved.userName);
        // Gender 1 is what gets stored after the male option is clicked.
        assertEquals(1, saved.gender);
        assertEquals("1990年-5月-20日", saved.birthday);
        assertEquals(place, saved.locationAddress);
        // The message argument shows the actual value if it fails. The avatar must have been
        // uploaded and be served from the stub server's tools/GetBinaryData path.
        assertTrue(saved.headIcon, saved.headIcon.startsWith(server.baseUrl() + "tools/GetBinaryData"));
        await(() -> "张三".contentEquals(mineName.getText()));

        // 再次打开资料页：显示保存的资料
        MineBasicInfoActivity again = Robolectric.buildActivity(MineBasicInfoActivity.class).setup().get();
        // This second screen is built without an intent, so it shows what the stored login entity
        // now holds.
        assertEquals("张三", ((EditText) again.findViewById(R.id.mb_name)).getText().toString());
        assertEquals("1990年-5月-20日", ((TextView) again.findViewById(R.id.mb_birthday)).getText().toString().trim());
        assertEquals(saved.headIcon, KmCodeUtils.getLoginEntity().getHeadIcon());
    }

    @Test
    public void leavingTheProfileWhileTheAvatarUploadsEndsTheUpload() throws Exception {
        MineTests.signUp("");
        ActivityController<MineBasicInfoActivity> screen = Robolectric.buildActivity(MineBasicInfoActivity.class).setup();
        MineBasicInfoActivity info = screen.get();
        click(info.findViewById(R.id.mb_head_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle));
        pick(info, photo("leave.png"));
        // 服务器收下头像之前离开资料页：之后的答复不再交给已关闭的页面（在设备上那会结束应用）
        int uploads = server.store().table("uploads").size();
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava routes to its global handler are collected here. The test requires
        // the list to stay empty.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The save click and the full teardown run while this thread holds the store's
            // monitor. Any server code that synchronizes on the same store must wait until the
            // screen is destroyed.
            synchronized (server.store()) {
                click(info.findViewById(R.id.mb_save));
                screen.pause().stop().destroy();
            }
            // uploads was counted before saving. Exactly one new upload row means the server has
            // received the avatar.
            await(() -> server.store().table("uploads").size() == uploads + 1);
            // The extra sleep and the final idle give the server's reply time to reach the main
            // thread. Any delivery to the closed screen would fail there.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The default handler is restored even if the wait fails, so later tests are not
            // affected.
            RxJavaPlugins.reset();
        }
        // Comparing the string form puts any collected errors into the failure message.
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void threeIdPhotosAreSubmittedForReview() throws Exception {
        MineTests.signUp("");
        MineAuthenActivity authen = Robolectric.buildActivity(MineAuthenActivity.class).setup().get();
        TextView action = authen.findViewById(R.id.authen_action);
        await(() -> "提交".contentEquals(action.getText()));
        click(action);
        // With no photos at all, the first thing reported missing is the ID front photo.
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());

        // Each slot opens the bottom menu, chooses the middle item and is answered with its own
        // image file, id0.png to id2.png.
        int[] slots = {R.id.authen_front, R.id.authen_after, R.id.authen_hold};
        for (int i = 0; i < slots.length; i++) {
            click(authen.findViewById(slots[i]));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_menu_middle));
            pick(authen, photo("id" + i + ".png"));
        }
        // Submit is clicked again on each poll until the label changes. This covers uploads that
        // are still in flight when the first submit happens.
        await(() -> {
            click(action);
            return "等待审核".contentEquals(action.getText());
        });
        // 服务器记下的状态：再打开仍是待审核
        MineAuthenActivity again = Robolectric.buildActivity(MineAuthenActivity.class).setup().get();
        // A fresh screen must load the pending-review state from the server.
        await(() -> "等待审核".contentEquals(((TextView) again.findViewById(R.id.authen_action)).getText()));
    }

    /** 相册：按 MediaStore 的 _data 列给出图片文件路径 */
    public static class Gallery extends ContentProvider {
        /**
         * query returns this file's path for any uri, projection or selection. It must be set
         * before the provider is queried, or getPath throws NullPointerException.
         */
        static File image;

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready. It has no setup of its own.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported. Insert gives no uri, and delete and update affect 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void scannerDecodesQrImagePickedFromGallery() throws Exception {
        UserInfoModel user = MineTests.signUp("");
        // 「我的二维码」里的内容
        Gallery.image = png("qr.png", QRCodeEncoder.syncEncodeQRCode("kmap..." + user.getUserid(), 300, Color.BLACK, Color.WHITE, null));
        Robolectric.setupContentProvider(Gallery.class, "gallery");

        MineQrCodeActivity card = Robolectric.buildActivity(MineQrCodeActivity.class).setup().get();
        click(card.findViewById(R.id.actionbar_text));
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        // The action bar image starts the picker. pick then answers it with a gallery content URI
        // instead of a file.
        click(scan.findViewById(R.id.actionbar_img));
        pick(scan, Uri.parse("content://gallery/images/1"));
        // The scan screen finishes once it has decoded the picked image.
        await(scan::isFinishing);
    }
}
