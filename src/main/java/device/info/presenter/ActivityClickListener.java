/*
 * Forwards a click on a bound view to DeviceInfoActivity.onViewClicked, with the
 * DebouncingOnClickListener base collapsing rapid repeated taps into one call.
 */
package device.info.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.deviceinfo.DeviceInfoActivity;
import com.dc.ad.mvp.activity.my.deviceinfo.DeviceInfoActivity_ViewBinding;

public class ActivityClickListener extends DebouncingOnClickListener {
  /**
   * Stored with the activity, though doClick only uses the activity.
   */
  public final DeviceInfoActivity_ViewBinding binding;
  public final DeviceInfoActivity activity;

  public ActivityClickListener(DeviceInfoActivity_ViewBinding binding, DeviceInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
