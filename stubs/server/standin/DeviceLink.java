package standin;

/**
 * Device endpoints for the phone's connection to the ad device on its hotspot: the probes that ask
 * whether this is the device with a given number (data "no", or "number,version"), and the play
 * menu status. (The clock sync, updateTime, is DeviceSettings'.)
 */
class DeviceLink {

    static void register(Device device) {
        // 探测：bindDevice（播放列表页）、getVersion（设备页、我的页）
        device.routes.put("bindDevice", call -> probe(device, call));
        device.routes.put("getVersion", call -> probe(device, call));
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
