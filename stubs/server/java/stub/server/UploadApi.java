// Stand-in for the app's backend server, which can't be had: file upload and download.
package stub.server;

import java.net.URLConnection;
import java.util.Map;

/**
 * 上传文件：POST /tools/GetBinaryData（multipart，取第一个文件部分）保存文件，
 * 答复是该文件地址的 JSON 字符串（应用的 uploadImage 返回 Observable&lt;Object&gt;，取 toString() 作为地址）；
 * 没有文件时答复空串。GET /tools/GetBinaryData?id=... 取回保存的文件。
 */
public final class UploadApi implements Api {

    /** 保存的一个文件 */
    private static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Store store;

    public UploadApi(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router r) {
        r.post("/tools/GetBinaryData", this::upload);
        r.get("/tools/GetBinaryData", this::download);
    }

    private Object upload(Request req) {
        for (Request.Part part : req.parts) {
            if (part.filename != null && part.bytes.length > 0) {
                String type = URLConnection.guessContentTypeFromName(part.filename);
                String id = store.nextId();
                uploads().put(id, new Upload(type == null ? "application/octet-stream" : type, part.bytes));
                return Reply.tree(req.baseUrl + "tools/GetBinaryData?id=" + id);
            }
        }
        return Reply.tree("");
    }

    private Object download(Request req) {
        Upload upload = uploads().get(req.text("id"));
        if (upload == null) {
            return Reply.fail(404, "文件不存在");
        }
        return Reply.raw(upload.contentType, upload.bytes);
    }

    private Map<String, Upload> uploads() {
        return store.table("uploads");
    }
}
