package com.garmenix.genie.app.service;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.garmenix.genie.R;
import com.garmenix.genie.app.MyApplication;
import com.garmenix.genie.app.utils.ApkUtils;

import org.lorsanex.footstone.log.Logger;

/**
 * Keep-alive service. A repeating alarm restarts it, and each start launches MyMessageService if
 * that is not running.
 */
public class MyGuardService extends Service {
    private AlarmManager mAlarmManager;
    private NotificationCompat.Builder mBuilder=null;
    private NotificationManager mNotifyManager=null;

    public static void startAndConnect(Context context) {
        Logger.e("MyGuardService startAndConnect 111");
        Intent intent = getServiceIntent();
        if (ApkUtils.isServiceAvailable(context, intent)) {
            Logger.e("MyGuardService startAndConnect 222");
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) context.startForegroundService(intent);
            else context.startService(intent);
        }

    }


    /**
     * Explicit intent with the package set. The alarm PendingIntents are built from it, so create
     * and cancel target the same service.
     */
    private static Intent getServiceIntent() {
        String pkgName = ApkUtils.getPackageName();
        Intent intent = new Intent(MyApplication.app(), MyGuardService.class);
        intent.setPackage(pkgName);
        return intent;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        Logger.e("MyGuardService onCreate");
        if (null == mAlarmManager)
            mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (!hasGuardAlives()) {
            starGuardAlives();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e("MyGuardService onStartCommand");
        if (!isRunBeguardedService()) {
            MyMessageService.startAndConnect(this);
        }
        // From API 26 the "upgrade" channel must exist before startForeground. Its id must match
        // the builder's channel, and IMPORTANCE_NONE keeps it silent.
        if (Build.VERSION.SDK_INT >= 26) {
            mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(this, "upgrade");
            mBuilder.setAutoCancel(true);//点击后自动消失
            mBuilder.setOnlyAlertOnce(true);//振动声音通知只响一次

            //构建通知渠道
            mBuilder.setContentTitle("精灵地图正在运行").setSmallIcon(
                    R.mipmap.ic_launcher);
            String channelId = "upgrade";
            String channelName = "更新";
            int importance = NotificationManager.IMPORTANCE_NONE;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            mNotifyManager.createNotificationChannel(notificationChannel);
            // startForeground needs a non-zero notification id.
            startForeground(10000, mBuilder.build());
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("MyGuardService onDestroy");

        // The alarm is cancelled before startAndConnect is called.
        if (hasGuardAlives()) {
            stopGuardAlives();
        }

        startAndConnect(this);
    }

    private void starGuardAlives() {
        // Request code 0 and the same intent let stopGuardAlives() rebuild a matching
        // PendingIntent to cancel.
        PendingIntent operation = PendingIntent.getService(this, 0, getServiceIntent(), 0);
        // Fires from now on every 9000 ms and wakes the device. Each firing calls onStartCommand
        // again.
        mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 9 * 1000, operation);
    }

    private void stopGuardAlives() {
        PendingIntent operation = PendingIntent.getService(this, 0, getServiceIntent(), 0);
        mAlarmManager.cancel(operation);
        operation.cancel();
    }

    private boolean hasGuardAlives() {
        Intent intent = getServiceIntent();
        PendingIntent operation = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_NO_CREATE);
        return null != operation;
    }

    protected boolean isRunBeguardedService() {
        return ApkUtils.isServiceRunning(this, MyMessageService.class.getName());
    }


}
