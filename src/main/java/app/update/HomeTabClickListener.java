/*
 * Passes a click to the main activity's shared onViewClicked handler with the clicked view, after
 * the base class has filtered out rapid repeat clicks.
 */
package app.update;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.main.MainActivity;
import com.dc.ad.mvp.activity.main.MainActivity_ViewBinding;

public class HomeTabClickListener extends DebouncingOnClickListener {
  public final MainActivity_ViewBinding binding;
  public final MainActivity activity;

  public HomeTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on as received, so the activity must branch on it.
    activity.onViewClicked(view);
  }
}
