/*
 * Runs a background service that keeps one TCP socket to a chat host, sends chat messages as
 * encrypted JSON lines ending in a newline, and turns received lines back into stored messages,
 * session updates and notifications. The static helpers start the service with an action code of
 * 0, 1 or 2, which onStartCommand maps to connect, disconnect, or disconnect then connect.
 * Connecting also schedules a repeating alarm that sends the code 0 intent every 9 seconds. A
 * reader thread reports connect success, failure and received bytes to uiHandler on the main
 * thread: on success it sends the open id, on failure it closes the socket, and it splits received
 * data into lines. Bound clients send and resend messages through the MessageBinder stub, and each
 * write runs on its own short thread that reads the shared output stream.
 */
package com.garmenix.genie.app.service;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.Vibrator;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garmenix.genie.MessageBinder;
import com.garmenix.genie.MessageCallback;
import com.garmenix.genie.R;
import com.garmenix.genie.app.AppSettings;
import com.garmenix.genie.app.MyApplication;
import com.garmenix.genie.app.utils.ApkUtils;
import com.garmenix.genie.app.utils.EncryptToBase64Util;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.app.utils.NetWorkUtils;
import com.garmenix.genie.app.utils.SharedUtils;
import com.garmenix.genie.mvp.model.entity.ChatMessage;
import com.garmenix.genie.mvp.model.entity.ChatSession;
import com.garmenix.genie.mvp.model.entity.MQTTNotice;
import com.garmenix.genie.mvp.model.entity.MQTTQueue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import org.lorsanex.footstone.db.DbManager;
import org.lorsanex.footstone.log.Logger;

public class MyMessageService extends Service {
    /**
     * Null while there is no connection. isConnected() tests it, the socket thread replaces it,
     * and disConnect closes it and sets it back to null.
     */
    private Socket mSocket;
    private Thread mSocketThread;
    /**
     * Taken from mSocket once it connects. Writer threads read mOutputStream and the reader loop
     * reads mInputStream.
     */
    private OutputStream mOutputStream;
    private InputStream mInputStream;
    /**
     * Last request code passed to sendByteCmd. The reader thread copies whatever value is current
     * into each data bundle.
     */
    private int requestCode;
    /**
     * Set at the start of connect() and cleared on every early return and when the socket thread
     * finishes, so a connect request that arrives during an attempt is dropped.
     */
    protected boolean isConnecting;
    /**
     * Counts failed attempts in a row. Failures 1 to 5 each retry after 1 second; the sixth
     * failure resets the count to 0 and stops.
     */
    protected int connectionCount;
    protected Context context;
    protected AlarmManager mAlarmManager;
    protected Thread analysisThread;
    protected RemoteCallbackList<MessageCallback> mCallbacks;
    protected BlockingQueue<MQTTQueue> analysisData;//待解析队列

    /**
     * Set only when the ringer mode is normal at creation, so it stays null otherwise.
     */
    protected Ringtone ringtone;
    protected Vibrator vibrator;

    /**
     * Sends action code 0 (connect), but only if ApkUtils reports that the intent resolves to a
     * service.
     */
    public static void startAndConnect(Context mContext) {
        Intent intent = getServiceIntent(0);
        if (ApkUtils.isServiceAvailable(mContext, intent)) mContext.startService(intent);
    }

    /**
     * Action code 1: cancel the heartbeat and close the socket.
     */
    public static void disconnect(Context mContext) {
        Intent intent = getServiceIntent(1);
        if (ApkUtils.isServiceAvailable(mContext, intent)) mContext.startService(intent);
    }

    /**
     * Action code 2: always close, then open a fresh connection.
     */
    public static void reconnectIfNecessary(Context mContext) {
        Intent intent = getServiceIntent(2);
        if (ApkUtils.isServiceAvailable(mContext, intent)) mContext.startService(intent);
    }

