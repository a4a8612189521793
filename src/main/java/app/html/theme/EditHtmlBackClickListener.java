/*
 * Debounced click handler for the HTML editing screen: each click that DebouncingOnClickListener
 * lets through goes to the activity's onViewClicked along with the clicked view. The view binding
 * is stored alongside but never read here.
 */
package app.html.theme;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;
import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity_ViewBinding;

public class EditHtmlBackClickListener extends DebouncingOnClickListener {
    public final EditHtmlActivity_ViewBinding viewBinding;
    public final EditHtmlActivity activity;

    public EditHtmlBackClickListener(EditHtmlActivity_ViewBinding target, EditHtmlActivity source) {
        super();
        this.viewBinding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
