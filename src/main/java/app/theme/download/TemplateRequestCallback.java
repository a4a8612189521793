/*
 * Receives the purchase response started in setupDownloadButton and carries the template values
 * and button on to the download step. OkHttp calls it off the UI thread, so a success is passed to
 * the activity's UI thread as a SaveTemplateTask. A request failure, a missing body, a JSON error
 * or success=false is only logged or ignored, and no download starts.
 */
package app.theme.download;

import android.os.Bundle;

import app.util2.Logger;

import com.dc.ad.view.AnimDownloadProgressButton;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateRequestCallback implements okhttp3.Callback {
    final ThemeDownloadPresenter presenter;
    final int sceneId;
    final String thumbnail;
    final String name;
    final String publishTime;
    final Bundle params;
    final AnimDownloadProgressButton button;

    public TemplateRequestCallback(ThemeDownloadPresenter presenter, int sceneId, String thumbnail, String name, String publishTime, Bundle params, AnimDownloadProgressButton button) {
        this.presenter = presenter;
        this.sceneId = sceneId;
        this.thumbnail = thumbnail;
        this.name = name;
        this.publishTime = publishTime;
        this.params = params;
        this.button = button;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;
        // string() consumes the body, so it is read once and the same text is used for logging and
        // parsing.
        String json = body.string();
        Logger.debug(json);
        try {
            // getBoolean throws JSONException when success is missing or not boolean-like; the
            // catch below logs it.
            if (new JSONObject(json).getBoolean("success")) {
                presenter.activity.runOnUiThread(new SaveTemplateTask(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
