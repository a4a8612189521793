package app.device.settings2;

import android.util.Log;

import app.util2.Logger;

import io.github.lizhangqu.coreprogress.ProgressUIListener;

/**
 * Progress hooks for an upload; finishing sends message 17 to the presenter's handler, which shows
 * the success toast and dismisses the update dialog.
 */
public class UploadProgressListener extends ProgressUIListener {
  public final DevicePresenter presenter;

  public UploadProgressListener(DevicePresenter paramDevicePresenter) {
    presenter = paramDevicePresenter;
  }

  @Override
  public void onUIProgressChanged(long paramLong1, long paramLong2, float paramFloat1, float paramFloat2) {
    Log.e("TAG", "=============start===============");
    StringBuilder localStringBuilder1 = new StringBuilder();
    localStringBuilder1.append("numBytes:");
    localStringBuilder1.append(paramLong1);
    Log.e("TAG", localStringBuilder1.toString());
    localStringBuilder1 = new StringBuilder();
    localStringBuilder1.append("totalBytes:");
    localStringBuilder1.append(paramLong2);
    Log.e("TAG", localStringBuilder1.toString());
    localStringBuilder1 = new StringBuilder();
    localStringBuilder1.append("percent:");
    localStringBuilder1.append(paramFloat1);
    Log.e("TAG", localStringBuilder1.toString());
    localStringBuilder1 = new StringBuilder();
    localStringBuilder1.append("speed:");
    localStringBuilder1.append(paramFloat2);
    Log.e("TAG", localStringBuilder1.toString());
    Log.e("TAG", "============= end ===============");
    // The float is scaled in place, so the later "percent" log shows the scaled value: 0.456
    // becomes 45.6, and i truncates it to 45.
    paramFloat1 *= 100;
    int i = (int)paramFloat1;
    StringBuilder localStringBuilder2 = new StringBuilder();
    localStringBuilder2.append(i);
    localStringBuilder2.append("%");
    Logger.d(localStringBuilder2.toString());
    localStringBuilder1 = new StringBuilder();
    localStringBuilder1.append("numBytes:");
    localStringBuilder1.append(paramLong1);
    localStringBuilder1.append(" bytes\ntotalBytes:");
    localStringBuilder1.append(paramLong2);
    localStringBuilder1.append(" bytes\npercent:");
    localStringBuilder1.append(paramFloat1);
    localStringBuilder1.append(" %\nspeed:");
    // Speed times 1000, then divided by 1024 twice: 2048 gives 2,048,000 / 1,048,576, about 1.95.
    float f = paramFloat2 * 1000.0F;
    localStringBuilder1.append(f / 1024.0F / 1024.0F);
    localStringBuilder1.append("  MB/秒");
    Logger.d(localStringBuilder1.toString());
  }

  @Override
  public void onUIProgressFinish() {
    super.onUIProgressFinish();
    Log.e("TAG", "onUIProgressFinish:");
    Logger.d("上传完毕");
    DevicePresenter.getHandler(presenter).sendEmptyMessage(17);
  }

  @Override
  public void onUIProgressStart(long paramLong) {
    super.onUIProgressStart(paramLong);
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("onUIProgressStart:");
    localStringBuilder.append(paramLong);
    Log.e("TAG", localStringBuilder.toString());
    Logger.d("开始上传");
  }
}
