/*
 * Collects a Wi-Fi name, password and security type, posts them with the device number to the
 * open-Wi-Fi endpoint, and starts a timed check of the result. The network reply is only logged;
 * success or failure is decided by OpenWifiHandler polling the network type, starting 4000 ms
 * after submit. The security dialog's listener writes securityType back into this presenter, and
 * submit reads it.
 */
package app.openwifi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import app.ApiUrls;
import app.widget.LoadingDialog;
import app.util.LoadingDialogFactory;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OpenWifiPresenter implements OpenWifiController {

    public Context mContext;
    public SecurityView view;

    /**
     * Counts extra polling attempts; OpenWifiHandler increments and resets it.
     */
    public int retryCount;
    public int securityType = 0; // 0 无加密,1 wpa加密,2 wpa2加密

    public LoadingDialog progressDialog;

    /**
     * Bound to the constructing thread's Looper, which must exist; the handler reaches
     * progressDialog and retryCount through this presenter.
     */
    public Handler mHandler = new OpenWifiHandler(this, Looper.myLooper());

    public OpenWifiPresenter(SecurityView securityView, Context context) {

        if (securityView != null) {
            this.view = securityView;
        }

        this.mContext = context;

        retryCount = 0;

        progressDialog = LoadingDialogFactory.create(mContext, App
                .getApplicationInstance()
                .getString(R.string.be_being_open_wifi_please_wait));

    }

    @Override
    public void showSecurityDialog() { // 显示wifi选择安全类型的对话框

        // Option order must match the securityType codes, because the chosen index is stored
        // directly.
        final String[] securityTypes = {App.getApplicationInstance().getResources().getString(R.string.none),
                App.getApplicationInstance().getResources().getString(R.string.wifi_wpa_psk),
                App.getApplicationInstance().getResources().getString(R.string.wifi_wpa_double_psk)};

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setTitle(App.getApplicationInstance().getResources().getString(R.string.security));

        // Index 0 is preselected, but securityType keeps its current value until the user picks an
        // option.
        builder.setSingleChoiceItems(securityTypes, 0, new SecurityChoiceListener(this, securityTypes));

        builder.show();
    }


    @Override
    public void submit(String mWifiName, String password, Bundle bundle) { // 提交服务器请求

        try {

            progressDialog.show();

            // Without a bundle the device number is sent as an empty string.
            String device_number = "";

            if (bundle != null) {
                device_number = bundle.getString("device_number");
            }

            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("ssid", mWifiName);
            builder.add("password", password);
            builder.add("type", String.valueOf(securityType));
            builder.add("device_number", device_number);
            //执行提交操作
            FormBody formBody = builder.build();
            Request.Builder builder2 = new Request.Builder();
            builder2.url(ApiUrls.OPEN_WIFI_URL);
            builder2.post(formBody);
            okHttpClient
                    .newCall(builder2.build()).enqueue(new ServerResponseCallback(this));

            mHandler.sendEmptyMessageDelayed(3, 4000);

        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
            // On any exception code 2 is sent so the dialog shown above is dismissed.
            mHandler.sendEmptyMessage(2);
        }
    }
}
