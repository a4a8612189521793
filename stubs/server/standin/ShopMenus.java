package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Category lists of the shop site stand-in: index.php?c=statics&a=typelistb (the kinds: name,
 * value) and index.php?c=upfile&a=systag&type=2&bizType=<value> (the tags of a kind: id, name).
 */
public class ShopMenus {
    /** kinds: name, value */
    public static final List<Map<String, Object>> types = new ArrayList<>();
    /** kind value -> its tags: id, name */
    public static final Map<String, List<Map<String, Object>>> tags = new HashMap<>();

    static void register(ShopSite site) {
        site.actions.put("typelistb", call -> list(types));
        site.actions.put("systag", call -> {
            List<Map<String, Object>> list = tags.get(call.get("bizType"));
            return list(list == null ? new ArrayList<>() : list);
        });
    }

    static Map<String, Object> list(List<Map<String, Object>> list) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("list", list);
        return reply;
    }
}
