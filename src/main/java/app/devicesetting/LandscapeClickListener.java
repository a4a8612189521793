/*
 * Forwards clicks to the settings activity after ButterKnife's DebouncingOnClickListener drops
 * rapid repeats. It passes the clicked view to onViewClicked(View), the handler that also receives
 * clicks from the back, portrait and both reverse listeners.
 */
package app.devicesetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.devicesetting.DeviceSettingActivity;
import com.dc.ad.mvp.activity.my.devicesetting.DeviceSettingActivity_ViewBinding;

public class LandscapeClickListener extends DebouncingOnClickListener {
    public final DeviceSettingActivity_ViewBinding binding;
    public final DeviceSettingActivity activity;

    public LandscapeClickListener(DeviceSettingActivity_ViewBinding binding, DeviceSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
