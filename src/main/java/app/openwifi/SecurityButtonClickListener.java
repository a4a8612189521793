/*
 * Sends a debounced click to the Wi-Fi setup activity's security handler, which
 * SecurityClickListener also calls.
 */
package app.openwifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;
import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity_ViewBinding;

public class SecurityButtonClickListener extends DebouncingOnClickListener {

    private final OpenWifiActivity_ViewBinding binding;
    private final OpenWifiActivity activity;

    public SecurityButtonClickListener(OpenWifiActivity_ViewBinding openWifiActivity_ViewBinding, OpenWifiActivity openWifiActivity) {
        this.binding = openWifiActivity_ViewBinding;
        this.activity = openWifiActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives no view argument, so this listener and SecurityClickListener
        // trigger identical behavior.
        activity.onViewSecurityClicked();
    }
}
