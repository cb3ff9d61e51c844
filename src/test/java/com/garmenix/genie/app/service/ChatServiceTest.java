/*
 * Runs the chat service against two stub servers that share one store: the HTTP stub and a chat
 * listener that the service reaches through host and port system properties. Each test signs a
 * fresh store user in locally, starts the service, and waits until the listener reports that user
 * online before sending or publishing. Results are read from the local database, the listener's
 * received list and the notification shadow. The last test instead passes an SDK auth response
 * through the WXEntryActivity callback to the bind screen.
 */
package com.garmenix.genie.app.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.garmenix.genie.MessageBinder;
import com.garmenix.genie.app.utils.KmCodeUtils;
import com.garmenix.genie.mvp.model.entity.ChatMessage;
import com.garmenix.genie.mvp.model.entity.ChatSession;
import com.garmenix.genie.mvp.model.entity.UserInfoModel;
import com.garmenix.genie.mvp.ui.activity.BindActivity;
import com.garmenix.genie.mvp.ui.activity.LoginActivity;
import com.garmenix.genie.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorsanex.footstone.db.DbManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.ChatListener;
import stub.server.Store;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {
    private static StubServer server;
    private static ChatListener listener;
    private ServiceController<MyMessageService> controller;

    @BeforeClass
    public static void startServers() {
        server = StubServer.start(0);
        // The listener is built on the stub's store, so the users and tokens that signIn creates
        // are known to both servers.
        listener = ChatListener.start(server.store(), 0);
        System.setProperty("setting_api_base_url", server.baseUrl());
        System.setProperty("setting_chat_host", "127.0.0.1");
        System.setProperty("setting_chat_port", String.valueOf(listener.port()));
    }

    @AfterClass
    public static void stopServers() {
        listener.stop();
        server.stop();
        System.clearProperty("setting_chat_port");
    }

    @After
    public void stopService() {
        // JUnit makes a new instance for each test, so controller is null when a test started no
        // service; otherwise the service's connection is closed so it does not outlive its test.
        if (controller != null) {
            controller.get().disConnect();
        }
    }

    private static Store.User signIn() {
        Store.User user = server.store().addUser();
        server.store().newToken(user);
        // Only the id and token are set, so the user is signed in without any request to the
        // server.
        UserInfoModel entity = new UserInfoModel();
        entity.setUserid(user.userid);
        entity.setToken(user.token);
        KmCodeUtils.setLoginEntity(entity);
        return user;
    }

    private MyMessageService startService() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMessageService.class).putExtra("p0", 0);
        controller = Robolectric.buildService(MyMessageService.class, intent).create().startCommand(0, 1);
        return controller.get();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before idling, and the test fails once ten seconds of wall time
        // pass without it holding.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void messageFromTheListenerIsStoredAndNotified() {
        Store.User user = signIn();
        startService();
        waitFor(() -> listener.isOnline(user.userid));

        // 自己发过的一条，本地行号 1
        ChatMessage own = new ChatMessage();
        own.m3 = "在吗";
        DbManager.getInstance().save(own);

        // 一条要分几次才读完的长消息，带着对方的本地行号 1
        String text = new String(new char[1100]).replace("\0", "你好");
        JsonObject message = new JsonObject();
        // The incoming message carries the id of the row just saved.
        message.addProperty("id", own.id);
        message.addProperty("m3", text);
        message.addProperty("m4", "2");
        message.addProperty("m5", user.userid);
        message.addProperty("m7", 1700000000000L);
        message.addProperty("m8", "1");
        assertTrue(listener.send(message));

        waitFor(() -> !DbManager.getInstance().query(ChatSession.class).isEmpty());
        // Two rows: the incoming message did not overwrite the local row that shares its id, and
        // it is stored second.
        assertEquals(2, DbManager.getInstance().query(ChatMessage.class).size());
        assertEquals("在吗", DbManager.getInstance().queryById(own.id, ChatMessage.class).m3);
        ChatMessage stored = DbManager.getInstance().query(ChatMessage.class).get(1);
        assertEquals(text, stored.m3);
        ChatSession session = DbManager.getInstance().query(ChatSession.class).get(0);
        assertEquals("系统消息", session.chatName);
        // The session belongs to the signed-in user, and one notification is posted for the
        // incoming message.
        assertEquals(user.userid, session.myOpenId);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void publishedMessageReachesTheListener() throws Exception {
        Store.User user = signIn();
        MyMessageService service = startService();
        waitFor(() -> listener.isOnline(user.userid));

        MessageBinder binder = MessageBinder.Stub.asInterface(service.onBind(new Intent()));
        binder.publishMessage("10500", 1, "在吗", "1700000000000");

        // The static listener keeps messages from earlier tests, so only the one whose m4 is this
        // test's user is picked. m5 is the first argument passed to publishMessage.
        waitFor(() -> listener.received().stream().anyMatch(m -> m.get("m4").getAsString().equals(user.userid)));
        JsonObject received = listener.received().stream()
                .filter(m -> m.get("m4").getAsString().equals(user.userid)).findFirst().get();
        assertEquals("在吗", received.get("m3").getAsString());
        assertEquals("10500", received.get("m5").getAsString());
        assertFalse(received.has("id"));
    }

    @Test
    public void messagesFromTwoSendersKeepTheirOwnSessions() {
        Store.User user = signIn();
        startService();
        waitFor(() -> listener.isOnline(user.userid));

        // Senders 2, 3 and 3 make two sessions, and the second message from 3 brings that
        // session's unread count to 2.
        for (String sender : new String[]{"2", "3", "3"}) {
            JsonObject message = new JsonObject();
            message.addProperty("m3", "消息");
            message.addProperty("m4", sender);
            message.addProperty("m5", user.userid);
            message.addProperty("m7", 1700000000000L);
            message.addProperty("m8", "1");
            assertTrue(listener.send(message));
        }

        waitFor(() -> DbManager.getInstance().query(ChatMessage.class).size() == 3);
        List<ChatSession> sessions = DbManager.getInstance().query(ChatSession.class);
        assertEquals(2, sessions.size());
        ChatSession notices = sessions.stream().filter(s -> "3".equals(s.openId)).findFirst().get();
        assertEquals("通知消息", notices.chatName);
        assertEquals(2, notices.unRead);
    }

    @Test
    public void messagePublishedWhileOfflineIsStoredAsFailed() throws Exception {
        signIn();
        // Built without a start command, so the service never connects. The publish must still be
        // stored locally, and the test waits for a row with state 3.
        controller = Robolectric.buildService(MyMessageService.class).create();
        MessageBinder binder = MessageBinder.Stub.asInterface(controller.get().onBind(new Intent()));
        binder.publishMessage("10500", 1, "在吗", "1700000000000");

        waitFor(() -> DbManager.getInstance().query(ChatMessage.class).stream().anyMatch(m -> m.state == 3));
        assertEquals("在吗", DbManager.getInstance().query(ChatMessage.class).get(0).m3);
    }

    @Test
    public void withTheListenerStoppedTheServiceRetriesFiveTimesThenGivesUp() {
        // Starting and then stopping a listener leaves a port with nothing listening, so every
        // connection attempt the service makes fails.
        ChatListener stopped = ChatListener.start(server.store(), 0);
        stopped.stop();
        System.setProperty("setting_chat_port", String.valueOf(stopped.port()));
        try {
            signIn();
            MyMessageService service = startService();
            // connectionCount rises with each attempt and later drops back, so the peak is kept in
            // a one-element array the lambda can write to.
            int[] most = {0};
            waitFor(() -> {
                most[0] = Math.max(most[0], service.connectionCount);
                return most[0] == 5;
            });
            // After the fifth failure the count is back at 0 and no attempt is under way.
            waitFor(() -> service.connectionCount == 0 && !service.isConnecting);
            assertFalse(service.isConnected());
        } finally {
            // The real listener's port is restored even when an assertion fails, because later
            // tests read the same property.
            System.setProperty("setting_chat_port", String.valueOf(listener.port()));
        }
    }

    @Test
    public void weChatAuthResponseSignsInThroughLoginActivity() {
        // A login activity is open before the response arrives, so the callback has a login screen
        // to sign in through.
        Robolectric.buildActivity(LoginActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // MMessageActV2.send turns the bundle and target into an activity intent, which
        // Robolectric queues instead of launching; that intent then builds the entry activity.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent callback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, callback).setup();

        waitFor(() -> {
            // peek leaves the intent in the queue, so polling does not consume intents before the
            // bind activity's intent appears.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && BindActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The stub store must now hold a user whose openId equals the code that was sent.
        assertTrue(server.store().users().stream().anyMatch(u -> "wx-code-1".equals(u.openId)));
    }
}
