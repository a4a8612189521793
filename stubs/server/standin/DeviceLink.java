package standin;

/**
 * Device endpoints for the phone's connection to the ad device on its hotspot: the probes that ask
 * whether this is the device with a given number (data "no", or "number,version"), the clock sync
 * and the play menu status.
 */
class DeviceLink {

    static void register(Device device) {
        // 探测：bindDevice（播放列表页）、getVersion（设备页、我的页）
        device.routes.put("bindDevice", call -> probe(device, call));
        device.routes.put("getVersion", call -> probe(device, call));
        // 校准时间（device_number, new_time）
        device.routes.put("updateTime", call -> {
            if (!device.sn.equals(call.get("device_number"))) {
                return Device.data("no");
            }
            device.settings.put("time", call.get("new_time"));
            return Device.data("success");
        });
        // 播放列表启用/停用（menuId, status）
        device.routes.put("setMenuStatus", call -> {
            device.settings.put("menu." + call.get("menuId"), call.get("status"));
            return Device.data("success");
        });
    }

    static Object probe(Device device, Server.Call call) {
        return Device.data(device.sn.equals(call.get("device_number")) ? device.sn + "," + device.version : "no");
    }
}
