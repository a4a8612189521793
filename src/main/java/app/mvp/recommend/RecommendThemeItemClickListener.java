/*
 * Item tap handler that passes only the tapped position to the activity's onItemClick; the parent,
 * the item view and the row id are dropped.
 */
package app.mvp.recommend;

import android.view.View;
import android.widget.AdapterView;

import com.dc.ad.mvp.activity.recommend.RecommendThemeTypeActivity;
import com.dc.ad.mvp.activity.recommend.RecommendThemeTypeActivity_ViewBinding;

public class RecommendThemeItemClickListener implements AdapterView.OnItemClickListener {
  public final RecommendThemeTypeActivity_ViewBinding binding;
  public final RecommendThemeTypeActivity activity;

  public RecommendThemeItemClickListener(RecommendThemeTypeActivity_ViewBinding binding,
      RecommendThemeTypeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // No debouncing here: unlike the click listeners, this implements the item listener directly,
    // so each item tap reaches the activity.
    activity.onItemClick(position);
  }
}
