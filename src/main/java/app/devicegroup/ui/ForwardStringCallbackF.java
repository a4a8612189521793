/*
 * Routes a String result into the presenter's handleResultOf, the same handler the sibling
 * forwarding callbacks call. Objects that are not Strings fail the cast.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

public class ForwardStringCallbackF implements ResultCallback {
    public final DeviceGroupPresenter presenter;

    public ForwardStringCallbackF(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onResult(Object obj) {
        DeviceGroupPresenter.handleResultOf(this.presenter, (String) obj);
    }
}
