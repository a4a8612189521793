/*
 * Tap listener for the bind-device screen that relies on ButterKnife's DebouncingOnClickListener
 * to ignore repeated quick taps and sends each accepted one to the activity's onViewClicked.
 */
package app.device.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity;
import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity_ViewBinding;

public class DebouncedViewTapListener extends DebouncingOnClickListener {
    private final BindDeviceActivity_ViewBinding binding;
    private final BindDeviceActivity activity;

    public DebouncedViewTapListener(BindDeviceActivity_ViewBinding bindDeviceActivity_viewBinding, BindDeviceActivity bindDeviceActivity) {
        this.binding = bindDeviceActivity_viewBinding;
        this.activity = bindDeviceActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked receives the tapped view to tell views apart.
        this.activity.onViewClicked(view);
    }
}
