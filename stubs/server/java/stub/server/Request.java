// Stand-in for the app's backend server, which can't be had: one parsed HTTP request.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次请求：方法、路径、查询参数、表单参数（application/x-www-form-urlencoded，UTF-8）、
 * multipart 的各部分、原始请求体和请求头。
 */
public final class Request {

    /** multipart/form-data 的一部分 */
    public static final class Part {
        public final String name;
        /** 文件部分的文件名，文本字段为 null */
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final List<Part> parts;
    public final byte[] body;
    /** 请求头，键为小写 */
    public final Map<String, List<String>> headers;
    /** 本服务的地址，例如 http://127.0.0.1:8080/ */
    public final String baseUrl;

    Request(String method, String path, String rawQuery, byte[] body, Map<String, List<String>> headers, String baseUrl) {
        this.method = method;
        this.path = path;
        this.body = body;
        this.baseUrl = baseUrl;
        Map<String, List<String>> lower = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null) {
                lower.put(e.getKey().toLowerCase(), e.getValue());
            }
        }
        this.headers = Collections.unmodifiableMap(lower);
        this.query = parseUrlEncoded(rawQuery);
        String type = header("content-type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            this.form = parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            this.parts = Collections.emptyList();
        } else if (type.startsWith("multipart/")) {
            this.form = Collections.emptyMap();
            this.parts = parseMultipart(body, boundary(header("content-type")));
        } else {
            this.form = Collections.emptyMap();
            this.parts = Collections.emptyList();
        }
    }

    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** 参数：先表单，再 multipart 的文本字段，再查询串；都没有时为 null */
    public String param(String name) {
        String value = form.get(name);
        if (value != null) {
            return value;
        }
        for (Part part : parts) {
            if (part.filename == null && name.equals(part.name)) {
                return part.text();
            }
        }
        return query.get(name);
    }

    /** 参数，去掉首尾空白；没有时为 "" */
    public String text(String name) {
        String value = param(name);
        return value == null ? "" : value.trim();
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** 请求体按 JSON 解析（@Body 的调用） */
    public JsonElement json() {
        return JsonParser.parseString(bodyText());
    }

    private static Map<String, String> parseUrlEncoded(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // 同名字段只取第一个
            map.putIfAbsent(key, value);
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.length() >= 2 && b.startsWith("\"") && b.endsWith("\"")) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        throw new IllegalArgumentException("multipart 缺少 boundary");
    }

    private static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> list = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--boundary--" 结束
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // 分隔行后的 CRLF
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blankLine, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String name = null;
            String filename = null;
            String contentType = null;
            String headerText = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    name = dispositionValue(value, "name");
                    filename = dispositionValue(value, "filename");
                } else if (key.equals("content-type")) {
                    contentType = value;
                }
            }
            // 内容到下一个分隔行前的 CRLF 为止
            byte[] content = Arrays.copyOfRange(body, headerEnd + blankLine.length, Math.max(headerEnd + blankLine.length, next - 2));
            list.add(new Part(name, filename, contentType, content));
            pos = next;
        }
        return list;
    }

    private static String dispositionValue(String disposition, String key) {
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
