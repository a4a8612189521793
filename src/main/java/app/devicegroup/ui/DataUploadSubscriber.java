/*
 * Continues an upload chain. When the server reply's code is exactly "success", it passes the
 * device list, key, value and start time it was built with to the static
 * UploadPresenter.forwardUpload, so the next step runs on the same inputs. Other codes are only
 * logged.
 */
package app.devicegroup.ui;

import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import app.net.response.ApiResponse;

import java.util.List;

public class DataUploadSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    private final UploadPresenter presenter;
    private final List deviceList;
    private final String dataKey;
    private final String dataValue;
    /**
     * Passed through unchanged to forwardUpload.
     */
    private final long startTime;

    public DataUploadSubscriber(UploadPresenter uploadPresenter, List arrayList, String data, String value, long currentTimeMillis) {
        presenter = uploadPresenter;
        deviceList = arrayList;
        dataKey = data;
        dataValue = value;
        startTime = currentTimeMillis;
    }

    @Override
    public void onNext(ApiResponse<String> t) {
        super.onNext(t);
        try {
            if (t.getCode().equals("success")) {
                UploadPresenter.forwardUpload(presenter, deviceList, dataKey, dataValue, startTime);
            } else {
                Logger.d("上传数据出错");
            }
        } catch (Exception e) {
            // Any exception from the code check or the forwarded step is printed here and does not
            // reach onError.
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
