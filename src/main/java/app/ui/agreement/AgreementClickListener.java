/*
 * Forwards debounced clicks on the agreement screen to the activity's onViewClicked, which takes
 * no argument, so the clicked view is not passed on; the binding is only stored.
 */
package app.ui.agreement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.agreement.AgreementActivity;
import com.dc.ad.mvp.activity.agreement.AgreementActivity_ViewBinding;

public class AgreementClickListener extends DebouncingOnClickListener {
    public final AgreementActivity_ViewBinding viewBinding;
    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity_ViewBinding target, AgreementActivity source) {
        super();
        this.viewBinding = target;
        this.activity = source;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
