/*
 * Forwards a debounced click on the Wi-Fi setup screen to the activity's no-argument onViewClicked
 * handler.
 */
package app.openwifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;
import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity_ViewBinding;

public class HeaderClickListener extends DebouncingOnClickListener {
    private final OpenWifiActivity_ViewBinding binding;
    private final OpenWifiActivity activity;

    public HeaderClickListener(OpenWifiActivity_ViewBinding openWifiActivity_ViewBinding, OpenWifiActivity openWifiActivity) {
        this.binding = openWifiActivity_ViewBinding;
        this.activity = openWifiActivity;
    }

    @Override
    public void doClick(View view) {
        // Unlike ViewClickListener, the clicked view is not passed on, so the activity cannot tell
        // which view fired.
        activity.onViewClicked();
    }
}
