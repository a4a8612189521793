/*
 * Validates the SSID and password from the hotspot screen, then either hands them to the callback
 * as a Bundle or posts them with OkHttp. After a successful HTTP reply, HotspotResponseCallback
 * sends a delayed message to mHandler, which calls callback.refresh. Both the response callback
 * and the handler reach the presenter through its getters.
 */
package modify.hotspot;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import app.ApiUrls;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

// Presenter for handling hotspot configuration
public class HotspotPresenter implements HotspotSubmitter {
    public Context mContext;
    /**
     * Bound to Looper.myLooper() while the presenter is built, so refresh runs on the thread that
     * constructed it.
     */
    public Handler mHandler = new HotspotHandler(this, Looper.myLooper());
    public HotspotCallback callback;

    public HotspotPresenter(HotspotCallback callback, Context context) {
        // A null argument leaves callback null, yet refresh and the network-mode branch of submit
        // both call through it.
        if (callback != null) {
            this.callback = callback;
        }
        this.mContext = context;
    }

    public Handler getHandler() {
        return mHandler;
    }

    public HotspotCallback getCallback() {
        return callback;
    }

    public final void sendHotspotRequest(String ssidField, String passwordField, String deviceSerial) {
        try {
            // Only a network type of 2 lets the request go out; any other value shows the
            // please_check_ad_wifi text and sends nothing.
            if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                return;
            }
            
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("ap_ssid", ssidField);
            formBuilder.add("ap_password", passwordField);
            formBuilder.add("device_number", deviceSerial);
            FormBody form = formBuilder.build();

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(ApiUrls.MODIFY_HOTSPOT_URL);
            requestBuilder.post(form);
            Request request = requestBuilder.build();

            Call call = client.newCall(request);
            HotspotResponseCallback responseCallback = new HotspotResponseCallback(this);
            // enqueue returns at once and the reply arrives on an OkHttp worker thread, so the
            // catch only covers building and queuing the request.
            call.enqueue(responseCallback);
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    @Override
    public void submit(EditText ssidField, EditText passwordField, String deviceSerial) {
        // Checks stop at the first failure and move focus to that field. Trimmed text is measured,
        // so an all-space SSID counts as empty, and " abc1234 " trims to 7 characters, which is
        // under the 8 minimum.
        if (ssidField.getText().toString().trim().length() < 1) {
            LogUtil.logMessageCopy(mContext.getString(R.string.new_hotspot_format_error));
            ssidField.requestFocus();
            return;
        }
        
        if (passwordField.getText().toString().trim().length() < 8) {
            LogUtil.logMessageCopy(mContext.getString(R.string.new_hotspot_password_format_error));
            passwordField.requestFocus();
            return;
        }

        // In network mode nothing is sent from here: the values plus the
        // DEVICE_OPER/DEVICE_HOTSPOT pair go to onHotspotConfig, and deviceSerial is not used.
        if (App.getApplicationInstance().isNetworkModeOn()) {
            Bundle params = new Bundle();
            params.putString("ap_ssid", ssidField.getText().toString().trim());
            params.putString("ap_password", passwordField.getText().toString().trim());
            params.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_HOTSPOT.getDesc());
            callback.onHotspotConfig(params);
        } else {
            sendHotspotRequest(ssidField.getText().toString().trim(), 
                              passwordField.getText().toString().trim(), 
                              deviceSerial);
        }
    }
}
