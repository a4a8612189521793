/*
 * Opens the privacy policy page in AgreementActivity, putting the policy address under privacy_url
 * and the localized policy title under title.
 */
package c.e.a.c.a.agreement;

import android.app.Activity;
import android.os.Bundle;

import app.util.AppManager;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.AgreementDialog;

/**
 * Opens the privacy policy page.
 */
public class PrivacyPolicyListener implements AgreementDialog.IPrivacyPolicy {
    public final AgreementPresenter presenter;
    public final Activity activity;

    public PrivacyPolicyListener(AgreementPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onPrivacyPolicyClick() {
        // A new bundle per click keeps the arguments of earlier clicks out.
        Bundle bundle = new Bundle();
        bundle.putString("privacy_url", "http://www.vendor.example/assets/video/privacy.html");
        bundle.putString("title", App.getApplicationInstance().getResources().getString(R.string.user_privacy_policy));
        // The same route and keys as the agreement link are used, and only the URL and title
        // differ.
        AppManager.navigateWithArgsAndFinish("/app/AgreementActivity", bundle, false, activity);
    }
}
