package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Setting endpoints of the device stand-in (the app's ApiUrls on LOCAL_URL): it keeps in
 * device.settings what it is sent (volume, brightness, rotation, marquee, hotspot, power schedule,
 * clock, Wi-Fi, uploaded files under "file:<part>") and answers the queries from it. A request for
 * another device number is refused with "error" ("no" for the probes).
 */
class DeviceSettings {

    static void register(Device device) {
        Map<String, String> s = device.settings;
        // 校验设备（DEVICE_INFO_URL、REPORT_DEVICE）："编号,版本号"
        Function<Server.Call, Object> probe = call ->
                Device.data(device.sn.equals(call.get("device_number")) ? device.sn + "," + device.version : "no");
        device.routes.put("getDeviceInfo", probe);
        device.routes.put("reportDevice", probe);

        set(device, "setVolume", call -> s.put("volume", call.get("volume")));
        set(device, "setBrightness", call -> s.put("brightness", call.get("brightness")));
        set(device, "setRotation", call -> s.put("rotation", call.get("type")));
        set(device, "setMarquee", call -> {
            s.put("marquee_text", call.get("text"));
            s.put("marquee_on", call.get("isStatus"));
        });
        set(device, "setHotspot", call -> {
            s.put("ap_ssid", call.get("ap_ssid"));
            s.put("ap_password", call.get("ap_password"));
        });
        set(device, "updateTime", call -> s.put("time", call.get("new_time")));
        // 定时开关机：is_start=false 只关掉定时，时间不变
        set(device, "setPowerOffOn", call -> {
            s.put("is_start", call.get("is_start"));
            if ("true".equals(call.get("is_start"))) {
                s.put("on_time", call.get("on_time"));
                s.put("off_time", call.get("off_time"));
            }
        });
        set(device, "openWifi", call -> {
            s.put("wifi_ssid", call.get("ssid"));
            s.put("wifi_password", call.get("password"));
            s.put("wifi_type", call.get("type"));
        });
        set(device, "reboot", call -> s.put("reboots", String.valueOf(Integer.parseInt(s.getOrDefault("reboots", "0")) + 1)));
        // 清除数据：删掉收到的文件
        set(device, "clearData", call -> s.keySet().removeIf(key -> key.startsWith("file:")));
        set(device, "uploadApk", call -> s.put("file:app", new String(call.files.get("app"), StandardCharsets.ISO_8859_1)));

        // 查询：data 为 {"msg":"success","result":"..."} 的 JSON 文本
        device.routes.put("queryStatus", call -> query(device, call, s.getOrDefault("volume", "0")));
        device.routes.put("getBrightness", call -> query(device, call, s.getOrDefault("brightness", "180")));
        // 旋转角度：setRotation 的 type 0-3 对应 0/90/180/270 度
        device.routes.put("getRotation", call ->
                query(device, call, String.valueOf(Integer.parseInt(s.getOrDefault("rotation", "0")) * 90)));
    }

    /** A setting: kept when the number is this device's, answered "success". */
    static void set(Device device, String path, Consumer<Server.Call> keep) {
        device.routes.put(path, call -> {
            if (!device.sn.equals(call.get("device_number"))) {
                return Device.data("error");
            }
            keep.accept(call);
            return Device.data("success");
        });
    }

    static Object query(Device device, Server.Call call, String result) {
        if (!device.sn.equals(call.get("device_number"))) {
            return Device.data("error");
        }
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("msg", "success");
        answer.put("result", result);
        return Device.data(device.gson.toJson(answer));
    }
}
