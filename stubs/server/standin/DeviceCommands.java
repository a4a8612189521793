package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device command area of the backend stand-in: the settings and commands the app sends to the
 * devices it selected (Device/setDeviceSys, setPowerOffOn, setHotspot, reboot, updateTime,
 * setMarqueeText, clearData, closeWifiOpenHotspot, updateApp, uploadLogcat). Each device keeps
 * what it was sent under "sent" (the command and its parameters); setDeviceSys also changes its
 * volume, brightness and orientation.
 */
class DeviceCommands {

    static void register(Backend backend) {
        for (String command : new String[]{"setDeviceSys", "setPowerOffOn", "setHotspot", "reboot", "updateTime",
                "setMarqueeText", "clearData", "closeWifiOpenHotspot", "updateApp", "uploadLogcat"}) {
            backend.routes.put("Device/" + command, call -> {
                synchronized (backend.devices) {
                    List<Map<String, Object>> devices = DeviceGroups.resolve(backend, call.get("id"));
                    if (devices.isEmpty()) {
                        return Backend.fail("请选择设备");
                    }
                    for (Map<String, Object> device : devices) {
                        Map<String, String> sent = new LinkedHashMap<>(call.params);
                        sent.put("command", command);
                        sent(device).add(sent);
                        if (command.equals("setDeviceSys")) {
                            device.put("volume", call.get("volume"));
                            device.put("brightness", call.get("brightness"));
                            device.put("orientation", call.get("type"));
                        }
                    }
                    return Backend.ok(null);
                }
            });
        }
    }

    /** What the device was sent, oldest first. */
    @SuppressWarnings("unchecked")
    static List<Map<String, String>> sent(Map<String, Object> device) {
        return (List<Map<String, String>>) device.computeIfAbsent("sent", key -> new ArrayList<>());
    }
}
