/*
 * Delivers debounced clicks to the activity's single onViewClicked handler along with the view,
 * leaving every decision about what the click does to the activity.
 */
package app.mvp.managerchildaccount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.managerchildaccount.ManagerChildAccountActivity;
import com.dc.ad.mvp.activity.my.managerchildaccount.ManagerChildAccountActivity_ViewBinding;

/**
 * Debouncing click forwarder. Same behaviour as BackClickListener, bound to a different view by
 * the binding.
 */
public class SendSmsCodeClickListener extends DebouncingOnClickListener {

    public final ManagerChildAccountActivity_ViewBinding binding;
    public final ManagerChildAccountActivity activity;

    public SendSmsCodeClickListener(ManagerChildAccountActivity_ViewBinding binding, ManagerChildAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Fires at most once per debounce window, since the base class rejects clicks until its
        // re-enable post runs.
        activity.onViewClicked(view);
    }
}
