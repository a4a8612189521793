package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件工具：删除、复制、改名、写文件、打包、保存图片、文件大小和类型
 */
public class FileUtil2 {

    // 删除文件或整个文件夹
    public static void deleteFile(String path) {
        // 没有路径（节目没有这个文件）时不用删
        if (path == null) {
            return;
        }
        deleteRecursively(new File(path));
    }

    public static void deleteRecursively(File file) {
        deleteAll(file.listFiles());
        file.delete();
    }

    // 逐个删除（含子文件夹的内容），没有列表时不做事
    private static void deleteAll(File[] files) {
        if (files != null) {
            for (File file : files) {
                deleteRecursively(file);
            }
        }
    }

    /**
     * 清空文件夹的内容，keepDir 为 false 时文件夹本身也删除
     */
    public static void clearDirectory(File dir, boolean keepDir) {
        deleteAll(dir.listFiles());
        if (!keepDir) {
            dir.delete();
        }
    }

    // 删除文件夹里的子文件夹，文件和文件夹本身保留
    public static void deleteSubDirectories(String dir) {
        deleteAll(new File(dir).listFiles(File::isDirectory));
    }

    // 复制整个文件夹，源文件夹不存在时不做事
    public static void copyDirectory(String from, String to) throws IOException {
        File[] children = new File(from).listFiles();
        if (children == null) {
            return;
        }
        new File(to).mkdirs();
        for (File child : children) {
            String target = to + File.separator + child.getName();
            if (child.isDirectory()) {
                copyDirectory(child.getPath(), target);
            } else {
                copyFile(child.getPath(), target);
            }
        }
    }

    public static void copyFile(String from, String to) throws IOException {
        try (InputStream in = new FileInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    public static void renameFile(String from, String to) {
        new File(from).renameTo(new File(to));
    }

    // 把内容写入 dir 下的 fileName（覆盖）
    public static void writeFileContent(String dir, String fileName, String content) {
        try {
            new File(dir).mkdirs();
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), "UTF-8")) {
                writer.write(content);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把 srcDir 打包成 outDir/zipName.zip
     */
    public static void zipDirectory(String srcDir, String outDir, String zipName) throws IOException {
        new File(outDir).mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(outDir, zipName + ".zip")))) {
            File src = new File(srcDir);
            zipEntries(zip, src, src.getName() + "/");
        }
    }

    private static void zipEntries(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                zipEntries(zip, child, prefix + child.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + child.getName()));
                try (InputStream in = new FileInputStream(child)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, len);
                    }
                }
                zip.closeEntry();
            }
        }
    }

    // 保存图片（PNG）到 dir/fileName
    public static void saveBitmap(Bitmap bitmap, String dir, String fileName) {
        try {
            new File(dir).mkdirs();
            OutputStream out = new FileOutputStream(new File(dir, fileName));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 软键盘：hide 为 true 时隐藏，false 时弹出
     */
    public static void toggleKeyboard(Activity activity, View view, boolean hide) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hide) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            imm.showSoftInput(view, 0);
        }
    }

    public static long getFileSize(File file) {
        return file.length();
    }

    // 文件大小文字，如 "312.40 MB"
    public static String formatSizeDecimal(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024d) + " KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024d / 1024d) + " MB";
        }
        return df.format(size / 1024d / 1024d / 1024d) + " GB";
    }

    public static String formatSize(int size) {
        return formatSizeDecimal(size);
    }

    /**
     * 按扩展名判断类型：type 为 "img"（图片）或 "mp4"（视频）
     */
    public static boolean isMediaFile(String path, String type) {
        if (path == null) {
            return false;
        }
        String name = path.toLowerCase(Locale.ROOT);
        if ("img".equals(type)) {
            return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp");
        } else if ("mp4".equals(type)) {
            return name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".avi")
                    || name.endsWith(".mkv") || name.endsWith(".mov") || name.endsWith(".flv");
        }
        return false;
    }

    public static boolean matchesType(String path, String type) {
        return isMediaFile(path, type);
    }
}
