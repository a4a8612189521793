/*
 * Forwards each click to HelpManagementActivity.onViewClicked with the clicked view, so the
 * activity picks the action by which view it was. The ButterKnife debouncing base class drops
 * repeat taps that arrive before the previous click is released.
 */
package app.help.management;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.helpmanagement.HelpManagementActivity;
import com.dc.ad.mvp.activity.my.helpmanagement.HelpManagementActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    private final HelpManagementActivity_ViewBinding binding;
    private final HelpManagementActivity activity;

    public BackClickListener(HelpManagementActivity_ViewBinding binding, HelpManagementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
