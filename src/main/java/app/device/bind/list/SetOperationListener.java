/*
 * Forwards a set-device result to the presenter's handleDeleteResult. The result is cast to
 * String, so any other type throws ClassCastException.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

/**
 * Callback for set operation result routing.
 */
public class SetOperationListener implements ResultCallback {
    public final DeviceListPresenter presenter;

    public SetOperationListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        DeviceListPresenter.notifyResult(presenter, (String) result);
    }
}
