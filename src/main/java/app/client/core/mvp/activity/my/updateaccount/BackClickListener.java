/*
 * Passes debounced clicks to UpdateAccountActivity.onViewClicked, which also receives the clicks
 * of the SendSmsCode and SubmitAccountChange listeners in this package.
 */
package app.client.core.mvp.activity.my.updateaccount;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.updateaccount.UpdateAccountActivity;
import com.dc.ad.mvp.activity.my.updateaccount.UpdateAccountActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final UpdateAccountActivity_ViewBinding binding;
    public final UpdateAccountActivity activity;

    public BackClickListener(UpdateAccountActivity_ViewBinding binding, UpdateAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because of the base-class debounce, a second tap before clicks are re-enabled is ignored
        // instead of calling onViewClicked twice.
        activity.onViewClicked(view);
    }
}
