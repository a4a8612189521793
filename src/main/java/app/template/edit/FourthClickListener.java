/*
 * Debounced click handler for the template-list activity. DebouncingOnClickListener from
 * ButterKnife drops clicks until its posted main-thread re-enable runs, and each accepted click
 * reaches doClick, which forwards the clicked View to the activity's onViewClicked.
 */
package app.template.edit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.edithtml.EditTemplateListActivity;
import com.dc.ad.mvp.activity.my.edithtml.EditTemplateListActivity_ViewBinding;

public class FourthClickListener extends DebouncingOnClickListener {
    public final EditTemplateListActivity_ViewBinding  bindViews;
    public final EditTemplateListActivity activity;

    public FourthClickListener(EditTemplateListActivity_ViewBinding editTemplateListActivity_viewBinding, EditTemplateListActivity editTemplateListActivity) {
        bindViews = editTemplateListActivity_viewBinding;
        activity = editTemplateListActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
