/*
 * Debounced click listener for registration that forwards the tapped view to
 * LoginActivity.onViewClicked(View); the binding is stored alongside the activity.
 */
package app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.login.LoginActivity;
import com.dc.ad.mvp.activity.login.LoginActivity_ViewBinding;

public class RegisterClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public RegisterClickListener(LoginActivity_ViewBinding binding,
                                 LoginActivity loginActivity) {
        this.binding = binding;
        this.activity = loginActivity;
    }

    /**
     * A burst of quick taps reaches the activity as a single call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
