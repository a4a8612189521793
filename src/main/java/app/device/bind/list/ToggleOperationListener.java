/*
 * Forwards an on/off toggle result to the presenter's handleDeleteResult. The cast to String
 * throws ClassCastException for any other result type.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

/**
 * Callback for toggle operation result routing.
 */
public class ToggleOperationListener implements ResultCallback {
    public final DeviceListPresenter presenter;

    public ToggleOperationListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        DeviceListPresenter.notifyResult(presenter, (String) result);
    }
}
