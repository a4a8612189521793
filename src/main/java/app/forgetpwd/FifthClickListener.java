/*
 * Forwards a click to the activity's shared onViewClicked handler. Butter Knife's
 * DebouncingOnClickListener swallows repeat clicks that arrive in quick succession. The binding
 * reference is held next to the activity.
 */
package app.forgetpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity_ViewBinding;

public class FifthClickListener extends DebouncingOnClickListener {
        public final ForgetPassowrdActivity_ViewBinding binding;
        public final ForgetPassowrdActivity activity;

        public FifthClickListener(ForgetPassowrdActivity_ViewBinding binding, ForgetPassowrdActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // The clicked view is passed through, so the activity's single handler decides by view
            // which action to run.
            activity.onViewClicked(view);
        }
    }
