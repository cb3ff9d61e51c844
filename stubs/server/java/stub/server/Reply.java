// Stand-in for the app's backend server, which can't be had: the two answer shapes the app parses.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 两种返回格式：
 * /app、/my、/map、/safeset、/tools 下是 AbsObject {"code":0,"msg":"...","data":...}（code 0 成功，100 令牌无效 → 应用退出登录）；
 * /api 下是 CommonEntity {"infocode":"1000","message":"...","data":...}（"1000" 成功）。
 */
public final class Reply {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** 令牌未知：应用收到后退出登录 */
    public static final int TOKEN_UNKNOWN = 100;
    /** 一般的业务失败 */
    public static final int FAIL = 1;
    public static final String INFOCODE_OK = "1000";

    private Reply() {
    }

    public static JsonObject ok(Object data) {
        return ok("成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", msg);
        o.add("data", tree(data));
        return o;
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonObject common(Object data) {
        return common("成功", data);
    }

    public static JsonObject common(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("infocode", INFOCODE_OK);
        o.addProperty("message", message);
        o.add("data", tree(data));
        return o;
    }

    public static JsonObject commonFail(String infocode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("infocode", infocode);
        o.addProperty("message", message);
        return o;
    }

    /** 对象 → JSON 树；null 保持 null（写出时省略） */
    public static JsonElement tree(Object data) {
        if (data == null) {
            return null;
        }
        if (data instanceof JsonElement) {
            return (JsonElement) data;
        }
        return GSON.toJsonTree(data);
    }

    public static Raw raw(String contentType, byte[] bytes) {
        return new Raw(contentType, bytes);
    }

    /** 非 JSON 的返回（图片、网页） */
    public static final class Raw {
        public final String contentType;
        public final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** 在处理途中直接给出答复，例如令牌无效时的 code 100 */
    public static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public final JsonObject body;

        public Halt(JsonObject body) {
            super(body.toString(), null, false, false);
            this.body = body;
        }
    }
}
