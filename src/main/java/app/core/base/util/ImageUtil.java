package app.core.base.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片文件与 base64 互转
 */
public class ImageUtil {

    // 图片文件 -> base64（不带 data:image 前缀）
    public static String toBase64(String imagePath) {
        try {
            File file = new File(imagePath);
            byte[] data = new byte[(int) file.length()];
            InputStream in = new FileInputStream(file);
            try {
                int off = 0;
                int len;
                while (off < data.length && (len = in.read(data, off, data.length - off)) != -1) {
                    off += len;
                }
            } finally {
                in.close();
            }
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * base64 -> 图片文件；网页传来的 "data:image/png;base64," 前缀先去掉
     */
    public static void saveBase64(String base64, String outPath) {
        try {
            String data = base64.contains("base64,") ? base64.substring(base64.indexOf("base64,") + 7) : base64;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            File file = new File(outPath);
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
