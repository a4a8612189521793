package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device endpoints of the backend stand-in: the devices bound to an account (Backend.devices),
 * listed and bound from the requests it gets.
 */
public class BoundDevices {

    static void register(Backend backend) {
        // 绑定列表（username, page, size）
        backend.routes.put("Api/bindlist", call -> Backend.ok(page(of(backend, call.get("username")), call)));
        // 设备列表（user_name, page, size），带在线状态和设置
        backend.routes.put("Device/getDeviceList", call -> Backend.ok(page(of(backend, call.get("user_name")), call)));
        backend.routes.put("Device/bindDevice", call -> {
            String number = call.get("device_number");
            for (Map<String, Object> device : backend.devices) {
                if (device.get("device_number").equals(number)) {
                    return Backend.fail("设备已被绑定");
                }
            }
            add(backend, call.get("user_name"), call.get("device_alias"), number);
            return Backend.ok("绑定成功");
        });
    }

    /** Binds a device to an account as Device/bindDevice stores it. */
    public static Map<String, Object> add(Backend backend, String userName, String alias, String number) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("id", DeviceGroups.nextId(backend.devices, "id"));
        device.put("user_name", userName);
        device.put("device_number", number);
        device.put("device_alias", alias);
        device.put("group_id", "");
        device.put("bindtime", String.valueOf(System.currentTimeMillis()));
        device.put("status", "0");
        device.put("brightness", "100");
        device.put("volume", "8");
        device.put("orientation", "0");
        backend.devices.add(device);
        return device;
    }

    public static List<Map<String, Object>> of(Backend backend, String userName) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> device : backend.devices) {
            if (device.get("user_name").equals(userName)) {
                list.add(device);
            }
        }
        return list;
    }

    /** The page asked for (page from 1, size rows). */
    static <T> List<T> page(List<T> list, Server.Call call) {
        int page = Integer.parseInt(call.get("page"));
        int size = Integer.parseInt(call.get("size"));
        int from = Math.min((page - 1) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }
}
