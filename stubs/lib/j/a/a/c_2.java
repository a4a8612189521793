// Stand-in for EasyPermissions (only an AndroidX build is served by Maven): asks the Activity for
// runtime permissions, with a rationale dialog first where the system says to explain, and
// dispatches the results to the callbacks.
package j.a.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限
 */
public class c_2 {

    /**
     * 权限结果回调
     */
    public interface a_2 extends ActivityCompat.OnRequestPermissionsResultCallback {
        /**
         * 已授予的权限
         */
        void a(int requestCode, List<String> perms);

        /**
         * 被拒绝的权限
         */
        void b(int requestCode, List<String> perms);
    }

    /**
     * 说明对话框回调
     */
    public interface b_2 {
        /**
         * 用户看过说明，同意继续申请
         */
        void a(int requestCode);

        /**
         * 用户看过说明，拒绝申请
         */
        void l(int requestCode);
    }

    /**
     * 申请权限；都已授予时直接回调授予，需要说明时先弹说明框
     */
    public static void a(Activity host, String rationale, int requestCode, String... perms) {
        if (hasPermissions(host, perms)) {
            int[] grantResults = new int[perms.length];
            Arrays.fill(grantResults, PackageManager.PERMISSION_GRANTED);
            a(requestCode, perms, grantResults, host);
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                showRationale = true;
            }
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(host, perms, requestCode);
            return;
        }
        new AlertDialog.Builder(host)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (host instanceof b_2) {
                        ((b_2) host).a(requestCode);
                    }
                    ActivityCompat.requestPermissions(host, perms, requestCode);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (host instanceof b_2) {
                        ((b_2) host).l(requestCode);
                    }
                    if (host instanceof a_2) {
                        ((a_2) host).b(requestCode, new ArrayList<>(Arrays.asList(perms)));
                    }
                })
                .show();
    }

    /**
     * 把 onRequestPermissionsResult 的结果分成授予/拒绝两组，交给实现了 a_2 的接收者
     */
    public static void a(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof a_2)) {
                continue;
            }
            if (!granted.isEmpty()) {
                ((a_2) receiver).a(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((a_2) receiver).b(requestCode, denied);
            }
        }
    }

    private static boolean hasPermissions(Activity host, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(host, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
