/*
 * Handles the server reply to verifyOldPassword on the main thread. A "success" code schedules a
 * ChangePasswordSuccessTask one second later on the application's handler; any other code shows
 * the server message as a toast. Completion and errors are logged before the ProgressSubscriber
 * base handles them.
 */
package app.client.core.mvp.activity.my.updateaccount;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;

/**
 * 修改旧密码接口订阅者
 */

public class ChangePasswordSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final PasswordPresenter presenter;

    public ChangePasswordSubscriber(PasswordPresenter presenter, Context mContext) {
        super(mContext);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<String> result) {
        super.onNext(result);
        String code = result.getCode();
        // Only an exact "success" match counts; any other code, whatever its case or spacing, goes
        // to the toast branch.
        if (code.equals("success")) {
            App.getApplicationInstance().getHandler().postDelayed(new ChangePasswordSuccessTask(this), 1000);
        } else {
            ToastUtils.getInstance().showMessage(result.getMsg());
        }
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
