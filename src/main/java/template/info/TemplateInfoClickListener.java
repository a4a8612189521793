/*
 * Click handler for the template detail screen. It passes each debounced click to the activity's
 * onViewClicked, which picks the action from the view it receives.
 */
package template.info;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.templateInfo.TemplateInfoActivity;
import com.dc.ad.mvp.activity.templateInfo.TemplateInfoActivity_ViewBinding;

public class TemplateInfoClickListener extends DebouncingOnClickListener {
  public final TemplateInfoActivity_ViewBinding binding;
  public final TemplateInfoActivity activity;

  public TemplateInfoClickListener(TemplateInfoActivity_ViewBinding binding,
                                   TemplateInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class drops taps that arrive before the previous click settles, so doClick
   * fires once per burst.
   */
  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
