/*
 * Tests the settings page's cache clearing and its update check, reusing SettingTest's server,
 * sign-up and polling helpers. The update test starts MyUpdateService by hand from the intent the
 * page requested and registers a downloads provider package. It then follows the version dialog
 * until a DownloadManager request exists and finally checks that the server serves the file it
 * points to.
 */
package com.garmenix.genie.setting;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garmenix.genie.R;
import com.garmenix.genie.app.service.MyUpdateService;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.ui.activity.SettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 设置页：清除缓存与检查更新。
 */
@RunWith(RobolectricTestRunner.class)
public class SettingHubTest {

    @BeforeClass
    public static void startServer() {
        // Delegates to SettingTest, so both classes use the single server held in
        // SettingTest.server.
        SettingTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingTest.stopServer();
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        SettingTest.signUp(SettingTest.server);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The file sits in a subdirectory, so clearing has to remove nested content, not only
        // top-level files.
        File cached = new File(settings.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[100]);

        SettingTest.click(settings, R.id.tv_setting_cache);
        // The confirmation is a support DialogFragment found by its "alertDialog" tag, and its
        // buttons are reached through the fragment's view.
        View dialog = ((android.support.v4.app.DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("alertDialog")).getView();
        assertEquals("是否清除缓存", ((TextView) dialog.findViewById(R.id.dialog_message_text)).getText().toString());
        dialog.findViewById(R.id.dialog_button_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero entries means both the file and its img directory are gone.
        assertEquals(0, settings.getCacheDir().list().length);
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkUpdateOffersTheNewerVersionAndDownloadsIt() throws Exception {
        SettingTest.signUp(SettingTest.server);
        Context app = RuntimeEnvironment.getApplication();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingTest.click(settings, R.id.tv_setting_update);
        // Robolectric only records the started service, so it is built and started by hand from
        // this intent.
        Intent started = shadowOf(settings).getNextStartedService();
        assertEquals(MyUpdateService.class.getName(), started.getComponent().getClassName());
        // 设备的部分：系统启动服务，系统里有下载管理器
        ServiceController<MyUpdateService> service = Robolectric.buildService(MyUpdateService.class, started).create().startCommand(0, 1);
        // A minimal PackageInfo with matching package names is enough for the shadow package
        // manager to list the package as installed.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        downloads.applicationInfo = new ApplicationInfo();
        downloads.applicationInfo.packageName = downloads.packageName;
        shadowOf(app.getPackageManager()).installPackage(downloads);

        // Checks the view as well as the fragment, because the fragment can be attached before its
        // view exists.
        SettingTest.waitFor("upgrade offered", () -> settings.getFragmentManager().findFragmentByTag("VersionUpdate") != null
                && settings.getFragmentManager().findFragmentByTag("VersionUpdate").getView() != null);
        View dialog = settings.getFragmentManager().findFragmentByTag("VersionUpdate").getView();
        assertEquals("有新的版本，请马上更新", ((TextView) dialog.findViewById(R.id.dialog_content_text)).getText().toString());
        dialog.findViewById(R.id.dialog_button_right).performClick();
        SettingTest.waitFor("downloading", () -> "正在下载...".equals(
                ((TextView) dialog.findViewById(R.id.dialog_upgrade_hint)).getText().toString()));

        // The request is looked up by the id kept under "downloadID"; if nothing was stored, the
        // default -1 is used.
        DownloadManager.Request request = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(SharedUtils.getLong("downloadID", -1));
        String url = SettingTest.server.baseUrl() + "app/download/genie.apk";
        assertEquals(url, shadowOf(request).getUri().toString());
        // The download is limited to Wi-Fi networks.
        assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowOf(request).getAllowedNetworkTypes());
        // 下载完成由下载管理器以系统广播发出：接收者须登记在系统上
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
        try (InputStream apk = new URL(url).openStream()) {
            // An APK is a ZIP archive, so its first byte is 'P', which shows the URL serves a real
            // package.
            assertEquals('P', apk.read());
        }
        // Destroying the service ends its lifecycle before the next test runs.
        service.destroy();
    }
}