    /**
     * Builds an explicit intent to this service, limited to the app package, with the action code
     * under "p0". Because every call builds an equal intent, the heartbeat PendingIntent can later
     * be found and cancelled.
     */
    private static Intent getServiceIntent(int flag) {
        String pkgName = ApkUtils.getPackageName();
        Intent intent = new Intent(MyApplication.app(), MyMessageService.class);
        intent.putExtra("p0", flag);
        intent.setPackage(pkgName);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.e("MyMessageService onCreate");
        this.context = this;
        mAlarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mCallbacks = new RemoteCallbackList<>();

        // The ringer mode is read once here, so a later mode change does not affect the ringtone
        // field.
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audio.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {//正常响铃模式
            Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), alert);
        }
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.hasVibrator();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.e("MyMessageService onStartCommand");
        // Every start request checks that the guard service is running, whatever the action code.
        if (!isRunGuardService()) {
            Logger.e("MyMessageService Start MyGuardService");
            MyGuardService.startAndConnect(this);
        }
        // A null intent, as when the system restarts the service without redelivering an intent,
        // runs only the guard check above.
        if (intent != null) {
            // A missing extra counts as 0, so an intent without it connects.
            int flag = intent.getIntExtra("p0", 0);
            Logger.e("MyMessageService flag:" + flag);
            switch (flag) {
                case 0: {
                    connect();
                    break;
                }
                case 1: {
                    // The alarm is cancelled before closing; otherwise the next tick would
                    // reconnect within 9 seconds.
                    if (hasConnectAlives()) stopConnectAlives();
                    disConnect();
                    break;
                }
                case 2: {
                    reconnIfNecessary();
                    break;
                }
            }
        }
        return super.onStartCommand(intent, START_FLAG_REDELIVERY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("MyMessageService onDestroy");
        // Closes the heartbeat and the socket, then immediately asks for a new start with a
        // connect request.
        if (hasConnectAlives()) {
            stopConnectAlives();
        }
        disConnect();
        startAndConnect(this);
    }

    /**
     * Returned to every bound client. Stub methods run on binder threads, not on the main thread.
     */
    protected MessageBinder.Stub mqttBinderStub = new MessageBinder.Stub() {
        @Override
        public void publishMessage(String receiver, int type, String content, String mtime) throws RemoteException {//发送消息
            // The message is stored first and then written; see the three-argument sendMessage
            // overload.
            sendMessage(receiver, type, content, mtime);
        }

        @Override
        public void republishMessage(int messageId) throws RemoteException {//重发
            try {
                // Looks up the stored row by id and resends it only while connected. A missing row
                // or no connection is ignored, and exceptions are only printed.
                ChatMessage chatMessage = DbManager.getInstance().queryById(messageId, ChatMessage.class);
                if (chatMessage != null && isConnected()) {
                    sendMessage(chatMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void registerCallback(MessageCallback cb) throws RemoteException {
            // Null callbacks are ignored. RemoteCallbackList drops clients whose process has died.
            if (cb != null) mCallbacks.register(cb);
        }

        @Override
        public void unregisterCallback(MessageCallback cb) throws RemoteException {
            if (cb != null) mCallbacks.unregister(cb);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mqttBinderStub;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    protected boolean isRunGuardService() {
        return ApkUtils.isServiceRunning(this, MyGuardService.class.getName());
    }

    /**
     * The user id from the login entity. connect() gives up when it is empty, and uiHandler sends
     * it as the first line on each new connection.
     */
    protected String getOpenId() {
        return KmCodeUtils.getLoginEntity().getUserid();
    }

    /**
     * Does nothing here and returns null. connect() passes the current network state to it.
     */
    protected String postBus(String name, Object object) {
        return null;
    }

    /**
     * 请求TCP连接
     */
    synchronized protected void connect() {

        // The early returns below clear isConnecting again. A path that returned with it still
        // true would block every later connect.
        if (isConnecting) {//如果有在连接的
            Logger.e("TCP/IP Client 正在执行连接,忽略本次连接请求");
            return;
        }

        isConnecting = true;
        if (isConnected()) {//如果已经连接OK
            Logger.e("TCP/IP Client 已经连接,忽略本次连接请求");
            isConnecting = false;
            return;
        }
        if (TextUtils.isEmpty(getOpenId())) {
            Logger.e("TCP/IP Client 未获取到连接标识,忽略本次连接请求");
            isConnecting = false;
            return;
        }

        // When offline, the heartbeat is cancelled and any socket is closed, so alarms stop trying
        // until another start request arrives.
        boolean isConnect = NetWorkUtils.isNetworkConnected(this);
        postBus("android.net.conn.CONNECTIVITY_CHANGE", isConnect);
        if (!isConnect) {//网络状态异常
            Logger.e("网络环境异常,忽略本次连接请求");
            //结束心跳
            if (hasConnectAlives()) stopConnectAlives();
            disConnect();
            isConnecting = false;
            return;
        }
        // hasConnectAlives checks whether the alarm's PendingIntent exists, so the heartbeat is
        // scheduled only once.
        if (!hasConnectAlives()) {
            //开启心跳连接
            starConnectAlives();
        }


        // Both connecting and reading run on this thread, because Android forbids network I/O on
        // the main thread. Results go to uiHandler as what = 1 (connected), -1 (failed) or 100
        // (data).
        mSocketThread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // 创建Socket
                    if (mSocket != null) {
                        mSocket.close();
                        mSocket = null;
                    }
                    InetAddress ipAddress = InetAddress.getByName(AppSettings.get(context, R.string.setting_chat_host));
                    mSocket = new Socket(ipAddress, Integer.parseInt(AppSettings.get(context, R.string.setting_chat_port)));
                    if (!isConnected()) {
                        uiHandler.sendEmptyMessage(-1);
                        Logger.e("SocketThread connect fail");
                        isConnecting = false;
                        return;
                    }
                    // 下面两个就是用于发送和接收数据的，而且都是基于字节的
                    mOutputStream = mSocket.getOutputStream();
                    mInputStream = mSocket.getInputStream();
                    // what = 1 makes the handler clear the partial-line buffer and send the open
                    // id line.
                    uiHandler.sendEmptyMessage(1);
                    isConnecting = false;

                } catch (IOException e) {
                    uiHandler.sendEmptyMessage(-1);
                    Logger.e("SocketThread connect io exception = " + e.getMessage());
                    e.printStackTrace();
                    isConnecting = false;
                    // For example, a third failure in a row sets the count to 3, sleeps 1 second
                    // and calls connect() again. The sixth failure logs and resets the count to 0.
                    connectionCount += 1;
                    if (connectionCount <= 5) {//如果需要重连
                        Logger.e("TCP/IP服务异常:自动重连,TCP/IP将于1秒后进行第" + connectionCount + "次重连.");
                        try {
                            Thread.sleep(1000);
                            // connect() starts a new socket thread, and this thread then returns.
                            connect();
                        } catch (InterruptedException eie) {
                            eie.printStackTrace();
                        }
                    } else {//无需重连
                        Logger.e("TCP/IP服务异常:自动重连次数达到上限.");
                        connectionCount = 0;
                    }
                    return;
                }

                Logger.d("SocketThread connect over ");
                while (isConnected()) {
                    try {
                        // A fresh buffer is used for each read because the array is handed to the
                        // handler and processed later; reusing one would overwrite bytes not yet
                        // handled.
                        byte[] response = new byte[1024];
                        if (mInputStream == null) {
                            return;
                        }
                        int rspLen = mInputStream.read(response);
                        // -1 means the peer closed the stream. The handler then disconnects and
                        // the loop ends.
                        if (rspLen < 0) {
                            uiHandler.sendEmptyMessage(-1);
                            Logger.e("SocketThread read end of stream");
                            break;
                        }
                        // Only the first rspLen of the 1024 bytes hold data, so the size travels
                        // in the bundle with them.
                        if (rspLen > 0) {
                            Message msg = new Message();
                            msg.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putByteArray("data", response);
                            bundle.putInt("size", rspLen);
                            bundle.putInt("requestCode", requestCode);
                            msg.setData(bundle);
                            uiHandler.sendMessage(msg);
                        }
                        Logger.i("SocketThread read listening");
                    } catch (IOException e) {
                        // Closing the socket in disConnect also makes a blocked read throw here,
                        // which ends the loop.
                        uiHandler.sendEmptyMessage(-1);
                        Logger.e("SocketThread read io exception = " + e.getMessage());
                        e.printStackTrace();
                        break;
                    }
                }
            }
        });
        mSocketThread.start();
    }

    /**
     * 请求TCP断开连接
     */
    synchronized protected void disConnect() {
        // Acts only while connected. Setting mSocket to null makes isConnected false, which ends
        // the reader loop. The interrupt does not unblock a socket read; closing the socket does.
        if (isConnected()) {
            try {
                if (mOutputStream != null) {
                    mOutputStream.close();
                }
                if (mInputStream != null) {
                    mInputStream.close();
                }
                if (mSocket != null) {
                    mSocket.close();
                    mSocket = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mSocketThread != null) {
                mSocketThread.interrupt();
            }
        }
    }

    /**
     * 请求TCP重连
     */
    synchronized protected void reconnIfNecessary() {
        disConnect();
        connect();
    }

    synchronized protected boolean isConnected() {
        // Socket.isConnected stays true after the peer hangs up, so a dead link shows up only
        // through a read error, end of stream, or disConnect setting mSocket to null.
        return mSocket != null ? mSocket.isConnected() : false;
    }

    /**
     * Repeating RTC_WAKEUP alarm that starts now and repeats every 9000 ms, each time starting the
     * service with action code 0. connect() returns early when already connected, so each tick
     * only reconnects a lost link. On newer platforms these alarms can be delivered inexactly.
     */
    private void starConnectAlives() {
        Intent alarmIntent = MyMessageService.getServiceIntent(0);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, alarmIntent, 0);
        mAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 9000L, pendingIntent);
    }

    /**
     * Request code 0 and an equal intent give the same PendingIntent the alarm uses. Cancelling
     * both the alarm and the PendingIntent makes hasConnectAlives return false afterwards.
     */
    private void stopConnectAlives() {
        Intent alarmIntent = MyMessageService.getServiceIntent(0);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, alarmIntent, 0);
        mAlarmManager.cancel(pendingIntent);
        pendingIntent.cancel();
    }

    /**
     * FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this reports whether
     * the heartbeat is scheduled.
     */
    private boolean hasConnectAlives() {
        Intent alarmIntent = MyMessageService.getServiceIntent(0);
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, alarmIntent, PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }


    /**
     * Encodes the text as UTF-8 and encrypts it with the login token. The catch branch returns
     * unencrypted bytes in the default charset.
     */
    protected byte[] encryptMessage(String message) {
        byte[] textdata;
        try {
            textdata = message.getBytes("UTF-8");
            textdata = EncryptToBase64Util.encryptMessageData(textdata, KmCodeUtils.getLoginEntity().getToken());
            return textdata;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return message.getBytes();
        }
    }

    protected String decryptMessage(byte[] message) {
        // Uses the same token as encryptMessage; the result is decoded with the default charset.
        return new String(EncryptToBase64Util.decryptMessageData(message, KmCodeUtils.getLoginEntity().getToken()));
    }

    /**
     * Fills m3 with the text, m4 with the own open id, m5 with the receiver, m7 with the time and
     * m8 with the type as a string. It saves the row with state 1 before sending, so a failed
     * write can update it to 3. An empty mtime means now; a non-numeric mtime throws
     * NumberFormatException to the caller.
     */
    protected void sendMessage(String receiver, int type, String message, String mtime) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.m3 = message;
        chatMessage.m4 = getOpenId();
        chatMessage.m5 = receiver;
        chatMessage.m7 = TextUtils.isEmpty(mtime) ? System.currentTimeMillis() : Long.parseLong(mtime);
        chatMessage.m8 = String.valueOf(type);
        chatMessage.state = 1;
        DbManager.getInstance().save(chatMessage);
        sendMessage(chatMessage);
    }

    protected void sendMessage(ChatMessage chatMessage) {
        // JSON, then UTF-8 and encryption, then a newline is appended, then the bytes are written,
        // all with request code 0.
        sendByteCmd(frame(encryptMessage(JSON.toJSONString(chatMessage))), 0, chatMessage);
    }

    /**
     * 每条消息以换行结束
     */
    private byte[] frame(byte[] data) {
        // For example, 3 encrypted bytes become 4, with '\n' at index 3. The receiver splits on
        // '\n', so the encrypted bytes must not contain that byte.
        byte[] frame = Arrays.copyOf(data, data.length + 1);
        frame[data.length] = '\n';
        return frame;
    }

    /**
     * No chat message is passed here, so a failed write is only printed.
     */
    public void sendByteCmd(byte[] mBuffer, int requestCode) {
        sendByteCmd(mBuffer, requestCode, null);
    }

    /**
     * With a chat message, bytes that can't be written, for want of a connection or otherwise,
     * mark that message as failed (state 3).
     */
    private void sendByteCmd(byte[] mBuffer, int requestCode, ChatMessage chatMessage) {
        this.requestCode = requestCode;
        // Each write gets its own thread, so two quick sends may reach the socket in either order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copied into a local once, so the null check and the write use the same
                    // stream even if the field changes meanwhile.
                    OutputStream out = mOutputStream;
                    if (out != null) {
                        out.write(mBuffer);
                        out.flush();
                    } else if (chatMessage != null) {
                        throw new IOException("not connected");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (chatMessage != null) {
                        chatMessage.state = 3;
                        DbManager.getInstance().update(chatMessage);
                    }
                }
            }
        }).start();
    }

    public void sendStrCmds(String cmd, int requestCode) {
        // Default charset, with no encryption or framing. Callers add any "\n" themselves, as
        // uiHandler does for the open id.
        byte[] mBuffer = cmd.getBytes();
        sendByteCmd(mBuffer, requestCode);
    }

    public void sendChsPrtCmds(String cmd, int requestCode) {
        try {
            // If GB2312 is unsupported, the exception is printed and nothing is sent.
            byte[] mBuffer = cmd.getBytes("GB2312");
            sendByteCmd(mBuffer, requestCode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * 富媒体上传
     */
    protected void uploadRich(long dbMessageId, String messageType, String filePath) {
        // Reports the upload as failed right away by passing a null extra.
        uploadRichCallback(dbMessageId, null);
    }

    /**
     * 富媒体上传回调
     */
    protected void uploadRichCallback(long dbMessageId, Object extra) {
        // A missing row is ignored. A non-null extra counts as success: the row goes to state 1
        // and is sent. A null extra turns state 4 into 3 and leaves any other state unchanged.
        ChatMessage chatMessage = DbManager.getInstance().queryById(dbMessageId, ChatMessage.class);
        if (chatMessage != null) {
            if (extra != null) {//上传成功
                chatMessage.state = 1;
                DbManager.getInstance().update(chatMessage);
                sendMessage(chatMessage);
            } else {//上传失败
                if (chatMessage.state == 4) {
                    chatMessage.state = 3;
                    DbManager.getInstance().update(chatMessage);
                }
            }
        }
    }

    public long getTimeDifference() {
        // Always returns 0.
        return 0;
    }

    /**
     * Created during service construction on the main thread, so handleMessage and unfinishedLine
     * are used only on that thread.
     */
    Handler uiHandler = new Handler() {
        // Text after the last newline seen so far, waiting for the rest of its line.
        private String unfinishedLine = "";

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Cleared on each new connection so that leftover text from an old link is not
                    // put in front of new data.
                    unfinishedLine = "";
                    //连接标识，服务器据此转发消息
                    sendStrCmds(getOpenId() + "\n", 0);
                    break;
                case -1:
                    disConnect();
                    break;
                case 100:
                    Bundle bundle = msg.getData();
                    byte[] body = bundle.getByteArray("data");
                    int size = bundle.getInt("size");
                    int requestCode = bundle.getInt("requestCode");
                    // For example, with "ab" left over and a chunk "c\nde", the joined text splits
                    // into ["abc","de"]: "abc" is handled and "de" is kept. A limit of -1 keeps
                    // the trailing empty string, so a chunk ending in "\n" leaves "" as the
                    // remainder.
                    String[] lines = (unfinishedLine + new String(body, 0, size)).split("\n", -1);
                    unfinishedLine = lines[lines.length - 1];//没读完的一行留到下次读到换行
                    for (int i = 0; i < lines.length - 1; i++) {
                        String data = lines[i];
                        // Blank lines are skipped. Each line is trimmed, decrypted and parsed into
                        // a ChatMessage.
                        if (!TextUtils.isEmpty(data.trim())) {
                            MyMessageService.this.handleMessage(JSON.parseObject(decryptMessage(data.trim().getBytes()), ChatMessage.class));
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Empty hook; nothing here calls it.
     */
    protected void handleMessage(String topic, String message) {
    }

    protected void handleMessage(ChatMessage chatMessage) {
        Logger.e("handleMessage>>m8:" + chatMessage.m8 + ",m7:" + chatMessage.m7 + " m3:" + JSON.toJSONString(chatMessage.m3));
        try {
            DbManager.getInstance().save(chatMessage);
            // Scans all stored sessions for one whose openId equals the sender in m4.
            List<ChatSession> chatSessions = DbManager.getInstance().query(ChatSession.class);
            ChatSession chatSession = null;
            for (ChatSession session : chatSessions) {
                if (TextUtils.equals(chatMessage.m4, session.openId)) {
                    chatSession = session;
                    break;
                }
            }
            boolean isNotice = true;
            // A new session starts with one unread message and takes myOpenId from m5.
            if (chatSession == null) {
                chatSession = new ChatSession();
                chatSession.myOpenId = chatMessage.m5;
                chatSession.openId = chatMessage.m4;
                chatSession.unRead = 1;
            } else {//更新未读消息数量
                // "UserChat" holds the open id of the chat currently open. A message from that id
                // sets the unread count to 0 instead of adding one.
                String chatUserId = SharedUtils.getString("UserChat", "");
                if (!chatUserId.equals(chatSession.openId)) {
                    chatSession.unRead++;
                } else {
                    chatSession.unRead = 0;
                }
            }
            //排序时间
            chatSession.sortTime = chatMessage.m7;
            // m4 values "2" and "3" get fixed names and any other value leaves chatName as it is.
            // A null m4 throws NullPointerException, which the catch below prints.
            switch (chatMessage.m4) {
                case "1":

                    break;
                case "2":
                    chatSession.chatName = "系统消息";
                    break;
                case "3":
                    chatSession.chatName = "通知消息";
                    break;
            }


            // content is set only when the session has a name.
            if (chatSession.chatName != null) chatSession.content = "点击查看消息内容,并处理.";
            DbManager.getInstance().save(chatSession);

            if (isNotice) {
                // isNotice is never set to false, so every saved message reaches this notification
                // call.
                showNotification("您有新的消息", chatSession.content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void showNotification(int noticeType, @DrawableRes int appIcon, String appTitle, String msgContent) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancel(noticeType);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        mBuilder.setSmallIcon(appIcon)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_ALL)
                .setTicker(appTitle + "\r\n" + msgContent);


        String noticeJson = SharedUtils.getString("Notification", "");
        Logger.e("noticeJson :" + noticeJson);
        List<MQTTNotice> noticeList = new ArrayList<>();
        if (!TextUtils.isEmpty(noticeJson)) {
            noticeList = JSON.parseArray(noticeJson, MQTTNotice.class);
        }
        MQTTNotice noticeInfo = null;
        // Finds the stored entry for this type, if there is one.
        for (MQTTNotice mqttNotice : noticeList) {
            if (mqttNotice.type == noticeType) {
                noticeInfo = mqttNotice;
                break;
            }
        }
        // For example, if type 3 has count 1 and titles ["A"], a new title "B" gives ["A","B"] and
        // count 2. Because there is now more than one title, the app name becomes the title and
        // the text shows the count.
        if (noticeInfo != null) {
            boolean isSave = false;
            for (String forName : noticeInfo.forNames) {
                if (appTitle.equals(forName)) {
                    isSave = true;
                    break;
                }
            }
            if (!isSave) noticeInfo.forNames.add(appTitle);
            noticeInfo.count += 1;
            if (noticeInfo.forNames.size() > 1) appTitle = ApkUtils.getAppName();
            msgContent = "您有" + noticeInfo.count + "条新消息,点击查看.";
        } else {
            // The first notification of a type keeps the given title and content.
            noticeInfo = new MQTTNotice();
            noticeInfo.type = noticeType;
            noticeInfo.count = 1;
            List<String> forNames = new ArrayList<>();
            forNames.add(appTitle);
            noticeInfo.forNames = forNames;
            noticeList.add(noticeInfo);
        }
        Logger.e("noticeJson ToJson:" + JSON.toJSONString(noticeList));
        // Saved so the count carries over to later calls; nothing in this service resets it.
        SharedUtils.put("Notification", JSON.toJSONString(noticeList));

        mBuilder.setContentTitle(appTitle)
                .setContentText(msgContent)
                .setNumber(noticeInfo.count);

        // A tap sends the "action.intent.BRINGTOFRONT" broadcast with the type under "p0".
        Intent intent = new Intent("action.intent.BRINGTOFRONT");
        intent.putExtra("p0", noticeType);

        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // whose extras the latest call overwrites.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setAutoCancel(true);
        mNotificationManager.notify(noticeType, mBuilder.build());
    }


    protected void showNotification(String msgTitle, String msgContent) {
        SharedUtils.getString("UserOpenId");
        // Every chat notification uses type 3 and the launcher icon.
        showNotification(3, R.mipmap.ic_launcher, msgTitle, msgContent);
    }


}
