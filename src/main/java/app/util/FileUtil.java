package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 压缩包工具：打包、解压、删除、查找本地 apk
 */
public class FileUtil {

    /**
     * 把几个文件夹/文件打成一个 zip。keepDirName 为 true 时条目带上文件夹名（js/xx.js），
     * 否则直接放文件夹里的内容。不存在的路径跳过。
     */
    public static void zipFiles(String[] srcPaths, String zipPath, boolean keepDirName) throws IOException {
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipPath));
        for (String path : srcPaths) {
            File src = new File(path);
            if (!src.exists()) {
                continue;
            }
            if (src.isDirectory()) {
                addDir(zip, src, keepDirName ? src.getName() + "/" : "");
            } else {
                addFile(zip, src, src.getName());
            }
        }
        zip.close();
    }

    private static void addDir(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addDir(zip, child, prefix + child.getName() + "/");
            } else {
                addFile(zip, child, prefix + child.getName());
            }
        }
    }

    private static void addFile(ZipOutputStream zip, File file, String entryName) throws IOException {
        zip.putNextEntry(new ZipEntry(entryName));
        InputStream in = new FileInputStream(file);
        copy(in, zip);
        in.close();
        zip.closeEntry();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    // 解压到 destDir
    public static void unzip(File zipFile, String destDir) throws IOException {
        ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile));
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            File target = new File(destDir, entry.getName());
            // An entry must stay inside destDir; a name such as "../x" is refused.
            if (!target.getCanonicalPath().startsWith(new File(destDir).getCanonicalPath() + File.separator)) {
                zip.close();
                throw new IOException("Zip entry outside " + destDir + ": " + entry.getName());
            }
            if (entry.isDirectory()) {
                target.mkdirs();
            } else {
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                copy(zip, out);
                out.close();
            }
            zip.closeEntry();
        }
        zip.close();
    }

    public static void extract(File zipFile, String destDir) throws IOException {
        unzip(zipFile, destDir);
    }

    public static void deleteRecursively(File file) {
        FileUtil2.deleteRecursively(file);
    }

    // 文件夹里的 apk 路径，没有时返回 null
    public static String findApkPath(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile() && child.getName().endsWith(".apk")) {
                    return child.getAbsolutePath();
                }
            }
        }
        return null;
    }

    public static String formatSize(int size) {
        return FileUtil2.formatSize(size);
    }
}
