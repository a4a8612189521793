/*
 * Relays debounced clicks to ProofTimeActivity.onViewClicked, the handler it shares with
 * CalibrateTimeClickListener.
 */
package c.e.a.c.a.k.prooftime;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.prooftime.ProofTimeActivity;
import com.dc.ad.mvp.activity.my.prooftime.ProofTimeActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final ProofTimeActivity_ViewBinding binding;
    public final ProofTimeActivity activity;

    public BackClickListener(ProofTimeActivity_ViewBinding binding, ProofTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is forwarded unchanged, so onViewClicked sees the same view the click
        // came from.
        activity.onViewClicked(view);
    }
}
