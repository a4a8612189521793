package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表差集
 */
public class ListDiffUtil {

    // a 中有而 b 中没有的元素
    public static List<String> diff(List<String> a, List<String> b) {
        List<String> result = new ArrayList<>();
        for (String s : a) {
            if (!b.contains(s)) {
                result.add(s);
            }
        }
        return result;
    }
}
