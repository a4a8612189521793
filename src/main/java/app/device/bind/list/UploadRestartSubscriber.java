/*
 * Handles the response to an upload step that finishes the upload. On a "success" code, it waits
 * briefly and then passes the stored string, device list, second string and timestamp to
 * ThemeUploader.forwardFinishUpload. Any other code is only logged. Exceptions in onNext are
 * printed and swallowed, so a failure while finishing never reaches onError.
 */
package app.device.bind.list;

import app.util2.Logger;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;

import java.util.List;

/**
 * Subscriber for an upload response.
 * Finishes the upload through ThemeUploader after the server reports success.
 */
public class UploadRestartSubscriber extends ProgressSubscriber<ApiResponse<String>> {

    public final ThemeUploader themeUploader;
    public final String fieldOne;
    public final List devicesList;
    public final String fieldTwo;
    public final long timestamp;

    /**
     * The parameter order is string, list, string, number, which is the same order
     * forwardFinishUpload receives the fields in.
     */
    public UploadRestartSubscriber(ThemeUploader controller, String param1, List list, String param2, long num) {
        this.themeUploader = controller;
        this.fieldOne = param1;
        this.devicesList = list;
        this.fieldTwo = param2;
        this.timestamp = num;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        try {
            if (response.getCode().equals("success")) {
                Logger.d("上传完毕");
                Logger.d("上传完毕");
                // Blocks whichever thread delivers onNext for 300 ms before finishing. An
                // InterruptedException lands in the catch and skips forwardFinishUpload.
                Thread.sleep(300L);
                ThemeUploader.forwardFinishUpload(themeUploader, this.fieldOne, this.devicesList, this.fieldTwo, this.timestamp);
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
        // A failed request is only logged and handled by the superclass, so the upload is not
        // finished.
        super.onError(e);
    }
}
