/*
 * Second debounced click listener for AppUpdateActivity; it passes the view to the same
 * onViewClicked, so the activity tells the two bound views apart by the view it receives.
 */
package app.update.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.appupdate.AppUpdateActivity;
import com.dc.ad.mvp.activity.my.appupdate.AppUpdateActivity_ViewBinding;

public class AppUpdateSecondClickListener extends DebouncingOnClickListener {
  public final AppUpdateActivity_ViewBinding binding;
  public final AppUpdateActivity activity;

  public AppUpdateSecondClickListener(AppUpdateActivity_ViewBinding binding, AppUpdateActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
