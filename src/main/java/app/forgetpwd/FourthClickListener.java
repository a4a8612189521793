/*
 * Hands each debounced click to the activity's common onViewClicked method. The base
 * DebouncingOnClickListener drops taps that follow too closely. Both the binding and the activity
 * are stored.
 */
package app.forgetpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity;
import com.dc.ad.mvp.activity.forgetpwd.ForgetPassowrdActivity_ViewBinding;

public class FourthClickListener extends DebouncingOnClickListener {
        public final ForgetPassowrdActivity_ViewBinding binding;
        public final ForgetPassowrdActivity activity;

        public FourthClickListener(ForgetPassowrdActivity_ViewBinding binding, ForgetPassowrdActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            // The handler branches on the passed view, so this listener carries no logic of its
            // own.
            activity.onViewClicked(view);
        }
    }
