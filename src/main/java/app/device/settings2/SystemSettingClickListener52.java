package app.device.settings2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity_ViewBinding;

/**
 * Routes a click, with its view, to the activity's onViewClicked; rapid repeat clicks are filtered
 * out by the debouncing base class.
 */
public class SystemSettingClickListener52 extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding this$0;
  public final SystemSettingActivity val$target;

  public SystemSettingClickListener52(SystemSettingActivity_ViewBinding paramSystemSettingActivity_ViewBinding, SystemSettingActivity paramSystemSettingActivity) {
    this$0 = paramSystemSettingActivity_ViewBinding;
    val$target = paramSystemSettingActivity;
  }

  @Override
  public void doClick(View paramView) {
    val$target.onViewClicked(paramView);
  }
}
