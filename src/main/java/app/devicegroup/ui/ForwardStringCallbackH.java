/*
 * Hands the callback's result to the presenter's handleResultOf once it is cast to String, so
 * callers must deliver either a String or null.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class ForwardStringCallbackH implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public ForwardStringCallbackH(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        DeviceGroupPresenter.handleResultOf(this.presenter, (String) obj);
    }
}
