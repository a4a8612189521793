package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Log upload of the update server stand-in: keeps each upload it got (its fields and the file).
 */
public class LogUploads {
    /** each upload: its form fields, and "file" -> the zip bytes */
    public static final List<Map<String, Object>> uploads = new ArrayList<>();

    static void register(UpdateServer server) {
        server.routes.put("api/bind/upload_file", call -> {
            Map<String, Object> upload = new HashMap<>(call.params);
            upload.put("file", call.files.get("file"));
            uploads.add(upload);
            Map<String, Object> reply = new HashMap<>();
            reply.put("code", "success");
            reply.put("msg", "上传成功");
            return reply;
        });
    }
}
