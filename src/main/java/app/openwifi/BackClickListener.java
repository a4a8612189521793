/*
 * Routes a debounced click from the Wi-Fi setup screen's view binding to the activity's back
 * handler.
 */
package app.openwifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity;
import com.dc.ad.mvp.activity.my.openwif.OpenWifiActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {


    private final OpenWifiActivity_ViewBinding binding;
    private final OpenWifiActivity activity;

    public BackClickListener(OpenWifiActivity_ViewBinding openWifiActivity_ViewBinding, OpenWifiActivity openWifiActivity) {
        this.binding = openWifiActivity_ViewBinding;
        this.activity = openWifiActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a burst
        // of taps reaches onViewBackClicked once.
        activity.onViewBackClicked();
    }
}
