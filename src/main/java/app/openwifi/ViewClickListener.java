/*
 * Forwards a debounced click on the Wi-Fi setup screen to the activity's onViewClicked, passing
 * the clicked view along.
 */
package app.openwifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;
import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity_ViewBinding;

public class ViewClickListener extends DebouncingOnClickListener {
    private final OpenWifiActivity_ViewBinding binding;
    private final OpenWifiActivity activity;

    public ViewClickListener(OpenWifiActivity_ViewBinding openWifiActivity_ViewBinding, OpenWifiActivity openWifiActivity) {
        this.binding = openWifiActivity_ViewBinding;
        this.activity = openWifiActivity;
    }

    @Override
    public void doClick(View view) {
        // Unlike HeaderClickListener, which calls the no-argument overload, this one calls the
        // View overload.
        activity.onViewClicked(view);
    }
}
