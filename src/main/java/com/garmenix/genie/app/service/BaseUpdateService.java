package com.garmenix.genie.app.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.widget.Toast;

import com.garmenix.genie.app.utils.ApkUtils;
import com.garmenix.genie.app.utils.SharedUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import timber.log.Timber;

/**
 * 后台更新服务.
 */

public abstract class BaseUpdateService extends Service {

    private DownloadManager manager;
    private DownloadCompleteReceiver receiver;
    private ScheduledExecutorService scheduledExecutorService;
    private ScheduledFuture scheduledFuture;
    private Timer progressTimer;
    private static final String DOWNLOADID = "downloadID";
    private static final String DOWNLOADURL = "downloadUrl";



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /**
         * 检查更新
         */
        checkUpdate();
        return super.onStartCommand(intent, flags, startId);
    }

    public abstract void checkUpdate();


    /**
     * Expects a non-null URL, since equals() is called on it. A disabled download provider sends
     * the user to its settings instead of downloading.
     */
    public void download(final String downloadUrl) {
        /**
         * 检查是否可用
         */
        if (!canDownloadState()) {
            Toast.makeText(this, "下载服务不可用,请您启用", Toast.LENGTH_SHORT).show();
            // Opens the app details page of the system download provider so the user can enable
            // it. resolveActivity guards against devices without that screen, where startActivity
            // would throw.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.android.providers.downloads"));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } else {
            Timber.e("开始执行下载服务");
            // manager must be set before any query or enqueue below. The receiver is created and
            // registered once.
            manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            if (receiver == null) {
                receiver = new DownloadCompleteReceiver();
                registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }

            if (!downloadUrl.equals(SharedUtils.getString(DOWNLOADURL, ""))) {
                //新的下载地址
                SharedUtils.put(DOWNLOADURL, downloadUrl);
                startDownload(downloadUrl);
                return;
            }
            //和本地保存的下载地址相同,则查询下载
            long downloadId = SharedUtils.getLong(DOWNLOADID, -1);
            if (downloadId != -1) {
                int[] info = getDownloadInfo(downloadId);
                // A finished, verified APK goes to postProgress(null, uri) to install. Paused or
                // failed entries are removed and enqueued again. Pending, running or unknown
                // statuses return, so no second copy is enqueued.
                switch (info[0]) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //下载完毕,弹出安装,并检测是否需要下载
                        Uri apkUri = manager.getUriForDownloadedFile(downloadId);
                        if (apkUri != null) {
                            //检测版本
                            if (compareApkInfo(getLocalApkPath(downloadId))) {
                                Timber.e("Apk已经下载,直接安装.");
                                postProgress(null, apkUri);
                                return;
                            } else {
                                // An APK that is not a newer build signed like this app is
                                // removed, then downloaded again below.
                                manager.remove(downloadId);
                            }
                        }
                        Timber.e("未获取到存储Uri,重新下载.");
                        break;
                    case DownloadManager.STATUS_PAUSED:
                        manager.remove(downloadId);
                        Timber.e("下载等待重试或恢复,重新下载.");
                        break;
                    case DownloadManager.STATUS_FAILED:
                        manager.remove(downloadId);
                        Timber.e("下载失败,重新下载.");
                        break;
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_RUNNING:
                    default:
                        //正在下载..
                        Timber.e("下载中...");
                        return;
                }
            }
            //重新下载
            SharedUtils.put(DOWNLOADURL, downloadUrl);
            startDownload(downloadUrl);
        }

    }

    private boolean canDownloadState() {

        // Only the three disabled states block downloading. DEFAULT and ENABLED both count as
        // usable.
        int state = this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {

            return false;
        } else {
            return true;
        }

    }

    /**
     * @param downloadId 下载id
     * @return 1.status 2.bytes_so_far 3.total_size
     */
    public int[] getDownloadInfo(long downloadId) {
        int[] bytesAndStatus = new int[]{DownloadManager.STATUS_FAILED, -1, -1};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = manager.query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    bytesAndStatus[0] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    bytesAndStatus[2] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                }
            } finally {
                // Closed in finally so a missing column does not leak the cursor.
                c.close();
            }
        }
        return bytesAndStatus;
    }

    /**
     * True only if the archive parses, has this app's package name, has a strictly higher
     * versionCode and has the same signatures. For example, installed 12 against archive 12 gives
     * false.
     */
    private boolean compareApkInfo(String apkPath) {
        PackageManager pManager = this.getPackageManager();
        PackageInfo packageInfo = apkPath == null ? null : pManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
        if (packageInfo != null) {
            if (packageInfo.packageName.equals(getPackageName()) && packageInfo.versionCode > ApkUtils.getVersionCode()
                    && hasSameSignatures(packageInfo)) {
                return true;
            }
        }
        return false;
    }

    private String getLocalApkPath(long downloadId) {
        Cursor c = manager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (c == null) {
            return null;
        }
        try {
            if (c.moveToFirst()) {
                String localUri = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                return localUri == null ? null : Uri.parse(localUri).getPath();
            }
        } finally {
            c.close();
        }
        return null;
    }

    private boolean hasSameSignatures(PackageInfo archiveInfo) {
        // An unsigned or unreadable archive never counts as matching.
        if (archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures)).equals(new HashSet<>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Wi-Fi only. The file goes to this app's external Downloads folder as "<app name>.apk".
     */
    public void startDownload(String uri) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri));
        // 指定下载网络类型: 仅WiFi
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalFilesDir(
                this,
                Environment.DIRECTORY_DOWNLOADS,
                ApkUtils.getAppName() + ".apk");

        //设置Title
        request.setTitle(ApkUtils.getAppName());
        //设置Description
        request.setDescription("正在为您更新App,请稍候.");
        //创建下载
        long downloadId = manager.enqueue(request);
        //本地保存下载id
        SharedUtils.put(DOWNLOADID, downloadId);

        /**
         * 获取进度
         */
        getDownloadProgress();

    }

    /**
     * Called with (info, null) while downloading, (null, uri) when an APK is ready to install, and
     * (null, null) after a download is removed. From the poller it runs on the Timer thread.
     */
    public abstract void postProgress(int[] progress, Uri apkUri);

    /**
     * 每1000毫秒查询一次进度,主要是查询进度,以及完成之后执行下一步的操作
     */

    public void getDownloadProgress() {
        Timber.e("getDownloadProgress");
        final Timer timer = new Timer();
        progressTimer = timer;
        timer.schedule(new TimerTask() {
            public void run() {
                long downloadId = SharedUtils.getLong(DOWNLOADID, -1);
                Timber.e("getDownloadProgress>>downloadId:" + downloadId);

                if (downloadId != -1) {
                    int[] info = getDownloadInfo(downloadId);

                    Timber.e("getDownloadProgress>>status:" + info[0]);
                    switch (info[0]) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            //下载完毕,弹出安装,并检测是否需要下载
                            Uri apkUri = manager.getUriForDownloadedFile(downloadId);
                            if (apkUri != null) {
                                if (compareApkInfo(getLocalApkPath(downloadId))) {
                                    //可以安装
                                    Timber.e("Apk已经下载,直接安装.");

                                    postProgress(null, apkUri);
                                } else {
                                    manager.remove(downloadId);
                                    postProgress(null, null);
                                }
                            }
                            Timber.e("未获取到存储Uri,重新下载.");
                            break;
                        case DownloadManager.STATUS_PENDING:
                        case DownloadManager.STATUS_RUNNING:
                            //正在下载..
                            Timber.e("getDownloadProgress>>downloaded bytes:" + info[1] + " total bytes:" + info[2]);
                            postProgress(info, null);
                            // Returning skips timer.cancel() and keeps polling.
                            return;
                        case DownloadManager.STATUS_PAUSED:
                            manager.remove(downloadId);
                            postProgress(null, null);
                            Timber.e("下载等待重试或恢复,重新下载.");

                            break;
                        case DownloadManager.STATUS_FAILED:
                            manager.remove(downloadId);
                            postProgress(null, null);
                            Timber.e("下载失败,重新下载.");
                            break;
                        default:
                            Timber.e("下载中...");
                            return;
                    }
                }
                // Reached after a success, pause or failure, or when no id is saved.
                timer.cancel();
            }
        }, new Date(), 1 * 1000);
    }

    /**
     * Acts only on the id saved under DOWNLOADID and ignores other completed downloads.
     */
    class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadApkId == SharedUtils.getLong(DOWNLOADID, -1)) {
                    Uri apkUri = manager.getUriForDownloadedFile(downloadApkId);
                    if (apkUri != null) {
                        if (compareApkInfo(getLocalApkPath(downloadApkId))) {
                            ApkUtils.installAPK(context, apkUri);
                            // The service stops once the APK has been handed to the installer.
                            stopSelf();
                        } else {
                            manager.remove(downloadApkId);
                        }
                    } else {
                        String downloadUrl = SharedUtils.getString(DOWNLOADURL, "");
                        // With no file Uri, the download flow runs again with the saved URL.
                        download(downloadUrl);
                    }
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // receiver stays null if download() never got past the availability check.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        super.onDestroy();
    }
}
