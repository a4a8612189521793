/*
 * Gates startup: on creation it filters a storage and camera permission list, then either
 * schedules an automatic login when the agreement was accepted before or shows the agreement
 * dialog. Accepting leads through onAgreed to the same delayed start, which posts DelayedStart.
 * login reports through StartupCallback.onLoginResult, asking the server when online and the local
 * user table when offline. Listener classes reach the presenter's state through the static
 * accessors.
 */
package c.e.a.c.a.agreement;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import app.db.DaoManager;
import app.net.RetrofitClient;
import app.util.NetworkUtils;
import app.util.PermissionUtils;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;
import com.dc.ad.view.AgreementDialog;

import java.util.List;

/**
 * Presenter showing the user agreement when needed and logging in with stored credentials.
 */
public class AgreementPresenter implements Stoppable, j.a.a.c_2.a_2, j.a.a.c_2.b_2 {
    /**
     * Receives every login result and agreement rejection; the constructor assigns it only when
     * the argument is non-null.
     */
    public StartupCallback callback;
    public Context mContext;
    /**
     * The constructor replaces this with PermissionUtils.filterPermissions output, and
     * LoginSubscriber checks the result for null.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public AgreementPresenter(StartupCallback callback, Context context, Activity activity) {
        if (callback != null) {
            this.callback = callback;
        }
        this.mContext = context;
        permissions = PermissionUtils.filterPermissions(mContext, permissions);

        // Defaults to false, so a first run with no stored answer shows the dialog.
        boolean isAgree = App.getApplicationInstance().prefs.getBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), false);
        if (isAgree) {
            enterMainDelayed();
        } else {
            showAgreementDialog(activity);
        }
    }

    public static StartupCallback getCallback(AgreementPresenter presenter) {
        return presenter.callback;
    }

    public static void onAgreed(AgreementPresenter presenter) {
        presenter.enterMainDelayed();
    }

    public static String[] getPermissions(AgreementPresenter presenter) {
        return presenter.permissions;
    }

    /**
     * Schedules the login with stored credentials after a short delay.
     */
    public final void enterMainDelayed() {
        // DelayedStart reads the saved credentials only when it runs, 2000 ms later, on the app's
        // shared handler.
        App.getApplicationInstance().getHandler().postDelayed(new DelayedStart(this), 2000L);
    }

    /**
     * Performs login when network is available; otherwise validates local credentials.
     */
    public void login(String name, String password) {
        // The request runs on the io scheduler, and LoginSubscriber receives results on the main
        // thread.
        if (NetworkUtils.isNetworkConnected(mContext)) {
            RetrofitClient.getInstance()
                    .login(name, password)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LoginSubscriber(this, name, password));
        } else {
            // Offline: try authenticate using local DB
            try {
                // Offline login succeeds only when a stored user matches both name and password
                // exactly; greenDAO's unique() throws if several rows match, and the catch turns
                // that into a failed login.
                UserBean user = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession()
                        .getUserBeanDao().queryBuilder()
                        .where(UserBeanDao.Properties.UserName.eq(name))
                        .where(UserBeanDao.Properties.UserPassword.eq(password)).unique();
                if (user != null) {
                    callback.onLoginResult(true);
                } else {
                    callback.onLoginResult(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onLoginResult(false);
            }
        }
    }

    /**
     * Displays the user agreement dialog and wires up click listeners.
     */
    public final void showAgreementDialog(Activity activity) {
        // The agreement text resource is parsed as HTML, so its markup becomes styled spans in the
        // dialog.
        Spanned text = Html.fromHtml(App.getApplicationInstance().getString(R.string.use_app_privacy_agreement));
        AgreementDialog agreementDialog = new AgreementDialog(activity, text);
        // Every listener gets this presenter; reject and accept also get the dialog to dismiss it,
        // while the two link listeners get the activity to navigate from.
        agreementDialog.setNoOnclickListener(new NoAgreementListener(this, agreementDialog));
        agreementDialog.setYesOnclickListener(new YesAgreementListener(this, agreementDialog));
        agreementDialog.setPrivacyAgreementOnClick(new PrivacyAgreementListener(this, activity));
        agreementDialog.setIPrivacyPolicy(new PrivacyPolicyListener(this, activity));
        agreementDialog.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        agreementDialog.show();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        j.a.a.c_2.a(requestCode, permissions, grantResults, this);
    }

    @Override
    public void a(int requestCode) {
    }

    @Override
    public void l(int requestCode) {
    }

    @Override
    public void a(int requestCode, List<String> list) {
    }

    @Override
    public void b(int requestCode, List<String> list) {
    }
}
