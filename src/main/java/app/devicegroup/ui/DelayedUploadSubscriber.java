/*
 * Continues an upload chain after a "success" reply. It waits 300 ms and then calls
 * UploadPresenter.forwardUploadByName, which takes the key before the device list. Other codes are
 * only logged, and exceptions are printed inside onNext.
 */
package app.devicegroup.ui;

import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import app.net.response.ApiResponse;

import java.util.List;

public class DelayedUploadSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter presenter;
    private final String dataKey;
    private final List deviceList;
    private final String dataValue;
    private final long startTime;

    public DelayedUploadSubscriber(UploadPresenter uploadPresenter, String str, List arrayList, String value, long currentTimeMillis) {
        presenter = uploadPresenter;
        dataKey = str;
        deviceList = arrayList;
        dataValue = value;
        startTime = currentTimeMillis;
    }

    @Override
    public void onNext(ApiResponse<String> t) {
        super.onNext(t);
        try {
            if (t.getCode().equals("success")) {
                Logger.d("上传完毕");
                // The sleep blocks whichever thread delivers onNext for 300 ms. If that thread is
                // interrupted, the exception lands in the catch below and the forward call is
                // skipped.
                Thread.sleep(300);
                // Key, list, value and start time are the values captured at construction,
                // unchanged.
                UploadPresenter.forwardUploadByName(presenter, dataKey, deviceList, dataValue, startTime);
            } else {
                Logger.d("上传数据出错");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        super.onError(e);
    }
}
