/*
 * Forwards clicks on a bound view of the wifi list activity to onViewClicked, passing the clicked
 * view so the activity receives which one fired. The ButterKnife debouncing base drops repeated
 * clicks first.
 */
package app.wifi;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.wifi.WifiListActivity;
import com.dc.ad.mvp.activity.wifi.WifiListActivity_ViewBinding;

/**
 *Implementation for {@link DebouncingOnClickListener} of wifi list activity
 */
public class WifiListClickListener extends DebouncingOnClickListener {
    public final WifiListActivity_ViewBinding binding;
    public final WifiListActivity activity;

    public WifiListClickListener(WifiListActivity_ViewBinding binding, WifiListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
