/*
 * ButterKnife click listener that forwards each accepted click to DeviceListActivity.onViewClicked
 * with the clicked view.
 */
package app.device.bind.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.devicelist.DeviceListActivity;
import com.dc.ad.mvp.activity.my.devicelist.DeviceListActivity_ViewBinding;

/** 视图点击监听器F */
public class ViewClickListenerF extends DebouncingOnClickListener {
    public final DeviceListActivity_ViewBinding binding;
    public final DeviceListActivity activity;

    public ViewClickListenerF(DeviceListActivity_ViewBinding binding, DeviceListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
     * rapid repeat taps reach this method once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
