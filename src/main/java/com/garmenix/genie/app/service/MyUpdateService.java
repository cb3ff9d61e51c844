/*
 * Checks for a newer app version, offers it in an upgrade dialog, downloads it and hands the
 * finished file to the system installer. onStartCommand must run first, because it sets the
 * application, mNotifyManager and mBuilder fields that every later method uses; on Android O and
 * later it also creates the low-importance "update" channel and runs the service in the
 * foreground. checkUpdate queries the server and, when the server's version code is higher, calls
 * showUpdateDialog, whose download choice calls download. postProgress then drives both the
 * download notification and hintDialog until the file is installed or the download fails. Every
 * ending path goes through exit, which stops the service and, on a forced update, closes all
 * activities.
 */
package com.garmenix.genie.app.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.garmenix.genie.R;
import com.garmenix.genie.app.MyApplication;
import com.garmenix.genie.app.utils.ApkUtils;
import com.garmenix.genie.mvp.model.api.service.CommonService;
import com.garmenix.genie.mvp.model.entity.AbsObject;
import com.garmenix.genie.mvp.model.entity.VersionEntity;
import com.garmenix.genie.mvp.ui.dialog.AppUpgradeDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyUpdateService extends BaseUpdateService {
    RepositoryManager manager;

    /**
     * Set only in checkUpdate from the server's needupdate flag; exit reads it to decide between a
     * plain message and closing every activity.
     */
    private boolean isForceUpdate;
    private MyApplication application;
    private NotificationCompat.Builder mBuilder = null;
    private NotificationManager mNotifyManager = null;
    /**
     * The download notification uses its own id, so progress updates do not replace the foreground
     * notification posted under RUNNING_NOTIFICATION_ID.
     */
    private static int DOWNLOAD_NOTIFICATION_ID = 5;
    private static int RUNNING_NOTIFICATION_ID = 6;
    /**
     * Assigned only in showUpdateDialog; download and postProgress call methods on it.
     */
    private AppUpgradeDialog hintDialog;

    public MyUpdateService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        application = (MyApplication) getApplication();
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // One builder is reused for the running, progress, completed and failed notifications, so
        // later notifications keep the auto-cancel and alert-once settings made here.
        mBuilder = new NotificationCompat.Builder(this, "update");
        mBuilder.setAutoCancel(true).setOnlyAlertOnce(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setContentTitle("精灵地图正在运行").setSmallIcon(R.mipmap.ic_launcher);
            createNotificationChannel("update", "更新", NotificationManager.IMPORTANCE_LOW);
            startForeground(RUNNING_NOTIFICATION_ID, mBuilder.build());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void initFileConfig() {
    }

    @Override
    public void checkUpdate() {
        Call<AbsObject<VersionEntity>> versionCall = application.getAppComponent()
                .repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .getThisVersion();
        versionCall.enqueue(new Callback<AbsObject<VersionEntity>>() {
            @Override
            public void onResponse(Call<AbsObject<VersionEntity>> call, Response<AbsObject<VersionEntity>> response) {
                AbsObject<VersionEntity> absObject = response.body();
                // Only a non-null body with code 0 counts as an answer; a null body or any other
                // code ends with the failure message.
                if (absObject != null && absObject.code == 0) {
                        VersionEntity versionEntity = absObject.data;

                        // Integer version codes are compared: a server version of 12 against an
                        // installed 11 shows the dialog, while 11 or lower reports the app as
                        // current.
                        if (versionEntity.version > ApkUtils.getVersionCode()) {
                            // A needupdate of 1 marks the update as forced; any other value makes
                            // it optional.
                            isForceUpdate = versionEntity.needupdate == 1 ? true : false;
                            showUpdateDialog("有新的版本，请马上更新", versionEntity.downurl);

                        } else {
                            exit("已是最新版本");
                        }
                        }else {
                            exit("检查更新失败，请稍后重试");
                        }
                    }

            @Override
            public void onFailure(Call<AbsObject<VersionEntity>> call, Throwable t) {
                exit("检查更新失败，请稍后重试");
            }
        });
    }

    private void showUpdateDialog(String remark, String appurl) {
        // The dialog needs a live activity; if there is none, or it is finishing, nothing is shown
        // and exit is not called.
        Activity activity = application.getAppComponent().appManager().getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            hintDialog = AppUpgradeDialog.newInstance("发现新版本，赶快升级吧", remark, isForceUpdate, appurl);
            hintDialog.setOnItemListener(new AppUpgradeDialog.OnItemListener() {
                @Override
                public void onResult(int postion, boolean isForceUpdate, String apkUrl) {
                    // Position 1 exits with a message chosen by the force flag the dialog passes
                    // back, although exit still applies the field isForceUpdate; position 2
                    // downloads the appurl captured by this method; other positions do nothing.
                    switch (postion) {
                        case 1:
                            if (isForceUpdate) {
                                exit("请更新后再使用APP");
                            } else {
                                exit("稍后再说");
                            }
                            break;
                        case 2:
                            download(appurl);
                            break;
                    }
                }
            });
            hintDialog.show(activity.getFragmentManager(), "VersionUpdate");
        }
    }

    @Override
    public void download(String downloadUrl) {
        // After the base download call, a 0-of-100 progress notification is posted and the dialog
        // text is switched to the downloading state.
        super.download(downloadUrl);
        mBuilder.setContentTitle("精灵地图").setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentText("正在下载");
        mBuilder.setProgress(100, 0, false);
        mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
        hintDialog.rxUpgradeChange("正在下载...");
    }

    @Override
    public void postProgress(int[] s, Uri uri) {
        if (s != null) {//更新进度条
            // 100L makes the product a long, so large byte counts cannot overflow an int; for
            // example, s[1]=512 and s[2]=2048 gives 25, and a non-positive s[2] gives 0.
            int currentNum = s[2] > 0 ? (int) (100L * s[1] / s[2]) : 0;
            mBuilder.setProgress(100, currentNum, false);
            mBuilder.setContentText("已下载" + currentNum + "%");
            mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
            hintDialog.rxUpgradeChange("正在下载...(" + currentNum + "%)");
        } else if (uri != null) {//安装应用
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            // From API 24 the installer is granted read access to the URI passed with the intent.
            if (Build.VERSION.SDK_INT >= 24) {
                localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // On API 26+, if this app may not request package installs, the unknown-sources
                // settings screen is opened, and the install intent is still started straight
                // after.
                if (Build.VERSION.SDK_INT >= 26) {//是否有安装位置来源的权限
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        startInstallPermissionSettingActivity();
                    }
                }
            }
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(localIntent);

            // The same install intent is attached to the completed notification, so tapping it
            // opens the installer again.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, localIntent, 0);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setProgress(100, 100, false);
            mBuilder.setContentText("下载完成");
            mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());

            hintDialog.dismiss();
            exit("");
        } else {//下载失败
            // A max and progress of 0 removes the progress bar from the notification.
            mBuilder.setProgress(0, 0, false);
            mBuilder.setContentText("下载失败,请手动检查更新");
            mNotifyManager.notify(DOWNLOAD_NOTIFICATION_ID, mBuilder.build());
            hintDialog.dismiss();
            exit("");
        }
    }

    public void exit(String msg) {
        // With a forced update, msg is replaced by a fixed notice and all activities are closed;
        // otherwise msg is shown as a toast, which is empty after install or failure.
        stopSelf();
        if (isForceUpdate) {
            ArmsUtils.makeText(this, "此次更新了较多内容，请完成本次更新后再使用App");
            application.getAppComponent().appManager().killAll();
        } else {
            ArmsUtils.makeText(this, msg);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        mNotifyManager.createNotificationChannel(channel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the running notification that onStartCommand put in the foreground on the same
        // API levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
    }
}
