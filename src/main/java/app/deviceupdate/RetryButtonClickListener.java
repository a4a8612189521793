/*
 * Forwards debounced clicks on the retry view to the activity's onViewClicked. That shared handler
 * then decides what to do based on which view was clicked.
 */
package app.deviceupdate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;
import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity_ViewBinding;

public class RetryButtonClickListener extends DebouncingOnClickListener {
    public final DeviceAppUpdateActivity_ViewBinding binding;
    public final DeviceAppUpdateActivity activity;

    public RetryButtonClickListener(DeviceAppUpdateActivity_ViewBinding binding, DeviceAppUpdateActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the activity can tell this button apart from the
        // others.
        activity.onViewClicked(view);
    }
}
