package app.device.settings2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity_ViewBinding;

/**
 * Passes the clicked view on to the activity's onViewClicked; the debouncing base class lets only
 * the first of several rapid clicks through.
 */
public class SystemSettingClickListener22 extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding this$0;
  public final SystemSettingActivity val$target;

  public SystemSettingClickListener22(SystemSettingActivity_ViewBinding paramSystemSettingActivity_ViewBinding, SystemSettingActivity paramSystemSettingActivity) {
    this$0 = paramSystemSettingActivity_ViewBinding;
    val$target = paramSystemSettingActivity;
  }

  @Override
  public void doClick(View paramView) {
    val$target.onViewClicked(paramView);
  }
}
