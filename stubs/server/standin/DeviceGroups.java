package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Device group area of the backend stand-in: a user's groups and the devices in them
 * (Device/getGroupDeviceList, addDeviceGroup, addDevice, delDevice, delGroupAndDevice, moveDevice,
 * queryDeviceGroup, queryDeviceList), answered from Backend's devices and groups.
 */
class DeviceGroups {

    static void register(Backend backend) {
        // 分组在前（flag 1，num 为组内设备数），再是不在分组里的设备（flag 2）
        backend.routes.put("Device/getGroupDeviceList", call -> {
            synchronized (backend.devices) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> row : groupRows(backend, call.get("user_name"))) {
                    row.put("flag", "1");
                    row.put("num", String.valueOf(inGroup(backend, row.get("groupid")).size()));
                    rows.add(row);
                }
                for (Map<String, Object> device : backend.devices) {
                    if (device.get("user_name").equals(call.get("user_name"))
                            && (device.get("group_id") == null || "".equals(device.get("group_id")))) {
                        Map<String, Object> row = row(device);
                        row.put("flag", "2");
                        rows.add(row);
                    }
                }
                return Backend.ok(rows);
            }
        });
        backend.routes.put("Device/queryDeviceGroup", call -> {
            synchronized (backend.devices) {
                return Backend.ok(groupRows(backend, call.get("user_name")));
            }
        });
        backend.routes.put("Device/queryDeviceList", call -> {
            synchronized (backend.devices) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> device : inGroup(backend, call.get("group_id"))) {
                    if (device.get("user_name").equals(call.get("user_name"))) {
                        rows.add(row(device));
                    }
                }
                int size = Integer.parseInt(call.get("size"));
                int from = Math.min(rows.size(), (Integer.parseInt(call.get("page")) - 1) * size);
                return Backend.ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            }
        });
        backend.routes.put("Device/addDeviceGroup", call -> {
            String name = call.get("name");
            synchronized (backend.devices) {
                if (name == null || name.trim().isEmpty()) {
                    return Backend.fail("分组名称不能为空");
                }
                for (Map<String, Object> group : groupsOf(backend, call.get("user_name"))) {
                    if (group.get("groupname").equals(name)) {
                        return Backend.fail("分组名称已存在");
                    }
                }
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("groupid", nextId(backend.groups, "groupid"));
                group.put("groupname", name);
                group.put("user_name", call.get("user_name"));
                backend.groups.add(group);
                return Backend.ok(null);
            }
        });
        backend.routes.put("Device/addDevice", call -> {
            synchronized (backend.devices) {
                if (find(backend.groups, "groupid", call.get("group_id")) == null) {
                    return Backend.fail("分组不存在");
                }
                if (find(backend.devices, "device_number", call.get("device_number")) != null) {
                    return Backend.fail("该设备已被绑定");
                }
                Map<String, Object> device = new LinkedHashMap<>();
                device.put("id", nextId(backend.devices, "id"));
                device.put("user_name", call.get("user_name"));
                device.put("device_number", call.get("device_number"));
                device.put("device_alias", call.get("device_alias"));
                device.put("group_id", call.get("group_id"));
                device.put("bindtime", String.valueOf(System.currentTimeMillis()));
                device.put("status", "0");
                backend.devices.add(device);
                return Backend.ok(null);
            }
        });
        backend.routes.put("Device/delDevice", call -> {
            synchronized (backend.devices) {
                List<Map<String, Object>> devices = resolve(backend, call.get("id"));
                if (devices.isEmpty()) {
                    return Backend.fail("设备不存在");
                }
                backend.devices.removeAll(devices);
                return Backend.ok(null);
            }
        });
        // 删除选中的分组（连同组内设备）和设备
        backend.routes.put("Device/delGroupAndDevice", call -> {
            synchronized (backend.devices) {
                List<Map<String, Object>> devices = resolve(backend, call.get("id"));
                List<Map<String, Object>> groups = new ArrayList<>();
                for (Map<String, String> entry : selection(call.get("id"))) {
                    for (String id : entry.get("type").equals("1") ? entry.get("id").split(",") : new String[0]) {
                        if (find(backend.groups, "groupid", id) != null) {
                            groups.add(find(backend.groups, "groupid", id));
                        }
                    }
                }
                if (devices.isEmpty() && groups.isEmpty()) {
                    return Backend.fail("分组或设备不存在");
                }
                backend.devices.removeAll(devices);
                backend.groups.removeAll(groups);
                return Backend.ok(null);
            }
        });
        backend.routes.put("Device/moveDevice", call -> {
            synchronized (backend.devices) {
                List<Map<String, Object>> devices = resolve(backend, call.get("deviceId"));
                if (find(backend.groups, "groupid", call.get("groupId")) == null || devices.isEmpty()) {
                    return Backend.fail("移动失败");
                }
                for (Map<String, Object> device : devices) {
                    device.put("group_id", call.get("groupId"));
                }
                return Backend.ok(null);
            }
        });
    }

    /**
     * The devices an id parameter names: "id1,id2", or the selection JSON of the group screen
     * [{"type":"1","id":"g1,g2"},{"type":"2","id":"d1"}] where type 1 names every device of the groups.
     */
    static List<Map<String, Object>> resolve(Backend backend, String ids) {
        List<Map<String, Object>> devices = new ArrayList<>();
        if (ids == null) {
            return devices;
        }
        for (Map<String, String> entry : selection(ids)) {
            for (String id : entry.get("id").split(",")) {
                if (entry.get("type").equals("1")) {
                    devices.addAll(inGroup(backend, id));
                } else if (find(backend.devices, "id", id) != null) {
                    devices.add(find(backend.devices, "id", id));
                }
            }
        }
        return devices;
    }

    static List<Map<String, String>> selection(String ids) {
        if (ids.startsWith("[")) {
            return new Gson().fromJson(ids, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("type", "2");
        entry.put("id", ids);
        return Arrays.asList(entry);
    }

    static List<Map<String, Object>> groupsOf(Backend backend, String user) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : backend.groups) {
            if (group.get("user_name").equals(user)) {
                groups.add(group);
            }
        }
        return groups;
    }

    /** The user's groups as the app's BindDeviceBean reads them. */
    static List<Map<String, Object>> groupRows(Backend backend, String user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> group : groupsOf(backend, user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("groupid", group.get("groupid"));
            row.put("groupname", group.get("groupname"));
            rows.add(row);
        }
        return rows;
    }

    static List<Map<String, Object>> inGroup(Backend backend, Object groupId) {
        List<Map<String, Object>> devices = new ArrayList<>();
        for (Map<String, Object> device : backend.devices) {
            if (groupId != null && groupId.equals(device.get("group_id"))) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** A device as the app's BindDeviceBean reads it. */
    static Map<String, Object> row(Map<String, Object> device) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"id", "device_number", "device_alias", "bindtime", "status", "brightness", "volume", "orientation"}) {
            row.put(key, device.get(key));
        }
        row.put("groupid", device.get("group_id"));
        return row;
    }

    static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) {
            if (value != null && value.equals(item.get(key))) {
                return item;
            }
        }
        return null;
    }

    /** One more than the largest number used as an id so far. */
    static String nextId(List<Map<String, Object>> list, String key) {
        long max = 0;
        for (Map<String, Object> item : list) {
            try {
                max = Math.max(max, Long.parseLong(String.valueOf(item.get(key))));
            } catch (NumberFormatException e) {
                // 不是数字的 id 不参与
            }
        }
        return String.valueOf(max + 1);
    }
}
