/*
 * Drives the login screen. When the network type is anything but 2 it sends password or SMS logins
 * through RetrofitClient; when it is 2 it checks the local greenDAO user table instead. A
 * successful login saves the account to preferences and to that table, then calls the navigator's
 * openForgotPassword. The presenter also requests SMS codes and runs a 60-second countdown on the
 * resend view. A second flow shows an update dialog and, once the user accepts, starts an APK
 * download through the bound DownloadService binder and polls its progress into a ProgressDialog.
 * The static helpers at the end let separate listener and subscriber classes reach its private
 * state.
 */
package app.login;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.db.DaoManager;
import app.net.RetrofitClient;
import app.net.response.ApiResponse;
import app.util.EncryptUtil;
import app.util.NetworkUtils;
import app.util.PermissionUtils;
import app.util.ProgressDialog;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.LoginBean;
import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;
import com.dc.ad.util.DownloadService;
import com.dc.ad.view.CustomDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import j.a.a.c_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.AbstractDao;

public class LoginPresenter implements LoginView, c_2.a_2, c_2.b_2 {
    private LoginNavigator view;
    private Activity mContext;
    private CustomDialog dialog;
    private String mContent; //更新内容
    /**
     * Created anew on each accept click; the download observer's onNext and onComplete write to
     * it, so it must exist before startDownloadProgress runs.
     */
    private ProgressDialog progressDialog;
    /**
     * Set and cleared by serviceConnection; while it is null the polling pipeline drops its ticks.
     */
    private DownloadService.DownloadBinder downloadBinder;
    /**
     * Holds the running progress subscription: set in onSubscribe and reset to null in onComplete,
     * so a non-null value means a download is still being tracked.
     */
    private Disposable disposable;
    private String apkUrl;
    /**
     * Requested permissions; the constructor replaces this array with what
     * PermissionUtils.checkPermissions returns, and later code reads the local user table only
     * when that result is null.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * The same instance is passed to unbindService when a download completes or its progress
     * dialog is cancelled.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Nulling the binder makes the progress filter skip ticks instead of calling a
            // disconnected binder.
            downloadBinder = null;
        }
    };
    /**
     * Bound to the looper of the thread that builds the presenter; the update-dialog message and
     * the delayed progress dismissal both run there.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1 is acted on; other codes are ignored.
            if (msg.what == 1) {
                /*显示升级弹框*/
                showUpdateDialog();
            }
        }
    };
    /**
     * Shared by both views of the update dialog and switched on the clicked view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.mBtUpdateNow:
                    /*立即升级*/
                    progressDialog = new ProgressDialog(mContext);
                    // Outside touches do not close it, but setCancelable(true) below still lets
                    // Back cancel it, which fires the cancel listener.
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setTitle(App.getApplicationInstance().getString(R.string.down_please_wait));
                    progressDialog.setCustomTitle(LayoutInflater.from(mContext).inflate(R.layout.title_dialog, null));
                    progressDialog.setMessage(App.getApplicationInstance().getString(R.string.down_please_wait));
                    // Stays indeterminate until the first progress value arrives and onNext
                    // switches it to a bar.
                    progressDialog.setIndeterminate(true);
                    progressDialog.setProgressStyle(1);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    // With no binder connected yet, nothing is downloaded or polled and the dialog
                    // stays indeterminate until cancelled.
                    if (downloadBinder != null) {
                        // The returned id is what the poller passes to the binder to read this
                        // download's percentage.
                        long downloadId = downloadBinder.startDownload(apkUrl);
                        startDownloadProgress(downloadId);
                    }
                    // Cancelling disposes polling and unbinds only while disposable is non-null;
                    // onComplete already unbinds and nulls it, so a finished download is not
                    // unbound twice.
                    progressDialog.setOnCancelListener(dialog -> {
                        if (disposable != null) {
                            disposable.dispose();
                            mContext.unbindService(serviceConnection);
                        }
                    });
                    // Closes the update prompt, leaving only the progress dialog on screen.
                    dialog.dismiss();
                    break;
                case R.id.mIvCancel:
                    // Closing the prompt starts nothing.
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Keeps the activity for dialogs and unbinding, and replaces the permissions field with the
     * check's result before any login can run.
     */
    public LoginPresenter(LoginNavigator view, Context context, Activity mContext) {
        if (view != null) {
            this.view = view;
        }
        this.mContext = mContext;
        permissions = PermissionUtils.checkPermissions(mContext, permissions);
    }

    @Override
    public void hideProgress() {
        view.openHome();
    }

    /**
     * 显示升级提醒窗口
     */
    public final void showUpdateDialog() {
        // Builds a 300 by 430 dp dialog from dialog_app_update with both the update and cancel
        // views wired to listener; each call replaces the dialog held in the field.
        dialog = new CustomDialog.Builder(mContext).style(R.style.Dialog)
                .cancelTouchout(false)
                .widthdp(300).heightdp(430)
                .view(R.layout.dialog_app_update)
                .addViewOnclick(R.id.mBtUpdateNow, listener)
                .addViewOnclick(R.id.mIvCancel, listener).build();
        // Back and outside touches cannot close it, so the user has to use one of its two views.
        dialog.setCancelable(false);
        dialog.show();
        TextView mTvUpdateContent = dialog.findViewById(R.id.mTvUpdateContent);
        ImageView mIvCancel = dialog.findViewById(R.id.mIvCancel);
        mTvUpdateContent.setText(mContent);
    }

    /**
     * 下载进度回调
     */
    public final void startDownloadProgress(long downloadId) {
        // Polls every 200 ms after a 100 ms delay on the io scheduler. Ticks are dropped while the
        // binder is null, each remaining tick reads the percentage, takeUntil passes the first
        // reading of 100 or more and then completes, and distinct drops repeats so the dialog
        // changes only on new values. Readings 10, 10, 35, 100 reach the observer as 10, 35, 100,
        // followed by onComplete.
        io.reactivex.Observable.interval(100L, 200L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                .filter((io.reactivex.functions.Predicate<Long>) aLong -> downloadBinder != null)
                .map((Function<Long, Integer>) aLong -> downloadBinder.getDownloadProgress(downloadId))
                .takeUntil(integer -> integer >= 100)
                .distinct()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the cancel listener can stop polling.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {
                        progressDialog.setIndeterminate(false);
                        progressDialog.setProgress(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends polling but leaves the dialog open and disposable set, so
                        // a later cancel still disposes and unbinds.
                        e.printStackTrace();
                        Toast.makeText(App.getApplicationInstance(), "出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // Pins the bar at 100 even when the last reading was above it.
                        progressDialog.setProgress(100);
                        // Unbinding here and then clearing disposable stops the cancel listener
                        // from unbinding a second time.
                        mContext.unbindService(serviceConnection);
                        disposable = null;
                        // The one-second delay keeps the full bar visible before the dialog
                        // closes.
                        mHandler.postDelayed(() -> progressDialog.dismiss(), 1000);
                        Logger.debug("下载完成");
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result on to c_2.a together with this presenter.
        c_2.a(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onLoginFailed() {
        view.openRegister();
    }


    /**
     * 光标移到末尾并监听输入
     */
    @Override
    public void clearInputs(EditText mEtPhone, EditText mEtPassword) {
        // Places both cursors after any text already in the fields.
        mEtPhone.setSelection(mEtPhone.getText().length());
        mEtPassword.setSelection(mEtPassword.getText().length());
        // Each call adds another PhoneTextWatcher to the phone field, so calling this twice
        // registers two watchers.
        mEtPhone.addTextChangedListener(new PhoneTextWatcher(this, mEtPhone, mEtPassword));
    }

    /**
     * 登录或注册，网络类型为2时校验本地数据库中的账号
     */
    @Override
    public void showVersionNotice(String phoneNumber, String password, int requestCode) {
        // The network type picks the path: any value other than 2 goes to the server, and 2 checks
        // only the local table.
        int netType = NetworkUtils.getNetworkType(App.getApplicationInstance());
        if (netType != 2) {
            /** 登录 */
            if (requestCode == 1) {
                // Request code 1 logs in with the password passed through encryptPassword, and
                // code 2 calls smsLogin with the entered text unchanged; any other code sends
                // nothing. Both requests run on the io scheduler and their subscribers receive
                // results on the main thread.
                RetrofitClient
                        .getInstance()
                        .login(phoneNumber, EncryptUtil.encryptPassword(password))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new LoginSuccessSubscriber(this, mContext, phoneNumber, password));
            } else if (requestCode == 2) {
                /*注册*/
                RetrofitClient
                        .getInstance()
                        .smsLogin(phoneNumber, password)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new LoginRetrySubscriber(this, mContext, phoneNumber, password));
            }
        } else {
            // Any exception during the lookup, including greenDAO's unique() finding more than one
            // row, ends in the generic error toast.
            try {
                // A non-null permissions result shows the network error message instead of reading
                // the table.
                if (permissions == null) {
                    AbstractDao userBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUserBeanDao();
                    // Matches user name and encrypted password together, the same form
                    // onLoginResponse stores; unique() gives null when no row matches.
                    UserBean userBean = (UserBean) userBeanDao.queryBuilder().where(UserBeanDao.Properties.UserName.eq(phoneNumber))
                            .where(UserBeanDao.Properties.UserPassword.eq(EncryptUtil.encryptPassword(password))).unique();
                    if (userBean != null) {
                        App.getApplicationInstance().setPhone(phoneNumber);
                        // Records the phone in App and then takes the same navigation as a
                        // successful online login.
                        view.openForgotPassword();
                    } else {
                        ToastUtils.getInstance().showToast(App.getApplicationInstance().getResources().getString(R.string.username_or_password_error));
                    }
                } else {
                    ToastUtils.getInstance().showToast(App.getApplicationInstance().getResources().getString(R.string.view_network_error));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(App.getApplicationInstance(), "出错", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * @param response    登录结果
     * @param phoneNumber 手机号
     * @param password    密码
     * @desc 处理登录结果
     */
    public final void onLoginResponse(ApiResponse<LoginBean> response, String phoneNumber, String password) {
        // A null code or missing data throws inside this block and ends in the generic toast.
        try {
            // Only the exact code "success" counts; any other code shows the server's msg.
            if (response.getCode().equals("success")) {
                /*账号*/
                App.getApplicationInstance().prefs.put("user_account", response.getData().getEmail_varchar());
                /*用户名*/
                App.getApplicationInstance().prefs.put("user_name", phoneNumber);
                /*用户密码*/
                App.getApplicationInstance().prefs.put("user_password", EncryptUtil.encryptPassword(password));
                /*userId*/
                App.getApplicationInstance().prefs.put("user_id", response.getData().getUserid_int());
                /*是否已经完成分组设置*/
                App.getApplicationInstance().prefs.put(ConstantEnum.IS_GROUP.getDesc(), response.getData().getIs_group());
                App.getApplicationInstance().setPhone(phoneNumber);
                /*保存登陆数据到数据库中*/
                if (permissions == null) {
                    // Rows are written only when the permissions result is null, the same
                    // condition the offline check needs in order to read them.
                    AbstractDao userBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUserBeanDao();
                    // Removing any earlier row for this user name before inserting keeps one row
                    // per name, which the offline query's unique() relies on.
                    UserBean userBeanQuery = (UserBean) userBeanDao.queryBuilder().where(UserBeanDao.Properties.UserName.eq(phoneNumber)).unique();
                    if (userBeanQuery != null) {
                        userBeanDao.delete(userBeanQuery);
                    }
                    // A failed insert is only logged, and navigation still goes ahead.
                    try {
                        userBeanDao.insert(new UserBean.Builder()
                                .userName(phoneNumber)
                                .userPassword(EncryptUtil.encryptPassword(password))
                                .status(1)
                                .build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                view.openForgotPassword();
            } else {
                ToastUtils.getInstance().showToast(response.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(App.getApplicationInstance(), "出错", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param phoneNumber 手机号码
     * @desc 发送验证码
     */
    @Override
    public void showCodeSent(String phoneNumber, TextView mTvGetSmsCode, EditText mEtPassword) {
        // The same millisecond timestamp is sent as t and folded into the signature, so each
        // request carries a different sign value.
        String t = String.valueOf(System.currentTimeMillis());
        // The signature is encryptSign applied to a fixed prefix followed by the timestamp.
        String sign = EncryptUtil.encryptSign("SIGN_SALT_PLACEHOLDER" + t);
        // Sent on the io scheduler; SmsCodeSubscriber gets the result on the main thread together
        // with both views.
        RetrofitClient
                .getInstance()
                .sendSms(phoneNumber, "2", sign, t)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SmsCodeSubscriber(this, mContext, mTvGetSmsCode, mEtPassword));
    }

    /**
     * @desc 启动倒计时
     */
    public final void startSmsCountdown(TextView mTvGetSmsCode, EditText mEtPassword) {
        mEtPassword.requestFocus();
        // Ticks start at once and arrive every second; take(61) keeps ticks 0 to 60 and map turns
        // them into 60, 59, down to 0. takeWhile ends the count early once the activity is
        // finishing, while a null activity never stops it.
        rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map((rx.functions.Func1<Long, Long>) aLong -> 60 - aLong)
                .doOnSubscribe(() -> {
                    // Runs when the chain is subscribed, before the first tick, so the view is
                    // disabled for the whole count.
                    mTvGetSmsCode.setEnabled(false);
                    mTvGetSmsCode.setBackground(App.getApplicationInstance().getResources().getDrawable(R.drawable.send_sms_uncheck));
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .takeWhile(aLong -> mContext == null || !mContext.isFinishing())
                .subscribe(new CountdownObserver(this, mTvGetSmsCode));
    }

    // 供拆出的监听器、订阅者访问
    public static void onHandlerMessage(LoginPresenter presenter) {
        presenter.showUpdateDialog();
    }

    public static void onLoginResponse(LoginPresenter presenter, ApiResponse<LoginBean> response, String phoneNumber, String password) {
        presenter.onLoginResponse(response, phoneNumber, password);
    }

    public static void startSmsCountdown(LoginPresenter presenter, TextView mTvGetSmsCode, EditText mEtPassword) {
        presenter.startSmsCountdown(mTvGetSmsCode, mEtPassword);
    }

    /**
     * Null until showUpdateDialog has run.
     */
    public static CustomDialog getUpdateDialog(LoginPresenter presenter) {
        return presenter.dialog;
    }

    public static Activity getContext(LoginPresenter presenter) {
        return presenter.mContext;
    }

    /**
     * Null until the update button has been pressed.
     */
    public static ProgressDialog getProgressDialog(LoginPresenter presenter) {
        return presenter.progressDialog;
    }

    /**
     * Whatever dialog is set here is the one the download observer updates.
     */
    public static void setProgressDialog(LoginPresenter presenter, ProgressDialog progressDialog) {
        presenter.progressDialog = progressDialog;
    }

    public static DownloadService.DownloadBinder getDownloadBinder(LoginPresenter presenter) {
        return presenter.downloadBinder;
    }

    public static void setDownloadBinder(LoginPresenter presenter, DownloadService.DownloadBinder downloadBinder) {
        presenter.downloadBinder = downloadBinder;
    }

    public static String getDownloadUrl(LoginPresenter presenter) {
        return presenter.apkUrl;
    }

    /** 开始下载后按下载 id 跟踪进度 */
    public static void setDownloadId(LoginPresenter presenter, long downloadId) {
        // Starts polling for the id at once; the new subscription takes over the disposable field.
        presenter.startDownloadProgress(downloadId);
    }

    public static Disposable getDisposable(LoginPresenter presenter) {
        // Null when no download is being tracked.
        return presenter.disposable;
    }

    public static ServiceConnection getServiceConnection(LoginPresenter presenter) {
        return presenter.serviceConnection;
    }

    @Override
    public void a(int requestCode, List<String> perms) {

    }

    @Override
    public void b(int requestCode, List<String> perms) {

    }

    @Override
    public void a(int requestCode) {

    }

    @Override
    public void l(int requestCode) {

    }
}
