/*
 * onResult hands over a bitmap with its result text; onCancel reports that there is none.
 */
package app.util.qrcode;

import android.graphics.Bitmap;

/**
 * <p>
 * 扫描结果接口.
 */

public interface QrResultListener {
    void onResult(Bitmap bitmap, String resultString);
    void onCancel();
}
