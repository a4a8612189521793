/*
 * Passes clicks on a bound view of the play menu list screen to the activity's onViewClicked.
 * ButterKnife's debouncing base drops repeat clicks until it re-enables itself. The binding is
 * kept but never read here.
 */
package app.playmenu.theme;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.playmenu.PlayMenuListActivity;
import com.dc.ad.mvp.activity.playmenu.PlayMenuListActivity_ViewBinding;

public class PlayMenuActionClickListener extends DebouncingOnClickListener {
    public final PlayMenuListActivity_ViewBinding binding;
    public final PlayMenuListActivity activity;

    public PlayMenuActionClickListener(PlayMenuListActivity_ViewBinding binding, PlayMenuListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
