package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载目录
 */
public class DownloadStorage {

    // 文件夹不存在时创建
    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * 应用下载目录里的 name 文件；已有旧文件时先删掉，以便重新下载
     */
    public static File getDownloadFile(Context context, String name) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }
}
