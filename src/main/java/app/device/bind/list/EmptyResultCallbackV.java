/*
 * Lets a ResultCallback be supplied where the result, of any type or null, needs no handling.
 */
package app.device.bind.list;

import app.util.callback.ResultCallback;

/** 空结果回调V */
public class EmptyResultCallbackV implements ResultCallback {
    public final DeviceListPresenter presenter;

    public EmptyResultCallbackV(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object result) {
        // 空操作
    }
}
