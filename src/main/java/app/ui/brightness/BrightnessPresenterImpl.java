/*
 * Sends brightness requests to the server; replies return through BrightnessLoadCallback and
 * BrightnessSaveCallback, which reach the view and handler through the static accessors.
 */
package app.ui.brightness;

import android.os.Handler;
import android.os.Looper;

import app.ApiUrls;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BrightnessPresenterImpl implements BrightnessPresenter {

    public BrightnessView view;
    /**
     * Bound to the looper of the thread that constructs the presenter, so construction needs a
     * looper thread and change notices run there.
     */
    public Handler mHandler = new BrightnessHandler(this, Looper.myLooper());

    public BrightnessPresenterImpl(BrightnessView view) {
        // A null view is not stored, leaving the field null for the callbacks and handler.
        if (view != null) {
            this.view = view;
        }
    }

    public static Handler getHandler(BrightnessPresenterImpl presenter) {
        return presenter.mHandler;
    }

    public static BrightnessView getView(BrightnessPresenterImpl presenter) {
        return presenter.view;
    }

    @Override
    public void loadBrightness(String token) {
        try {
            // A fresh client per request; enqueue returns at once, and the catch covers only
            // request building, not reply handling.
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("device_number", token);
            FormBody body = builder.build();
            Request request = new Request.Builder()
                    .url(ApiUrls.GET_BRIGHTNESS)
                    .post(body)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new BrightnessLoadCallback(this));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    @Override
    public void setBrightnessOnServer(int i, String adNumber) {
        try {
            // Only a network type of 2 lets the request go out; any other value shows the
            // please_check_ad_wifi text and sends nothing.
            if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            } else {
                OkHttpClient client = new OkHttpClient();
                FormBody.Builder builder = new FormBody.Builder();
                // The level travels as decimal text, for example 75 becomes "75".
                builder.add("brightness", String.valueOf(i));
                builder.add("device_number",adNumber);
                FormBody body = builder.build();
                Request request = new Request.Builder()
                        .url(ApiUrls.SET_BRIGHTNESS)
                        .post(body)
                        .build();
                Call call = client.newCall(request);
                // The level rides along in the callback so it can be saved once the server
                // confirms.
                call.enqueue(new BrightnessSaveCallback(this,i));
            }
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
