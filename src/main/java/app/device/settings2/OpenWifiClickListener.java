package app.device.settings2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity_ViewBinding;

/**
 * Unlike its siblings, this one calls the no-argument onViewClicked, so no view is passed on;
 * rapid repeat clicks are debounced.
 */
public class OpenWifiClickListener extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding this$0;
  public final SystemSettingActivity val$target;

  public OpenWifiClickListener(SystemSettingActivity_ViewBinding paramSystemSettingActivity_ViewBinding, SystemSettingActivity paramSystemSettingActivity) {
    this$0 = paramSystemSettingActivity_ViewBinding;
    val$target = paramSystemSettingActivity;
  }

  @Override
  public void doClick(View paramView) {
    val$target.onViewClicked();
  }
}
