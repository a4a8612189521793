/*
 * Reports upload progress from the coreprogress library to the logs. When the transfer ends it
 * posts message 17 to the presenter's handler, which UploadMessageHandler turns into a success
 * toast and a dismissal of the update dialog. The start callback and each progress step only log,
 * and the start and finish callbacks first run the base class behaviour.
 */
package app.device.settings2;

import android.util.Log;

import app.util2.Logger;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

public class UploadProgressListener extends ProgressUIListener {
  public final DevicePresenter presenter;

  public UploadProgressListener(DevicePresenter devicePresenter) {
    presenter = devicePresenter;
  }

  @Override
  public void onUIProgressChanged(long numBytes, long totalBytes, float percent, float speed) {
    Log.e("TAG", "=============start===============");
    StringBuilder line = new StringBuilder();
    line.append("numBytes:");
    line.append(numBytes);
    Log.e("TAG", line.toString());
    line = new StringBuilder();
    line.append("totalBytes:");
    line.append(totalBytes);
    Log.e("TAG", line.toString());
    line = new StringBuilder();
    line.append("percent:");
    line.append(percent);
    Log.e("TAG", line.toString());
    line = new StringBuilder();
    line.append("speed:");
    line.append(speed);
    Log.e("TAG", line.toString());
    Log.e("TAG", "============= end ===============");
    // percent is scaled by 100 and truncated, not rounded: 0.456 becomes 45.6 and is logged as
    // "45%", while the detailed line below keeps 45.6.
    percent *= 100;
    int i = (int)percent;
    StringBuilder percentText = new StringBuilder();
    percentText.append(i);
    percentText.append("%");
    Logger.d(percentText.toString());
    line = new StringBuilder();
    line.append("numBytes:");
    line.append(numBytes);
    line.append(" bytes\ntotalBytes:");
    line.append(totalBytes);
    line.append(" bytes\npercent:");
    line.append(percent);
    line.append(" %\nspeed:");
    // Speed is treated as bytes per millisecond: 2048 × 1000 / 1024 / 1024 gives about 1.95 MB per
    // second.
    float f = speed * 1000.0F;
    line.append(f / 1024.0F / 1024.0F);
    line.append("  MB/秒");
    Logger.d(line.toString());
  }

  @Override
  public void onUIProgressFinish() {
    super.onUIProgressFinish();
    Log.e("TAG", "onUIProgressFinish:");
    Logger.d("上传完毕");
    DevicePresenter.getHandler(presenter).sendEmptyMessage(17);
  }

  @Override
  public void onUIProgressStart(long totalBytes) {
    super.onUIProgressStart(totalBytes);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("onUIProgressStart:");
    stringBuilder.append(totalBytes);
    Log.e("TAG", stringBuilder.toString());
    Logger.d("开始上传");
  }
}
