/*
 * Sends debounced clicks on its bound view to ModifyBrightnessActivity.onViewClicked with that
 * view, the same entry point BrightnessSaveClickListener uses, so the activity must branch on the
 * view.
 */
package app.ui.brightness;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.modifyBrightness.ModifyBrightnessActivity;
import com.dc.ad.mvp.activity.my.modifyBrightness.ModifyBrightnessActivity_ViewBinding;

public class BrightnessBackClickListener extends DebouncingOnClickListener {
    public final ModifyBrightnessActivity_ViewBinding binding;
    public final ModifyBrightnessActivity activity;

    public BrightnessBackClickListener(ModifyBrightnessActivity_ViewBinding binding, ModifyBrightnessActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Nothing else happens here; all handling lives in the activity.
        activity.onViewClicked(view);
    }
}
