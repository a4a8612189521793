/*
 * Debounced click handler for the recommend theme screen; it calls the activity's no-argument
 * onViewClicked, so the clicked view is not passed on.
 */
package app.mvp.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.recommend.RecommendThemeTypeActivity;
import com.dc.ad.mvp.activity.recommend.RecommendThemeTypeActivity_ViewBinding;

public class RecommendThemeClickListener extends DebouncingOnClickListener {
  public final RecommendThemeTypeActivity_ViewBinding binding;
  public final RecommendThemeTypeActivity activity;

  public RecommendThemeClickListener(RecommendThemeTypeActivity_ViewBinding binding,
      RecommendThemeTypeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // With no view argument, every control bound to this listener takes the same path in the
    // activity.
    activity.onViewClicked();
  }
}
