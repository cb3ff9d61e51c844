// Stand-in for the app's backend server, which can't be had: maps (method, path) to a handler.
package stub.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * (method, path) → handler。路径按原样匹配，例如 "POST /app/login"。
 */
public final class Router {

    /**
     * 处理一个请求，返回要写出的 JSON（JsonElement 或任何可由 Gson 转换的对象），
     * 或 Reply.Raw（图片、网页）。
     */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> paths = new HashSet<>();

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void add(String method, String path, Handler handler) {
        String key = method + " " + path;
        if (routes.containsKey(key)) {
            throw new IllegalStateException("重复登记的接口: " + key);
        }
        routes.put(key, handler);
        paths.add(path);
    }

    Handler find(String method, String path) {
        return routes.get(method + " " + path);
    }

    boolean knows(String path) {
        return paths.contains(path);
    }
}
