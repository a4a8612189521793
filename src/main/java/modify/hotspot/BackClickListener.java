/*
 * Passes each click allowed through by ButterKnife's debouncing base to
 * ModifyHotspotActivity.onViewClicked with the clicked view, so the activity decides what the
 * click does.
 */
package modify.hotspot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.modifyhotspot.ModifyHotspotActivity;
import com.dc.ad.mvp.activity.my.modifyhotspot.ModifyHotspotActivity_ViewBinding;

// Debounced click listener that forwards clicks to the hotspot activity
public class BackClickListener extends DebouncingOnClickListener {
    public final ModifyHotspotActivity_ViewBinding delegate;
    public final ModifyHotspotActivity target;

    public BackClickListener(ModifyHotspotActivity_ViewBinding binding, ModifyHotspotActivity activity) {
        this.delegate = binding;
        this.target = activity;
    }

    /**
     * The base calls this instead of onClick, and it drops clicks that arrive before it
     * re-enables.
     */
    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
