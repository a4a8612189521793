/*
 * Rejecting closes the dialog, stores false for the acceptance flag so the dialog shows again on
 * the next start, and tells StartupCallback through onAgreementRejected.
 */
package c.e.a.c.a.agreement;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.view.AgreementDialog;
import com.dc.ad.view.DialogClick;

/**
 * Handles rejection of the agreement.
 */
public class NoAgreementListener implements DialogClick.NoOnclickListener {
    public final AgreementPresenter presenter;
    public final AgreementDialog dialog;

    public NoAgreementListener(AgreementPresenter presenter, AgreementDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick(String name) {
        // The dialog is dismissed before the callback, so the rejection handler never sees it
        // still open.
        dialog.dismiss();
        App.getApplicationInstance().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), false);
        AgreementPresenter.getCallback(presenter).onAgreementRejected();
    }
}
