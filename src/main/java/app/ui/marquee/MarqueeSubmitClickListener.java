/*
 * Sends debounced clicks to SetMarqueeActivity's no-argument onViewClicked, so the activity does
 * not learn which view was tapped.
 */
package app.ui.marquee;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.marquee.SetMarqueeActivity;
import com.dc.ad.mvp.activity.my.marquee.SetMarqueeActivity_ViewBinding;

public class MarqueeSubmitClickListener extends DebouncingOnClickListener {
    public final SetMarqueeActivity_ViewBinding binding;
    public final SetMarqueeActivity activity;

    public MarqueeSubmitClickListener(SetMarqueeActivity_ViewBinding binding, SetMarqueeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only for clicks the ButterKnife base class accepts.
        activity.onViewClicked();
    }
}
