/*
 * Hands debounced clicks on its bound view to ModifyBrightnessActivity.onViewClicked, passing the
 * clicked view so the activity can distinguish it from the back control.
 */
package app.ui.brightness;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.modifyBrightness.ModifyBrightnessActivity;
import com.dc.ad.mvp.activity.my.modifyBrightness.ModifyBrightnessActivity_ViewBinding;

/**
 * Debouncing click forwarder. Same behaviour as BrightnessBackClickListener, bound to a different view.
 */
public class BrightnessSaveClickListener extends DebouncingOnClickListener {
    public final ModifyBrightnessActivity_ViewBinding binding;
    public final ModifyBrightnessActivity activity;

    public BrightnessSaveClickListener(ModifyBrightnessActivity_ViewBinding binding, ModifyBrightnessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for clicks it accepts; further clicks are ignored until
        // its posted re-enable runs.
        activity.onViewClicked(view);
    }
}
