/*
 * Opens the user agreement page in AgreementActivity through AppManager, passing the page address
 * under privacy_url and a localized title under title.
 */
package c.e.a.c.a.agreement;

import android.app.Activity;
import android.os.Bundle;

import app.util.AppManager;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.AgreementDialog;

/**
 * Opens the user agreement page.
 */
public class PrivacyAgreementListener implements AgreementDialog.PrivacyAgreementOnClick {
    public final AgreementPresenter presenter;
    public final Activity activity;

    public PrivacyAgreementListener(AgreementPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onPrivacyAgreementClick() {
        // Each click builds a new bundle, so no arguments carry over from an earlier click.
        Bundle bundle = new Bundle();
        bundle.putString("privacy_url", "http://www.vendor.example/assets/video/agreement.html");
        bundle.putString("title", App.getApplicationInstance().getResources().getString(R.string.user_agreement));
        // The calling activity and the false flag go to navigateWithArgsAndFinish as given.
        AppManager.navigateWithArgsAndFinish("/app/AgreementActivity", bundle, false, activity);
    }
}
