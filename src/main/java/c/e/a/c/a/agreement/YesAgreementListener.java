/*
 * Accepting dismisses the dialog, stores true for the acceptance flag so later starts skip the
 * dialog, and schedules the delayed login through AgreementPresenter.onAgreed.
 */
package c.e.a.c.a.agreement;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.view.AgreementDialog;
import com.dc.ad.view.DialogClick;

/**
 * Handles acceptance of the agreement.
 */
public class YesAgreementListener implements DialogClick.YesOnclickListener {
    public final AgreementPresenter presenter;
    public final AgreementDialog dialog;

    public YesAgreementListener(AgreementPresenter presenter, AgreementDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onYesClick(String name) {
        dialog.dismiss();
        // The flag is saved before onAgreed, so it is already set when the delayed login runs.
        App.getApplicationInstance().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), true);
        AgreementPresenter.onAgreed(presenter);
    }
}
