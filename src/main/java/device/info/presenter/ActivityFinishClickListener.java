/*
 * Forwards a click on a bound view to DeviceInfoActivity.onViewFinishClicked, and the
 * DebouncingOnClickListener base keeps rapid repeated taps from triggering it more than once.
 */
package device.info.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.deviceinfo.DeviceInfoActivity;
import com.dc.ad.mvp.activity.my.deviceinfo.DeviceInfoActivity_ViewBinding;

public class ActivityFinishClickListener extends DebouncingOnClickListener {
    public final DeviceInfoActivity_ViewBinding binding;
    public final DeviceInfoActivity activity;

    public ActivityFinishClickListener(DeviceInfoActivity_ViewBinding binding, DeviceInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewFinishClicked();
    }
}
