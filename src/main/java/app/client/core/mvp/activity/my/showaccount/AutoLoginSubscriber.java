/*
 * Receives the auto-login reply on the main thread and, when it carries user data, passes the user
 * name and phone to the manager's LoginCallback. Completion and errors are logged and then handed
 * to the ProgressSubscriber base.
 */
package app.client.core.mvp.activity.my.showaccount;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.bean.LoginBean;

public class AutoLoginSubscriber extends ProgressSubscriber<ApiResponse<LoginBean>> {
    public final AutoLoginManager manager;

    public AutoLoginSubscriber(AutoLoginManager manager, Context mContext) {
        super(mContext);
        this.manager = manager;
    }

    @Override
    public void onNext(ApiResponse<LoginBean> result) {
        super.onNext(result);
        // A null reply or null data is only logged, and the callback is not invoked.
        if (result == null || result.getData() == null) {
            Logger.d("onNext without data");
            return;
        }
        AutoLoginManager.getCallback(manager).onLoginSuccess(result.getData().getUname(),result.getData().getPhone());
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
