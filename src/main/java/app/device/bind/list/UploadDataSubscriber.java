/*
 * Handles the response to one upload step. On a "success" code, it hands the stored device list,
 * two strings and timestamp unchanged to ThemeUploader.forwardAdvanceUpload to continue the
 * upload. Any other code is only logged. Exceptions inside onNext are printed and swallowed,
 * including those from the forwarded call, so they never reach onError.
 */
package app.device.bind.list;

import app.util2.Logger;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;

import java.util.List;

/**
 * Subscriber for an upload response.
 * Continues the upload through ThemeUploader when the server reports success.
 */
public class UploadDataSubscriber extends ProgressSubscriber<ApiResponse<String>> {

    public final ThemeUploader themeUploader;
    public final String fieldOne;
    public final String fieldTwo;
    public final long timestamp;
    public final List devicesList;

    /**
     * The parameter order is list, string, string, number. UploadRestartSubscriber takes its
     * string first, so arguments must follow each constructor's own order.
     */
    public UploadDataSubscriber(ThemeUploader controller, List list, String param1, String param2, long num) {
        this.themeUploader = controller;
        this.devicesList = list;
        this.fieldOne = param1;
        this.fieldTwo = param2;
        this.timestamp = num;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        try {
            // A null response code throws here, and the catch below swallows it, so nothing is
            // forwarded.
            if (response.getCode().equals("success")) {
                ThemeUploader.forwardAdvanceUpload(themeUploader, this.devicesList, this.fieldOne, this.fieldTwo, this.timestamp);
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
        // Failures of the request itself are only logged and passed to the superclass, and the
        // upload goes no further.
        super.onError(e);
    }
}
