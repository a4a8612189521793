/*
 * Forwards each debounced click on its view to ModifyPasswordActivity.onViewClicked with the
 * clicked view, so the activity decides what follows.
 */
package modify.password;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.modifypassword.ModifyPasswordActivity;
import com.dc.ad.mvp.activity.my.modifypassword.ModifyPasswordActivity_ViewBinding;

// Debounced click listener that forwards clicks to the password activity
public class SubmitPasswordClickListener extends DebouncingOnClickListener {
    public final ModifyPasswordActivity_ViewBinding delegate;
    public final ModifyPasswordActivity target;

    public SubmitPasswordClickListener(ModifyPasswordActivity_ViewBinding binding, ModifyPasswordActivity activity) {
        this.delegate = binding;
        this.target = activity;
    }

    /**
     * Called by the base's onClick, which skips clicks landing before it re-enables.
     */
    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
