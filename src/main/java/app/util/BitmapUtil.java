/*
 * Shrinks images until their JPEG encoding fits a limit in kilobytes. compressAndSave decodes a
 * file at half width and height, runs compressToSize, then encodes that result again with a second
 * step-down loop and writes the bytes to the target path. It returns false if decoding or writing
 * fails.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util2.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * <h2>图片压缩工具</h2>
 */
public class BitmapUtil {


    /**
     * 降低缩放、减少性能开销.
     */
    public static BitmapFactory.Options createSampleOptions(int size) {
        System.gc();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPurgeable = true;
//        inSampleSize=8例如：原图800x1200，那么再经过压缩后，图片大小就为100x150。
        opts.inSampleSize = size;
        return opts;
    }


    /**
     * 质量压缩（压缩大小不变）
     *
     * @param bitmap  图片
     * @param maxSize 最大KB
     * @return Bitmap 位图
     */
    public static Bitmap compressToSize(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();// 内存文件
        // 把压缩后的数据存放到baos中（质量压缩，100表示不压缩，把压缩后的数据存放到baos中）
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Quality starts at the value of the first encode, so the first loop pass encodes at 100
        // again, then 90, 80 and so on down to 0, at most 11 passes.
        int options = 100;
        // 循环判断压缩后图片是否大于maxSize，大于继续压缩，质量不低于0

        while (baos.toByteArray().length / 1024 > maxSize && options >= 0) {
            Logger.i("图片循环压缩--->" + baos.toByteArray().length / 1024);
            baos.reset();// 重置baos即清空baos 【内存文件】
            // 此方法就是用于压缩图片质量，这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());// 内存文件赋值给字节数组输入流
        // Decodes the compressed bytes into a new Bitmap, so the result carries the JPEG loss at
        // the input's width and height.
        return BitmapFactory.decodeStream(isBm, null, null);
    }








    /**
     * 压缩（图片存储路径）
     *
     * @param path       文件路径
     * @param targetPath 目标文件路径
     * @param maxSize    最大大小（单位：KB）
     * @return true：成功 false：失败
     */
    public static boolean compressAndSave(String path, String targetPath, int maxSize) {
//        以采样率2读取文件
        Bitmap bm = BitmapFactory.decodeFile(path, BitmapUtil.createSampleOptions(2));
        // decodeFile returns null when the path is missing or is not a readable image.
        if (bm == null) {
            return false;
        }

//        生成压缩图片
        Bitmap bitmap = BitmapUtil.compressToSize(bm, maxSize);

        File file = new File(targetPath);
        try {
            //        存储到目标文件
            if (!file.exists()) {
                // Only parent directories are created, and mkdirs returning false is not treated
                // as an error; a target without a parent makes getParentFile null, which the catch
                // turns into false.
                if (file.getParentFile().mkdirs()) {
                    Logger.d(file.getPath() + "创建成功");
                }

            } else {
                boolean res = file.delete();
                if (res) {
                    Logger.d("删除成功");
                }
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Runs on the already reduced bitmap; quality > 0 stops the loop once it reaches 0.
            while (baos.size() / 1024 > maxSize && quality > 0) {
                baos.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            // Any exception while writing prints its trace and returns false.
            FileOutputStream out = new FileOutputStream(file);
            baos.writeTo(out);
            out.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }




}
