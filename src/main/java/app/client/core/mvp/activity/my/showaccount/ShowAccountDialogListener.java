/*
 * Dialog click listener that holds a ShowAccountActivity and does nothing on any click, whatever
 * the button.
 */
package app.client.core.mvp.activity.my.showaccount;

import android.content.DialogInterface;

import com.dc.ad.mvp.activity.my.showaccount.ShowAccountActivity;

public class ShowAccountDialogListener implements DialogInterface.OnClickListener {
    public final ShowAccountActivity activity;

    public ShowAccountDialogListener(ShowAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
