package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Template categories of the backend stand-in: Api/bind/themeType(page, size, recommend) lists the
 * categories in pages, only the recommended ones when recommend=1; a page past the end is refused
 * with a message.
 */
public class ThemeTypeList {

    /** Categories, each: id, name, url, recommend. */
    public final List<Map<String, Object>> types = new ArrayList<>();

    ThemeTypeList(Backend backend) {
        backend.routes.put("Api/bind/themeType", call -> {
            List<Map<String, Object>> shown = new ArrayList<>();
            for (Map<String, Object> type : types) {
                if (!"1".equals(call.get("recommend")) || Boolean.TRUE.equals(type.get("recommend"))) {
                    Map<String, Object> item = new LinkedHashMap<>(type);
                    item.remove("recommend");
                    shown.add(item);
                }
            }
            int size = Integer.parseInt(call.get("size"));
            int from = (Integer.parseInt(call.get("page")) - 1) * size;
            if (from >= shown.size()) {
                return Backend.fail("没有更多数据");
            }
            return Backend.ok(shown.subList(from, Math.min(shown.size(), from + size)));
        });
    }

    /** Adds a category; recommended ones are listed on the recommend screen. */
    public Map<String, Object> add(String name, boolean recommend) {
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("id", types.size() + 1);
        type.put("name", name);
        type.put("url", "http://www.adserver.example:10009/cover/type" + (types.size() + 1) + ".png");
        type.put("recommend", recommend);
        types.add(type);
        return type;
    }
}
