/*
 * Debounced click handler on the add-device screen that sends the clicked view to the activity's
 * onViewClicked; the view binding field is stored only and plays no part in the click.
 */
package app.ui.adddevice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.adddevice.AddDeviceActivity;
import com.dc.ad.mvp.activity.adddevice.AddDeviceActivity_ViewBinding;

public class QrCodeScanClickListener extends DebouncingOnClickListener {
    public final AddDeviceActivity_ViewBinding viewBinding;
    public final AddDeviceActivity activity;

    public QrCodeScanClickListener(AddDeviceActivity_ViewBinding target, AddDeviceActivity source) {
        super();
        this.viewBinding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
