/*
 * Sends a debounced click to the activity's onViewClicked so all buttons share one handler. The
 * Butter Knife base listener discards taps that come too close together. The binding is kept
 * alongside the activity.
 */
package app.forgetpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity_ViewBinding;

public class ThirdClickListener extends DebouncingOnClickListener {
        public final ForgetPassowrdActivity_ViewBinding binding;
        public final ForgetPassowrdActivity activity;

        public ThirdClickListener(ForgetPassowrdActivity_ViewBinding binding, ForgetPassowrdActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // The activity picks the action from the view passed in, so this class only forwards.
            activity.onViewClicked(view);
        }
    }
