/*
 * Forwards a click on a bound view of the theme type screen to the activity's onViewClicked. The
 * ButterKnife DebouncingOnClickListener base filters repeated clicks before doClick runs. The view
 * binding is kept alongside the activity.
 */
package app.themetype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.uploadthemetype.ThemeTypeActivity;
import com.dc.ad.mvp.activity.uploadthemetype.ThemeTypeActivity_ViewBinding;

/**
 *Implementation for {@link DebouncingOnClickListener}
 */
public class ThemeTypeBackClickListener extends DebouncingOnClickListener {
    public final ThemeTypeActivity_ViewBinding binding;
    public final ThemeTypeActivity activity;

    public ThemeTypeBackClickListener(ThemeTypeActivity_ViewBinding binding, ThemeTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
