/*
 * Receives the stored account from MineDataSource.getUserAccount and shows it as the device
 * number, doing nothing when no view is attached or the result is null.
 */
package app.mine.update;

import app.util.callback.ResultCallback;

public class DeviceNumberCallback implements ResultCallback {
    private final MinePresenter presenter;

    public DeviceNumberCallback(MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void onResult(Object result) {
        if (MinePresenter.getViewForDeviceNumber(presenter) == null || result == null) return;
        ((MineView) MinePresenter.getViewForTemplate(presenter)).showDeviceNumber(result.toString());
    }
}
