/*
 * Handles the server reply to a theme upload built by UploadSubscriber. A JSON body with data
 * stores data.url as the head theme's download URL, adds that theme to the uploaded list and posts
 * UploadCompleteCallbackTask to the activity's UI thread; a body without data only toasts its msg.
 * Network failures and JSON errors share one path: refresh the presenter's state and, unless the
 * upload is already complete, clear uploading and send handler message 3.
 */
package app.device.upload;

import android.util.Log;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResponseCallback implements Callback {
    public final UploadSubscriber subscriber;

    public UploadResponseCallback(UploadSubscriber uploadSubscriber) {
        this.subscriber = uploadSubscriber;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // State is refreshed first so the completeness check below reads current values.
        ThemeUploadPresenter.refreshUploadState(this.subscriber.presenter);
        if (!ThemeUploadPresenter.isUploadComplete(this.subscriber.presenter)) {
            ThemeUploadPresenter.setUploading(this.subscriber.presenter, false);
            ThemeUploadPresenter.getHandler(this.subscriber.presenter).sendEmptyMessage(3);
        }
        Log.e("TAG", "error ", iOException);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            try {
                String string = body.string();
                Logger.d(string);
                JSONObject jSONObject = new JSONObject(string);
                // A missing data.url throws JSONException, which is handled like a failed upload.
                if (jSONObject.has("data")) {
                    String downloadUrl = jSONObject.getJSONObject("data").getString("url");
                    // get(0) is the theme being uploaded; the list must hold at least one item
                    // here.
                    ThemeUploadPresenter.getThemeList(this.subscriber.presenter).get(0).setDownUrl(downloadUrl);
                    ThemeUploadPresenter.getUploadedThemes(this.subscriber.presenter).add(ThemeUploadPresenter.getThemeList(this.subscriber.presenter).get(0));
                    // OkHttp invokes this callback on a background thread, so the queue step is
                    // handed to the UI thread.
                    ThemeUploadPresenter.getActivity(this.subscriber.presenter).runOnUiThread(new UploadCompleteCallbackTask(this));
                    Logger.d("上传完毕");
                } else {
                    ToastUtils.show(jSONObject.getString("msg"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Wrapping the JSONException reuses the failure path, including message 3.
                onFailure(call, new IOException(e));
            }
        }
    }
}
