/*
 * Routes a debounced click to the activity's onViewClicked, so several buttons share one handler.
 * Rapid repeat taps are dropped by the Butter Knife base class before doClick runs.
 */
package app.forgetpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity_ViewBinding;

public class FirstClickListener extends DebouncingOnClickListener {
        public final ForgetPassowrdActivity_ViewBinding binding;
        public final ForgetPassowrdActivity activity;

        public FirstClickListener(ForgetPassowrdActivity_ViewBinding binding, ForgetPassowrdActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // onViewClicked gets the view itself and picks the action from it.
            activity.onViewClicked(view);
        }
    }
