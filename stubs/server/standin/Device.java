package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad display device's HTTP service on its Wi-Fi hotspot (App.localUrl, the
 * ApiUrls device endpoints). It keeps what it is sent (settings, files) and answers queries from
 * it. Replies are {"data": ...}. Each area registers its routes in its own class (see the
 * constructor).
 */
public class Device extends Server {
    /** the device's serial number, the one the app probes for */
    public String sn = "SN0001";
    public String version = "1";
    /** settings it was sent: volume, brightness, rotation ... */
    public final Map<String, String> settings = new LinkedHashMap<>();
    /** program uploads it received */
    public DeviceUploads uploads;

    public Device() {
        uploads = DeviceUploads.register(this);
        DeviceSettings.register(this);
    }

    /** A device reply with its data. */
    public static Map<String, Object> data(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("data", data);
        return reply;
    }
}
