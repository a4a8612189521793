/*
 * ResultCallback that ignores whatever it receives, so a caller can be given a callback with no
 * follow-up action.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

/** 空结果回调U */
public class EmptyResultCallbackU implements ResultCallback {
    public final DeviceListPresenter presenter;

    public EmptyResultCallbackU(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // 空操作
    }
}
