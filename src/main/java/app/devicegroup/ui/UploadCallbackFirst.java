/*
 * Passes each callback result, cast to String, to DeviceGroupPresenter.handleResultOf along with
 * the presenter it was built with.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class UploadCallbackFirst implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public UploadCallbackFirst(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        DeviceGroupPresenter.handleResultOf(this.presenter, (String) obj);
    }
}
