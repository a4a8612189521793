/*
 * Accepts a model result and discards it, for requests whose outcome the presenter does not need
 * to act on.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class NoOpStringCallbackK implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public NoOpStringCallbackK(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        // 空实现
    }
}
