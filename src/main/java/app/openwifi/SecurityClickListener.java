/*
 * Forwards a debounced click to the activity's onViewSecurityClicked, the same target as
 * SecurityButtonClickListener, so both bound views share one handler.
 */
package app.openwifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;
import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity_ViewBinding;

public class SecurityClickListener extends DebouncingOnClickListener {

    private final OpenWifiActivity_ViewBinding binding;
    private final OpenWifiActivity activity;

    public SecurityClickListener(OpenWifiActivity_ViewBinding openWifiActivity_ViewBinding, OpenWifiActivity openWifiActivity) {
        this.binding = openWifiActivity_ViewBinding;
        this.activity = openWifiActivity;
    }

    @Override
    public void doClick(View view) {
        // Debouncing drops repeated taps until the listener re-enables, so the handler runs once
        // per burst.
        activity.onViewSecurityClicked();
    }
}
