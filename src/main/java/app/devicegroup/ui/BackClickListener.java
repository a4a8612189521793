/*
 * Passes each click on its bound view to the activity's onViewClicked. ButterKnife's
 * DebouncingOnClickListener base calls doClick only for clicks it does not debounce.
 */
package app.devicegroup.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity;
import com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    private final DeviceGroupActivity_ViewBinding binding;
    private final DeviceGroupActivity activity;

    public BackClickListener(DeviceGroupActivity_ViewBinding binding, DeviceGroupActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // DeleteButtonClickListener and DeviceGroupClickListener call this same method.
        activity.onViewClicked(view);
    }
}
