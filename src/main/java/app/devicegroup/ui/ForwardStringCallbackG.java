/*
 * Forwards each result to the presenter's handleResultOf as a String. The cast lets null through
 * but throws ClassCastException for any other type.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class ForwardStringCallbackG implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public ForwardStringCallbackG(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        DeviceGroupPresenter.handleResultOf(this.presenter, (String) obj);
    }
}
