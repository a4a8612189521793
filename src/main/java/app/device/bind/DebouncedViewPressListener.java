/*
 * Debounced click listener for the bind-device screen; the ButterKnife base class filters rapid
 * repeat clicks and each click that gets through is handed to the activity's onViewClicked.
 */
package app.device.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity;
import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity_ViewBinding;

public class DebouncedViewPressListener extends DebouncingOnClickListener {
    private final BindDeviceActivity_ViewBinding binding;
    private final BindDeviceActivity activity;

    public DebouncedViewPressListener(BindDeviceActivity_ViewBinding bindDeviceActivity_viewBinding, BindDeviceActivity bindDeviceActivity) {
        this.binding = bindDeviceActivity_viewBinding;
        this.activity = bindDeviceActivity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves every view this listener is attached to.
        this.activity.onViewClicked(view);
    }
}
