/*
 * Click listener for the bind-device screen that passes each accepted click to the activity's
 * onViewClicked. Its ButterKnife DebouncingOnClickListener base drops clicks that arrive before
 * its shared enabled flag is reset, so a rapid double tap yields one call.
 */
package app.device.bind;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity;
import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity_ViewBinding;

public class DebouncedViewClickListener extends DebouncingOnClickListener {
    private final BindDeviceActivity_ViewBinding binding;
    private final BindDeviceActivity activity;

    public DebouncedViewClickListener(BindDeviceActivity_ViewBinding bindDeviceActivity_viewBinding, BindDeviceActivity bindDeviceActivity) {
        this.binding = bindDeviceActivity_viewBinding;
        this.activity = bindDeviceActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged so the activity can decide what to do by
        // its id.
        this.activity.onViewClicked(view);
    }
}
