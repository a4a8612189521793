package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表差集
 */
public class ListDiffUtil {

    // b 中的元素，a 去掉 b 的各一份后不再有的（别处不再持有的）
    public static List<String> diff(List<String> a, List<String> b) {
        List<String> rest = new ArrayList<>(a);
        for (String s : b) {
            rest.remove(s);
        }
        List<String> result = new ArrayList<>();
        for (String s : b) {
            if (!rest.contains(s)) {
                result.add(s);
            }
        }
        return result;
    }
}
