package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Program file area of the backend stand-in (network mode): Program/uploadFile (ApiUrls.UPLOAD_URL,
 * multipart type + file) keeps a file under its name and answers its address; Program/fileExists
 * (type, file) answers the address of a file it already has, or refuses.
 */
public class ProgramFiles {

    /** file name -> bytes */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** file name -> type (1 video/html, 2 image) */
    public final Map<String, String> types = new LinkedHashMap<>();

    static ProgramFiles register(Backend backend) {
        ProgramFiles area = new ProgramFiles();
        backend.routes.put("Program/fileExists", call -> {
            synchronized (area) {
                return area.files.containsKey(call.get("file"))
                        ? Backend.ok(area.address(backend, call.get("file"))) : Backend.fail("文件不存在");
            }
        });
        backend.routes.put("Program/uploadFile", call -> {
            byte[] bytes = call.files.get("file");
            if (bytes == null) {
                return Backend.fail("没有文件");
            }
            // 文件名取最后一段（图片是整个路径）
            String name = call.get("file").substring(call.get("file").lastIndexOf('/') + 1);
            synchronized (area) {
                area.files.put(name, bytes);
                area.types.put(name, call.get("type"));
            }
            return Backend.ok(area.address(backend, name));
        });
        return area;
    }

    Map<String, Object> address(Backend backend, String name) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", backend.url() + "files/" + name);
        return data;
    }
}
