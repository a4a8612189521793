package standin;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Play data area of the backend stand-in (network mode): a play menu published to devices
 * (Program/uploadPlayData per item, Program/uploadPlayDataComplete with cover or add, then one
 * push per item to ApiUrls.UPLOAD_URL), what each device plays (Program/getDevicePlayInfo) and its
 * screenshots (Program/screenCapture takes one, Program/getScreenCapturePicture names the latest,
 * "capture/..." serves a picture of it). Each device keeps its play list under "play", the pushes it got under
 * "pushed", its screenshots under "captures" and the screenshots fetched under "fetched".
 */
class PlayPush {

    /** items sent with uploadPlayData, by the id parameter, until uploadPlayDataComplete */
    final Map<String, List<Map<String, Object>>> pending = new LinkedHashMap<>();

    static void register(Backend backend) {
        PlayPush area = new PlayPush();
        backend.routes.put("Program/uploadPlayData", call -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("file_name", call.get("file_name"));
            String type = call.get("file_type");
            item.put("html_url", type.equals("mp4") ? call.get("video") : type.equals("img") ? call.get("img") : call.get("html"));
            item.put("play_time", call.get("time"));
            item.put("start_play_time", call.get("current_time") + "000");
            synchronized (backend.devices) {
                area.pending.computeIfAbsent(call.get("id"), key -> new ArrayList<>()).add(item);
            }
            return Backend.ok(null);
        });
        backend.routes.put("Program/uploadPlayDataComplete", call -> {
            synchronized (backend.devices) {
                List<Map<String, Object>> items = area.pending.remove(call.get("id"));
                List<Map<String, Object>> devices = DeviceGroups.resolve(backend, call.get("id"));
                if (items == null || devices.isEmpty() || !("cover".equals(call.get("oper")) || "add".equals(call.get("oper")))) {
                    return Backend.fail("发布失败");
                }
                for (Map<String, Object> device : devices) {
                    if (call.get("oper").equals("cover")) {
                        list(device, "play").clear();
                    }
                    list(device, "play").addAll(items);
                }
                return Backend.ok(null);
            }
        });
        // 带设备 id 的是推送，其余（type + file）是文件上传，交给先登记的文件上传
        Function<Server.Call, Object> files = backend.routes.get("Program/uploadFile");
        backend.routes.put("Program/uploadFile", call -> {
            if (call.get("id") == null) {
                return files != null ? files.apply(call) : Backend.fail("没有文件");
            }
            synchronized (backend.devices) {
                List<Map<String, Object>> devices = DeviceGroups.resolve(backend, call.get("id"));
                if (devices.isEmpty()) {
                    return Backend.fail("请选择设备");
                }
                for (Map<String, Object> device : devices) {
                    list(device, "pushed").add(new LinkedHashMap<>(call.params));
                }
                return Backend.ok(null);
            }
        });
        backend.routes.put("Program/getDevicePlayInfo", call -> {
            synchronized (backend.devices) {
                Map<String, Object> device = DeviceGroups.find(backend.devices, "device_number", call.get("device_number"));
                return device == null ? Backend.fail("设备不存在") : Backend.ok(list(device, "play"));
            }
        });
        backend.routes.put("Program/screenCapture", call -> {
            synchronized (backend.devices) {
                Map<String, Object> device = DeviceGroups.find(backend.devices, "id", call.get("id"));
                if (device == null) {
                    return Backend.fail("设备不存在");
                }
                List<Object> captures = list(device, "captures");
                captures.add("capture/" + device.get("id") + "_" + (captures.size() + 1) + ".png");
                return Backend.ok(null);
            }
        });
        backend.routes.put("Program/getScreenCapturePicture", call -> {
            synchronized (backend.devices) {
                Map<String, Object> device = DeviceGroups.find(backend.devices, "id", call.get("id"));
                if (device == null || list(device, "captures").isEmpty()) {
                    return Backend.fail("暂无截图");
                }
                List<Object> captures = list(device, "captures");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("img", captures.get(captures.size() - 1));
                return Backend.ok(data);
            }
        });
        backend.routes.put("capture", call -> {
            synchronized (backend.devices) {
                for (Map<String, Object> device : backend.devices) {
                    if (list(device, "captures").contains(call.path)) {
                        list(device, "fetched").add(call.path);
                        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(ShopTemplates.png(new Color(call.path.hashCode() & 0xffffff))));
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Map<String, Object> device, String key) {
        return (List<T>) device.computeIfAbsent(key, k -> new ArrayList<>());
    }

}
