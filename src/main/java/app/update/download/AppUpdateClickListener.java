/*
 * Debounced ButterKnife click listener that forwards each click it lets through on an
 * AppUpdateActivity view to the activity's onViewClicked.
 */
package app.update.download;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.appupdate.AppUpdateActivity;
import com.dc.ad.mvp.activity.my.appupdate.AppUpdateActivity_ViewBinding;

public class AppUpdateClickListener extends DebouncingOnClickListener {
  public final AppUpdateActivity_ViewBinding binding;
  public final AppUpdateActivity activity;

  public AppUpdateClickListener(AppUpdateActivity_ViewBinding binding, AppUpdateActivity target) {
    super();
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class decides whether a click reaches this method.
    activity.onViewClicked(view);
  }
}
