/*
 * Relays a click on its view to the fragment's onViewClicked and hands over the view itself.
 * Because it extends DebouncingOnClickListener, doClick runs only for taps that are not rejected
 * as too rapid.
 */
package app.device.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.fragment.devicelist.DeviceFragment;
import com.dc.ad.mvp.fragment.devicelist.DeviceFragment_ViewBinding;

public class BindDeviceLayoutClickListener extends DebouncingOnClickListener {
    public final DeviceFragment_ViewBinding binding;
    public final DeviceFragment fragment;

    public BindDeviceLayoutClickListener(DeviceFragment_ViewBinding binding, DeviceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View p) {
        fragment.onViewClicked(p);
    }
}
