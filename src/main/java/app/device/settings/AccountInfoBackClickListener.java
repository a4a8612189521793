/*
 * Forwards a debounced click on a bound view to the account-info activity's onViewClicked. That
 * method tells buttons apart by the view it receives. The binding reference is stored but never
 * read in this class.
 */
package app.device.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dc.ad.mvp.activity.my.accountinfo.AccountInfoActivity;
import com.dc.ad.mvp.activity.my.accountinfo.AccountInfoActivity_ViewBinding;

public class AccountInfoBackClickListener extends DebouncingOnClickListener {
    public final AccountInfoActivity_ViewBinding binding;
    public final AccountInfoActivity activity;

    public AccountInfoBackClickListener(AccountInfoActivity_ViewBinding accountInfoActivity_ViewBinding, AccountInfoActivity accountInfoActivity) {
        this.binding = accountInfoActivity_ViewBinding;
        this.activity = accountInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged, so one activity method can serve several
        // buttons.
        this.activity.onViewClicked(view);
    }
}
