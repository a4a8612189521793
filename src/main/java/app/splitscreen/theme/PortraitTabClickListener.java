/*
 * Forwards a debounced click on the portrait tab to SplitScreenListActivity.onViewClicked, passing
 * the view so the activity can tell which control was pressed.
 */
package app.splitscreen.theme;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.splitscreenlist.SplitScreenListActivity;
import com.dc.ad.mvp.activity.splitscreenlist.SplitScreenListActivity_ViewBinding;

public class PortraitTabClickListener extends DebouncingOnClickListener {
        public final SplitScreenListActivity_ViewBinding binding;
        public final SplitScreenListActivity target;

    public PortraitTabClickListener(SplitScreenListActivity_ViewBinding viewBinding, SplitScreenListActivity activity) {
        super();
        this.binding = viewBinding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by ButterKnife's debouncing base only when no other debounced click is in
        // progress.
        this.target.onViewClicked(view);
    }
}
