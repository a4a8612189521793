/*
 * Click handler for the play-type screen that forwards each debounced click, with the clicked
 * view, to the activity's onViewClicked.
 */
package app.mvp.playtype;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.playtype.PlayTypeActivity;
import com.dc.ad.mvp.activity.playtype.PlayTypeActivity_ViewBinding;

public class PlayTypeFirstClickListener extends DebouncingOnClickListener {
  public final PlayTypeActivity_ViewBinding binding;
  public final PlayTypeActivity activity;

  public PlayTypeFirstClickListener(PlayTypeActivity_ViewBinding binding, PlayTypeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class calls doClick only for clicks it lets through, so rapid repeat
    // taps are dropped before reaching the activity.
    activity.onViewClicked(view);
  }
}
