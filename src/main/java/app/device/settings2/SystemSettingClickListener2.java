/*
 * Forwards a debounced click on a system settings view to SystemSettingActivity.onViewClicked,
 * passing the view so the activity can tell which control was pressed.
 */
package app.device.settings2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity;
import com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity_ViewBinding;

public class SystemSettingClickListener2 extends DebouncingOnClickListener {
        public final SystemSettingActivity_ViewBinding binding;
        public final SystemSettingActivity target;

    public SystemSettingClickListener2(SystemSettingActivity_ViewBinding viewBinding, SystemSettingActivity systemSettingActivity) {
        super();
        this.binding = viewBinding;
        this.target = systemSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debouncing base calls this only when no other debounced click is in
        // progress.
        this.target.onViewClicked(view);
    }
}
