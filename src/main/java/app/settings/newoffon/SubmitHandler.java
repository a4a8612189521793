/*
 * Receives submission outcomes on the looper it was constructed with. Message 1 shows a success
 * toast and queues message 3 for 800 ms later, and message 3 calls the submitter's listener
 * onComplete. Any other code, such as 2 from TimeSubmitCallback, logs the failure text.
 */
package app.settings.newoffon;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.LogUtil;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

/**
 * Handler - 提交结果处理器
 */
public class SubmitHandler extends Handler {
    public final TimeSubmitterImpl submitter;

    public SubmitHandler(TimeSubmitterImpl submitter, Looper looper) {
        super(looper);
        this.submitter = submitter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.set_success));
                // The submitter's handler is this same handler, so onComplete runs in a later
                // pass, 800 ms after the toast is shown.
                TimeSubmitterImpl.getHandler(submitter).sendEmptyMessageDelayed(3, 800);
                break;
            case 3:
                // If the submitter was built with a null listener, this call throws
                // NullPointerException.
                TimeSubmitterImpl.getListener(submitter).onComplete();
                break;
            default:
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
                break;
        }
    }
}
