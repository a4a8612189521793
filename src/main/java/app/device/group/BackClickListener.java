/*
 * Passes each click on the settings screen's back control to the activity's onViewClicked, with
 * the clicked view. The ButterKnife debouncing base calls doClick only for clicks it does not drop
 * as rapid repeats.
 */
package app.device.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.offon.SettingOffOnActivity;
import com.dc.ad.mvp.activity.my.offon.SettingOffOnActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final SettingOffOnActivity_ViewBinding binding;
    public final SettingOffOnActivity activity;

    public BackClickListener(SettingOffOnActivity_ViewBinding binding, SettingOffOnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
