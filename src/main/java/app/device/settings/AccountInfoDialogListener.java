/*
 * Gives an account-info dialog a button handler with no action of its own. The stored activity
 * reference is never read in this class.
 */
package app.device.settings;

import android.content.DialogInterface;

import com.dc.ad.mvp.activity.my.accountinfo.AccountInfoActivity;

public class AccountInfoDialogListener implements DialogInterface.OnClickListener {
    public final AccountInfoActivity activity;

    public AccountInfoDialogListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes on its own.
    }
}
