/*
 * Casts the delivered result to String and hands it to the presenter's shared handleResultOf. A
 * null result reaches it unchanged, and other types throw ClassCastException.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class ForwardStringCallbackE implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public ForwardStringCallbackE(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        DeviceGroupPresenter.handleResultOf(this.presenter, (String) obj);
    }
}
