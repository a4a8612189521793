/*
 * Click handler for a view on the template list screen. It forwards each debounced click to the
 * activity's onViewClicked, which decides the action by view.
 */
package app.template.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.themelist.TemplateListActivity;
import com.dc.ad.mvp.activity.themelist.TemplateListActivity_ViewBinding;

/**
 * 模板列表点击事件
 */
public class TemplateListClickListener extends DebouncingOnClickListener {
  public final TemplateListActivity_ViewBinding binding;
  public final TemplateListActivity activity;

  public TemplateListClickListener(TemplateListActivity_ViewBinding binding,
                                   TemplateListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls doClick only after earlier clicks have settled,
   * so a rapid double tap reaches the activity once.
   */
  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
