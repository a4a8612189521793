/*
 * Applies a security-type choice from the presenter's dialog: stores its index, dismisses the
 * dialog and updates the password field and label in the view.
 */
package app.openwifi;

import android.content.DialogInterface;
import android.view.View;

public class SecurityChoiceListener implements DialogInterface.OnClickListener {


    OpenWifiPresenter presenter;

    String[] securityTypes;

    public SecurityChoiceListener(OpenWifiPresenter openWifiPresenter, String[] securityTypes) {
        this.presenter = openWifiPresenter;
        this.securityTypes = securityTypes;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        presenter.securityType = i;

        dialogInterface.dismiss();

        if (i == 0) {
            presenter.view.setPasswordVisible(View.GONE);
        } else {
            presenter.view.setPasswordVisible(View.VISIBLE);
        }

        // The label comes from the same array shown in the dialog, so i matches a shown option.
        presenter.view.setSecurityName(securityTypes[i]);

    }
}
