/*
 * Relays each result to DeviceListPresenter.notifyResult after casting it to String, so only
 * String results avoid a ClassCastException.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

/** 字符串转发器 */
public class UpdateTimeOperationListener implements ResultCallback {
    public final DeviceListPresenter presenter;

    public UpdateTimeOperationListener(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        DeviceListPresenter.notifyResult(presenter, (String) result);
    }
}
