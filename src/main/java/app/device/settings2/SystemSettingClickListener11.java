package app.device.settings2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity_ViewBinding;

/**
 * Passes the clicked view to the activity's onViewClicked; the debouncing base class lets one
 * click through from a rapid burst.
 */
public class SystemSettingClickListener11 extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding this$0;
  public final SystemSettingActivity val$target;

  public SystemSettingClickListener11(SystemSettingActivity_ViewBinding paramSystemSettingActivity_ViewBinding, SystemSettingActivity paramSystemSettingActivity) {
    this$0 = paramSystemSettingActivity_ViewBinding;
    val$target = paramSystemSettingActivity;
  }

  @Override
  public void doClick(View paramView) {
    val$target.onViewClicked(paramView);
  }
}
