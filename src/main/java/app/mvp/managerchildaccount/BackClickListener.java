/*
 * Forwards each click that ButterKnife's debouncing base class lets through to the activity's
 * onViewClicked, handing over the clicked view unchanged; the binding reference is held alongside
 * but not read here.
 */
package app.mvp.managerchildaccount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.managerchildaccount.ManagerChildAccountActivity;
import com.dc.ad.mvp.activity.my.managerchildaccount.ManagerChildAccountActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final ManagerChildAccountActivity_ViewBinding binding;
    public final ManagerChildAccountActivity activity;

    public BackClickListener(ManagerChildAccountActivity_ViewBinding binding, ManagerChildAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
