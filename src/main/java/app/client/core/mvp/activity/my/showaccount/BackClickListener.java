/*
 * Forwards debounced clicks to ShowAccountActivity.onViewClicked, keeping the activity and its
 * view binding in final fields that the constructor sets.
 */
package app.client.core.mvp.activity.my.showaccount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.showaccount.ShowAccountActivity;
import com.dc.ad.mvp.activity.my.showaccount.ShowAccountActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final ShowAccountActivity_ViewBinding binding;
    public final ShowAccountActivity activity;

    public BackClickListener(ShowAccountActivity_ViewBinding binding, ShowAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base onClick calls this only while clicks are enabled, and it blocks clicks
     * until its posted re-enable runs, so a rapid double tap reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
