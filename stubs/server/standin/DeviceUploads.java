package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Program upload area of the device stand-in (standalone mode, ApiUrls on LOCAL_URL): the phone is
 * found by its device number (queryDevice), tells its serial (sendSn, with a file's progress),
 * posts each item's description (uploadInfo) and then the files (uploadImage, uploadHtml,
 * uploadCover, uploadZip, uploadVideo). The device keeps every description and every file with the
 * fields it came with, and the status reports it was sent.
 */
public class DeviceUploads {

    /** One received file: the endpoint, its text fields and its file parts (field -> bytes). */
    public static class Upload {
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, byte[]> files;

        Upload(Server.Call call) {
            path = call.path;
            fields = new LinkedHashMap<>(call.params);
            files = new LinkedHashMap<>(call.files);
        }
    }

    /** uploadInfo forms, in the order received */
    public final List<Map<String, String>> infos = new ArrayList<>();
    public final List<Upload> uploads = new ArrayList<>();
    /** sendSn / queryUploadStatus / sendUploadStatus forms, each with "path" */
    public final List<Map<String, String>> reports = new ArrayList<>();

    static DeviceUploads register(Device device) {
        DeviceUploads area = new DeviceUploads();
        // 找设备：本机编号回 "编号,版本号"，别的编号回 "no"
        device.routes.put("queryDevice", call ->
                Device.data(device.sn.equals(call.get("device_number")) ? device.sn + "," + device.version : "no"));
        for (String path : new String[]{"sendSn", "queryUploadStatus", "sendUploadStatus"}) {
            device.routes.put(path, call -> {
                Map<String, String> report = new LinkedHashMap<>(call.params);
                report.put("path", call.path);
                synchronized (area) {
                    area.reports.add(report);
                }
                return Device.data("success");
            });
        }
        device.routes.put("uploadInfo", call -> {
            synchronized (area) {
                area.infos.add(new LinkedHashMap<>(call.params));
            }
            return Device.data("success");
        });
        for (String path : new String[]{"uploadImage", "uploadHtml", "uploadCover", "uploadZip", "uploadVideo"}) {
            device.routes.put(path, call -> {
                synchronized (area) {
                    area.uploads.add(new Upload(call));
                }
                return Device.data("success");
            });
        }
        return area;
    }

    /** Forgets what was received. */
    public synchronized void clear() {
        infos.clear();
        uploads.clear();
        reports.clear();
    }
}
