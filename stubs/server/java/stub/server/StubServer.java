// Stand-in for the app's backend server, which can't be had: serves the app's endpoints on loopback.
package stub.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * 后台服务的替身：只监听 127.0.0.1，按路径把请求交给登记过的各组接口，状态都在一个 Store 里。
 * 测试里 StubServer.start(0) 取一个空闲端口，用完 stop()。
 */
public final class StubServer {

    private final HttpServer http;
    private final Store store = new Store();
    private final Router router = new Router();

    private StubServer(int port) throws IOException {
        // 各组接口；新的组在这里加一行
        new AccountApi(store).register(router);
        new MainApi(store).register(router);
        // 地图
        new MapExtraApi(store).register(router);
        new UploadApi(store).register(router);

        // 发现
        new FindApi(store).register(router);

        // 简历
        new ResumeApi(store).register(router);

        // 我的
        new MineApi(store).register(router);

        // 设置
        new SettingApi(store).register(router);

        // 订单
        new OrderApi(store).register(router);

        // 人脉
        new ContactsApi(store).register(router);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** 在 127.0.0.1 的端口上启动；0 表示任取一个空闲端口 */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** 例如 http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            Request req = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    body, exchange.getRequestHeaders(), baseUrl());
            Router.Handler handler = router.find(req.method, path);
            if (handler == null) {
                int status = router.knows(path) ? 405 : 404;
                String msg = status == 405 ? "不支持的请求方法: " : "接口不存在: ";
                writeJson(exchange, status, Reply.fail(status, msg + req.method + " " + path));
                return;
            }
            Object result;
            try {
                synchronized (store) {
                    result = handler.handle(req);
                }
            } catch (Reply.Halt halt) {
                result = halt.body;
            }
            if (result instanceof Reply.Raw) {
                Reply.Raw raw = (Reply.Raw) result;
                write(exchange, 200, raw.contentType, raw.bytes);
            } else {
                writeJson(exchange, 200, Reply.tree(result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            writeJson(exchange, 500, Reply.fail(500, "服务器错误: " + e));
        } finally {
            exchange.close();
        }
    }

    private static void writeJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        String text = json == null ? "null" : Reply.GSON.toJson(json);
        write(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** 启动在 args[0] 的端口上（默认 8080），打印地址 */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("Stub server: " + server.baseUrl());
    }
}
