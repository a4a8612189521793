/*
 * Third click handler for the template list screen. It passes each debounced click to the
 * activity's onViewClicked, which picks the action from the view it receives.
 */
package app.template.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.themelist.TemplateListActivity;
import com.dc.ad.mvp.activity.themelist.TemplateListActivity_ViewBinding;

/**
 * 模板列表点击事件3
 */
public class TemplateListThirdClickListener extends DebouncingOnClickListener {
  public final TemplateListActivity_ViewBinding binding;
  public final TemplateListActivity activity;

  public TemplateListThirdClickListener(TemplateListActivity_ViewBinding binding,
                                        TemplateListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Debouncing in the ButterKnife base class means quick repeat taps trigger only one doClick
   * call.
   */
  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
