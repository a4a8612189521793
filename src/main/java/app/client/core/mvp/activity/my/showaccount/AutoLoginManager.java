/*
 * Logs in automatically with the user name and password saved in the app preferences. The
 * constructor stores the callback and activity and immediately calls autoLogin, which checks the
 * network type, reads the stored credentials and sends a login request on the IO scheduler.
 * AutoLoginSubscriber gets the reply on the main thread and reaches the callback through
 * getCallback.
 */
package app.client.core.mvp.activity.my.showaccount;

import android.app.Activity;

import app.net.RetrofitClient;
import app.util.NetworkUtils;
import app.util2.Logger;

import com.dc.ad.App;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 自动登录实现
 */

public class AutoLoginManager implements AccountLoginMarker {

    public LoginCallback callback;
    public Activity mContext;

    /**
     * 构造方法，自动登录
     * @param callback
     * @param context
     */
    public AutoLoginManager(LoginCallback callback, Activity context){
        if (callback != null)
            this.callback = callback;
        this.mContext = context;
        // The request starts here, so the callback and context must already be assigned above.
        autoLogin();
    }

    public void autoLogin(){
        //判断网络状态
        int networkState = NetworkUtils
                .getNetworkType(App.getApplicationInstance());
        //如果有网络，调用自动登录接口
        if (networkState != 2) {
            // Reached for any network type other than 2; for 2 no request is sent.
            Logger.d("有网");
            //存在SP中的用户名和密码
            String userName = App.getApplicationInstance().prefs
                    .getString("user_name", null);
            // Both keys must be present; if either is missing the attempt ends with no request and
            // no callback.
            String password = App.getApplicationInstance().prefs
                    .getString("user_password", null);
            //如果账号密码不为null
            if (userName != null && password != null) {
                //发送登录请求
                RetrofitClient.getInstance()
                        .login(userName,password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AutoLoginSubscriber(this,mContext));
            }
        }

    }

    /**
     * Static accessor that lets AutoLoginSubscriber reach the callback of the manager that created
     * it.
     */
    public static LoginCallback getCallback(AutoLoginManager manager) {

        return manager.callback;
    }
}
