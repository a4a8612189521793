package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the update server (update.example, update.service.example, update.vendor.example
 * on port 20002): it holds the APKs published to it (device_id 18: the device app, 19: this app)
 * and answers the version check with the newer one and its download address. Other areas register
 * their routes in their own classes (see the constructor).
 */
public class UpdateServer extends Server {
    public static final int PORT = 20002;

    /** device_id -> version, msg, url, bytes */
    public final Map<String, Map<String, Object>> apks = new HashMap<>();

    public UpdateServer() {
        routes.put("api/bind/getapkurl", this::check);
        LogUploads.register(this);
        routes.put("apk", call -> {
            Map<String, Object> apk = apks.get(call.path.substring("apk/".length()).replace(".apk", ""));
            return apk == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setBody(new okio.Buffer().write((byte[]) apk.get("bytes")));
        });
    }

    /** Publishes an APK: the version check then offers it to a caller with an older version. */
    public void publish(String deviceId, String version, String msg, byte[] bytes) {
        Map<String, Object> apk = new HashMap<>();
        apk.put("version", version);
        apk.put("msg", msg);
        apk.put("url", "http://update.example:" + PORT + "/apk/" + deviceId + ".apk");
        apk.put("bytes", bytes);
        apks.put(deviceId, apk);
    }

    /** POST form (device_id, version) or GET .../device_id/{id}/version/{v} */
    Object check(Call call) {
        String deviceId = call.get("device_id");
        String version = call.get("version");
        String[] parts = call.path.split("/");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals("device_id")) {
                deviceId = parts[i + 1];
            } else if (parts[i].equals("version")) {
                version = parts[i + 1];
            }
        }
        Map<String, Object> apk = apks.get(deviceId);
        Map<String, Object> reply = new LinkedHashMap<>();
        if (apk == null || !newer((String) apk.get("version"), version)) {
            reply.put("code", "error");
            reply.put("msg", "已是最新版本");
            return reply;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("version", apk.get("version"));
        data.put("url", apk.get("url"));
        data.put("msg", apk.get("msg"));
        reply.put("code", "success");
        reply.put("msg", apk.get("msg"));
        reply.put("data", data);
        return reply;
    }

    static boolean newer(String offered, String asked) {
        String[] a = offered.split("\\.");
        String[] b = asked == null ? new String[0] : asked.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("[^0-9]", "").isEmpty() ? "0" : b[i].replaceAll("[^0-9]", "")) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
