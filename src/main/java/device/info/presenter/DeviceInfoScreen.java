/*
 * Screen operations the presenter calls to show the title, the QR code and the screenshot.
 */
package device.info.presenter;

import android.graphics.Bitmap;

public interface DeviceInfoScreen {

  void showScreenshot(String url); //显示截屏图片

  void showQrCode(Bitmap qrcode); //显示二维码图片

  void setTitle(String title);// 设置标题
}
