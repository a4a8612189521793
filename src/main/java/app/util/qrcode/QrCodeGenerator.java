/*
 * Encodes content as a widthPix by heightPix QR bitmap with ZXing, then draws bitmap scaled into
 * its middle. A logo with zero width or height yields the bare code. An encoding or drawing
 * exception yields null.
 */
package app.util.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public  class QrCodeGenerator {
    public static Bitmap createQrCode(Bitmap bitmap, String content, int widthPix, int heightPix) {
        try {
            Hashtable<EncodeHintType,Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//中间的logo不被遮挡
            // 图像数据转换，使用了矩阵转换
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);
            // New int arrays are all zero, which is fully transparent in ARGB, so only dark
            // modules are set and the background stays transparent.
            int[] pixels = new int[widthPix * heightPix];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    }
                }
            }

            // 生成二维码图片的格式
            Bitmap source = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            source.setPixels(pixels, 0, widthPix, 0, 0, widthPix,heightPix );
            //定义需要插入的logo
            int imgWidth = bitmap.getWidth();
            int imgHeight = bitmap.getHeight();
            if (widthPix == 0 || heightPix == 0) {
                return null;
            }
            if (imgWidth == 0 || imgHeight == 0) {
                return source;
            }
            //logo最大能占原图多少，该数值越小，logo图片相对而言越小
            float widthLimit = widthPix * 1.0f / 5;
            //logo缩小比例
            float scaleFactor = widthLimit * 1.0f / imgWidth;

            try {
                // 将logo图片缩放后绘制到二维码中间
                Canvas canvas = new Canvas(source);
                canvas.drawBitmap(source, 0, 0, null);
                // Scaling about the centre and then drawing the logo centred in unscaled
                // coordinates keeps it centred: left edge 150 maps to 250 + (150 - 250) * 0.5 =
                // 200, so the logo spans 200 to 300.
                canvas.scale(scaleFactor, scaleFactor, widthPix /2, heightPix /2);
                canvas.drawBitmap(bitmap, (widthPix -imgWidth)/2, (heightPix -imgHeight)/2, null);

                canvas.save();
                canvas.restore();
            } catch (Exception e) {
                e.getStackTrace();
                return null;
            }

            return  source;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
