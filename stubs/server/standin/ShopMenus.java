package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Category lists of the shop site stand-in: index.php?c=statics&a=typelistb (the kinds: name,
 * value) and index.php?c=upfile&a=systag&type=2&bizType=<value> (the tags of a kind: id, name).
 * Other index.php queries go to the route that was there before.
 */
public class ShopMenus {
    /** kinds: name, value */
    public static final List<Map<String, Object>> types = new ArrayList<>();
    /** kind value -> its tags: id, name */
    public static final Map<String, List<Map<String, Object>>> tags = new HashMap<>();

    static void register(ShopSite site) {
        Function<Server.Call, Object> other = site.routes.get("index.php");
        site.routes.put("index.php", call -> {
            if ("typelistb".equals(call.get("a"))) {
                return list(types);
            }
            if ("systag".equals(call.get("a"))) {
                List<Map<String, Object>> list = tags.get(call.get("bizType"));
                return list(list == null ? new ArrayList<>() : list);
            }
            return other == null ? new okhttp3.mockwebserver.MockResponse().setResponseCode(404) : other.apply(call);
        });
    }

    static Map<String, Object> list(List<Map<String, Object>> list) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", list);
        return reply;
    }
}
