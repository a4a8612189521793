/*
 * Second click handler for the register screen, sending each debounced click and its view to
 * onViewClicked.
 */
package app.mvp.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.register.RegisterActivity;
import com.dc.ad.mvp.activity.register.RegisterActivity_ViewBinding;

public class RegisterSecondClickListener extends DebouncingOnClickListener {
  public final RegisterActivity_ViewBinding binding;
  public final RegisterActivity activity;

  public RegisterSecondClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Every register listener ends in this one method, so the activity tells the buttons apart by
    // the view.
    activity.onViewClicked(view);
  }
}
