/*
 * Passes an asynchronous result to the presenter's handleResultOf after casting it to String. A
 * null result passes through, and any non-String result throws ClassCastException.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class ForwardStringCallbackD implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public ForwardStringCallbackD(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        DeviceGroupPresenter.handleResultOf(this.presenter, (String) obj);
    }
}
