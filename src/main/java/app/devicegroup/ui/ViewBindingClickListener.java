/*
 * Connects a view bound by Butter Knife to the activity's onViewClicked handler, passing the
 * clicked view through unchanged.
 */
package app.devicegroup.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity;
import com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity_ViewBinding;

public class ViewBindingClickListener extends DebouncingOnClickListener {
    public final DeviceGroupActivity_ViewBinding binding;
    public final DeviceGroupActivity activity;

    public ViewBindingClickListener(DeviceGroupActivity_ViewBinding deviceGroupActivity_ViewBinding, DeviceGroupActivity deviceGroupActivity) {
        this.binding = deviceGroupActivity_ViewBinding;
        this.activity = deviceGroupActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first click until it re-enables on the
     * next main-thread post, so rapid double taps trigger once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
