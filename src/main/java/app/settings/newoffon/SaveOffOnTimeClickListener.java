/*
 * Connects the save control of the new on/off settings screen to the activity's onViewClicked.
 * Clicks that pass the debouncing base arrive with their view, and the submission itself is
 * started from the activity.
 */
package app.settings.newoffon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity;
import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity_ViewBinding;

public class SaveOffOnTimeClickListener extends DebouncingOnClickListener {
    public final NewSettingOffOnActivity_ViewBinding binding;
    public final NewSettingOffOnActivity activity;

    public SaveOffOnTimeClickListener(NewSettingOffOnActivity_ViewBinding binding, NewSettingOffOnActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
