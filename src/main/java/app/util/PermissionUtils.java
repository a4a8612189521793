package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /**
     * 返回还没授予的权限；全部已授予时返回 null
     */
    public static String[] filterNotGranted(Context context, String[] permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        return needed.isEmpty() ? null : needed.toArray(new String[0]);
    }

    public static String[] checkPermissions(Context context, String[] permissions) {
        return filterNotGranted(context, permissions);
    }

    public static String[] filterPermissions(Context context, String[] permissions) {
        return filterNotGranted(context, permissions);
    }

    public static String[] getNeededPermissions(Context context, String[] permissions) {
        return filterNotGranted(context, permissions);
    }

    // 申请权限时给用户看的说明
    public static String getRationale(String[] permissions) {
        StringBuilder sb = new StringBuilder("应用需要以下权限才能正常使用：");
        for (String permission : permissions) {
            sb.append("\n").append(permission.substring(permission.lastIndexOf('.') + 1));
        }
        return sb.toString();
    }
}
