package app.core.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的 apk
 */
public class ApkInstaller {

    /**
     * 打开系统安装界面；7.0 以上通过 FileProvider（authority：包名 + ".fileprovider"）给出文件
     */
    public static void install(Context context, String apkPath) {
        File apk = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 静默安装（pm install -r），只在有系统权限的设备上成功；失败时只记录
     */
    public static void installApk(String apkPath) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"pm", "install", "-r", apkPath});
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
