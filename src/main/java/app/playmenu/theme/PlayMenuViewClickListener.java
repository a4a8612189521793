/*
 * Passes debounced clicks on views bound by the play menu list screen to the activity's
 * onViewClicked. ButterKnife's base class ignores repeat clicks until it re-enables itself, and
 * the binding is stored but unused here.
 */
package app.playmenu.theme;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.playmenu.PlayMenuListActivity;
import com.dc.ad.mvp.activity.playmenu.PlayMenuListActivity_ViewBinding;

public class PlayMenuViewClickListener extends DebouncingOnClickListener {
    public final PlayMenuListActivity_ViewBinding binding;
    public final PlayMenuListActivity activity;

    public PlayMenuViewClickListener(PlayMenuListActivity_ViewBinding binding, PlayMenuListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
