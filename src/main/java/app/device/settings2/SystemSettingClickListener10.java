/*
 * Routes a debounced click to SystemSettingActivity.onViewClicked(View), handing over the clicked
 * view so one activity method can serve several controls. Butterknife's base class drops rapid
 * repeats before doClick runs, and the binding is only stored.
 */
package app.device.settings2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity_ViewBinding;

public class SystemSettingClickListener10 extends DebouncingOnClickListener {
  public final SystemSettingActivity_ViewBinding binding;
  public final SystemSettingActivity target;

  public SystemSettingClickListener10(SystemSettingActivity_ViewBinding systemSettingActivity_ViewBinding, SystemSettingActivity systemSettingActivity) {
    binding = systemSettingActivity_ViewBinding;
    target = systemSettingActivity;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
