/*
 * Forwards clicks to the settings activity after ButterKnife's DebouncingOnClickListener drops
 * rapid repeats.
 */
package app.devicesetting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.devicesetting.DeviceSettingActivity;
import com.dc.ad.mvp.activity.my.devicesetting.DeviceSettingActivity_ViewBinding;

public class ConfirmClickListener extends DebouncingOnClickListener {
    public final DeviceSettingActivity_ViewBinding binding;
    public final DeviceSettingActivity activity;

    public ConfirmClickListener(DeviceSettingActivity_ViewBinding binding, DeviceSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Calls the no-argument onViewClicked overload. The other listeners here pass the clicked
        // view to onViewClicked(View) instead.
        activity.onViewClicked();
    }
}
