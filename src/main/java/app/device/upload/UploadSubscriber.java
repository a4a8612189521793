/*
 * Subscriber for the API call that starts a theme upload, holding the button, layout, body and
 * presenter its helper classes read. When the reply's code is "success", the url entry of its data
 * becomes the head theme's download URL, that theme joins the uploaded list and UploadCompleteTask
 * runs on the UI thread. Any other code makes it post the request body itself to the upload URL,
 * with progress going to UploadBodyProgressListener and the reply to UploadResponseCallback.
 */
package app.device.upload;

import android.widget.LinearLayout;

import app.ApiUrls;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.view.AnimDownloadProgressButton;
import com.google.gson.internal.LinkedTreeMap;

import okhttp3.Request;
import okhttp3.RequestBody;

import java.util.Set;

public class UploadSubscriber extends ProgressSubscriber<ApiResponse<Object>> {
    public final AnimDownloadProgressButton progressButton;
    public final LinearLayout layout;
    public final RequestBody requestBody;
    public final ThemeUploadPresenter presenter;

    public UploadSubscriber(ThemeUploadPresenter presenter, AnimDownloadProgressButton animDownloadProgressButton, LinearLayout linearLayout, RequestBody requestBody) {
        this.presenter = presenter;
        this.progressButton = animDownloadProgressButton;
        this.layout = linearLayout;
        this.requestBody = requestBody;
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable th) {
        Logger.d("onError" + th.getMessage());
        super.onError(th);
    }

    @Override
    public void onNext(ApiResponse<Object> apiResponse) {
        super.onNext(apiResponse);
        if (apiResponse.getCode().equals("success")) {
            // Gson hands an untyped JSON object over as a LinkedTreeMap; each value is cast to
            // String, so a number or nested object in data throws ClassCastException.
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) apiResponse.getData();
            for (String key : (Set<String>) linkedTreeMap.keySet()) {
                String value = (String) linkedTreeMap.get(key);
                // Only the url key advances the queue; other keys are just logged, and a data map
                // without url leaves the queue as it is.
                if (key.equals("url")) {
                    ThemeUploadPresenter.getThemeList(this.presenter).get(0).setDownUrl(value);
                    ThemeUploadPresenter.getUploadedThemes(this.presenter).add(ThemeUploadPresenter.getThemeList(this.presenter).get(0));
                    ThemeUploadPresenter.getActivity(this.presenter).runOnUiThread(new UploadCompleteTask(this));
                }
                Logger.d(key + "," + value);
            }
            // The success path never falls through to the direct upload below.
            return;
        }
        // otherwise upload the request body directly, tracking its progress
        UploadBodyProgressListener uploadBodyProgressListener = new UploadBodyProgressListener(this);
        Request.Builder builder = new Request.Builder();
        builder.url(ApiUrls.UPLOAD_URL);
        builder.post(app.progress.ProgressHelper.withProgress(this.requestBody, uploadBodyProgressListener));
        Request request = builder.build();
        // The new call is stored on the presenter first; the enqueue then goes through the
        // presenter's client, with UploadResponseCallback handling the reply.
        ThemeUploadPresenter.setUploadCall(this.presenter, ThemeUploadPresenter.getCallFactory(this.presenter).newCall(request));
        ThemeUploadPresenter.getHttpClient(this.presenter).enqueue(new UploadResponseCallback(this));
    }
}
