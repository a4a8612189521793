/*
 * Passes each debounced click on to the activity's onViewClicked. Quick repeat clicks are filtered
 * out by the Butter Knife base listener. The binding is stored beside the activity.
 */
package app.forgetpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity_ViewBinding;

public class SecondClickListener extends DebouncingOnClickListener {
        public final ForgetPassowrdActivity_ViewBinding binding;
        public final ForgetPassowrdActivity activity;

        public SecondClickListener(ForgetPassowrdActivity_ViewBinding binding, ForgetPassowrdActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // Which action runs is decided inside onViewClicked from the view given here.
            activity.onViewClicked(view);
        }
    }
