// Stand-in for the app's backend server, which can't be had: the chat socket that MyMessageService speaks.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 聊天服务器的替身：每行一条。连接后的第一行是用户id（连接标识），之后每行是与该用户 token
 * 异或后 Base64 的消息 JSON（ChatMessage：m4 发送者，m5 接收者）。收到的消息转给在线的接收者。
 */
public final class ChatListener {
    private final Store store;
    private final ServerSocket serverSocket;
    private final Map<String, Socket> online = new ConcurrentHashMap<>();
    private final List<JsonObject> received = new ArrayList<>();

    private ChatListener(Store store, int port) throws IOException {
        this.store = store;
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "chat-accept");
        accept.setDaemon(true);
        accept.start();
    }

    /** 在 127.0.0.1 的端口上监听；0 表示任取一个空闲端口 */
    public static ChatListener start(Store store, int port) {
        try {
            return new ChatListener(store, port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public boolean isOnline(String userid) {
        return online.containsKey(userid);
    }

    /** 收到的消息（已解码） */
    public synchronized List<JsonObject> received() {
        return new ArrayList<>(received);
    }

    /** 把一条消息发给在线的接收者（m5），返回是否送达 */
    public boolean send(JsonObject message) {
        String receiver = message.get("m5").getAsString();
        Socket socket = online.get(receiver);
        Store.User user = store.userById(receiver);
        if (socket == null || user == null) {
            return false;
        }
        byte[] line = (encode(message.toString(), user.token) + "\n").getBytes(StandardCharsets.UTF_8);
        try {
            OutputStream out = socket.getOutputStream();
            synchronized (socket) {
                out.write(line);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            online.remove(receiver);
            return false;
        }
    }

    public void stop() {
        try {
            serverSocket.close();
            for (Socket socket : online.values()) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        online.clear();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> serve(socket), "chat-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        String userid = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            userid = in.readLine();
            Store.User user = userid == null ? null : store.userById(userid.trim());
            if (user == null) {
                socket.close();
                return;
            }
            online.put(user.userid, socket);
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                JsonObject message = JsonParser.parseString(decode(line.trim(), store.userById(user.userid).token)).getAsJsonObject();
                synchronized (this) {
                    received.add(message);
                }
                send(message);
            }
        } catch (IOException | RuntimeException e) {
            // 连接断开或内容无法解码：丢弃这个连接
        } finally {
            if (userid != null) {
                online.remove(userid.trim(), socket);
            }
        }
    }

    private static String encode(String text, String token) {
        return Base64.getEncoder().encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), token));
    }

    private static String decode(String line, String token) {
        return new String(xor(Base64.getDecoder().decode(line), token), StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] data, String token) {
        byte[] key = token.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
