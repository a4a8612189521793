/*
 * Handles the reply to an upload check. When the JSON body's data field equals "success", it asks
 * the presenter to schedule another check with the same delay, button and layout; any other value,
 * or a body that fails to parse, clears the uploading state and dismisses the loading dialog. A
 * network failure only dismisses the dialog and leaves the uploading state as it is.
 */
package app.device.upload;

import android.widget.LinearLayout;

import app.util2.Logger;

import com.dc.ad.view.AnimDownloadProgressButton;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadCheckCallback implements Callback {
    public final ThemeUploadPresenter presenter;
    /**
     * Passed unchanged to scheduleCheck, so every repeated check keeps the same delay.
     */
    public final long delay;
    public final AnimDownloadProgressButton progressButton;
    public final LinearLayout layout;

    public UploadCheckCallback(ThemeUploadPresenter themeUploadPresenter, long delay, AnimDownloadProgressButton animDownloadProgressButton, LinearLayout linearLayout) {
        this.presenter = themeUploadPresenter;
        this.delay = delay;
        this.progressButton = animDownloadProgressButton;
        this.layout = linearLayout;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Logger.d("Request failed");
        iOException.printStackTrace();
        ThemeUploadPresenter.getLoadingDialog(this.presenter).dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            String string = body.string();
            try {
                // getString throws JSONException when data is missing, so such a body takes the
                // catch path below.
                if (new JSONObject(string).getString("data").equals("success")) {
                    ThemeUploadPresenter.scheduleCheck(this.presenter, this.delay, this.progressButton, this.layout);
                } else {
                    ThemeUploadPresenter.setUploadingState(this.presenter, false);
                    ThemeUploadPresenter.getLoadingDialog(this.presenter).dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ThemeUploadPresenter.setUploadingState(this.presenter, false);
                ThemeUploadPresenter.getLoadingDialog(this.presenter).dismiss();
            }
            // The raw body is logged after either branch, including bodies that failed to parse.
            Logger.d("服务器返回：" + string);
        }
    }
}
