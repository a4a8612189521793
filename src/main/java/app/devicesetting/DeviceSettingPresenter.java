/*
 * Sends device setting changes and status queries to the server as asynchronous OkHttp form POSTs.
 * Each method builds a form holding the value and device_number and posts it to its ApiUrls
 * endpoint. It then hands the reply to a matching callback class that carries this presenter and
 * the sent value. Brightness and volume requests are sent only when NetworkUtils reports network
 * type 2. Status results reach the SettingResultListener given to the constructor.
 */
package app.devicesetting;

import app.util.LogUtil;
import app.util.NetworkUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import app.ApiUrls;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.util2.Logger;

public class DeviceSettingPresenter implements DeviceSettingApi{
    /**
     * Read by ResultResponseCallback through getCallback. It stays null when the constructor
     * receives null, and a status reply then fails inside that callback's catch.
     */
    public SettingResultListener callback;
    public DeviceSettingPresenter(SettingResultListener callback){
        if (callback !=null){
            this.callback = callback;
        }
        // One client is shared by setVolume, queryStatus and setBrightness; setOrientation builds
        // its own.
        client = new OkHttpClient();
    }

    public static SettingResultListener getCallback(DeviceSettingPresenter presenter) {
        return presenter.callback;
    }

    /**
     * Orientation is sent as the type field, with no network type check and no try block, so
     * errors while building the request reach the caller.
     */
    @Override
    public void setOrientation(int orientation, String deviceNumber) {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("type",String.valueOf(orientation));
        builder.add("device_number", deviceNumber);
        FormBody body = builder.build();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(ApiUrls.SET_ROTATION_URL);
        builder1.post(body);
        Request request = builder1.build();
        client.newCall(request).enqueue(new OrientationResponseCallback(this,orientation));
    }
    public OkHttpClient client;
    @Override
    public void setVolume(int volume, String deviceNumber) {
        try {
            // Any network type other than 2 shows the please_check_ad_wifi string and sends
            // nothing.
            int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
            if (networkType != 2){
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
              return;
            }
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("volume", String.valueOf(volume));
            builder.add("device_number",deviceNumber);
            FormBody body = builder.build();
            Request.Builder builder1 = new Request.Builder();
            builder1.url(ApiUrls.VOLUME_URL);
            builder1.post(body);
            Request request = builder1.build();
            client.newCall(request).enqueue(new VolumeResponseCallback(this,volume));
        }catch (Exception e){
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    @Override
    public void queryStatus(String deviceNumber) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("device_number",deviceNumber);
            FormBody body = builder.build();
            Request.Builder builder1 = new Request.Builder();
            builder1.url(ApiUrls.QUERY_STATUS_URL);
            builder1.post(body);
            Request request = builder1.build();
            client.newCall(request).enqueue(new ResultResponseCallback(this));
        }catch (Exception e){
            Logger.debug("Network error");
            e.printStackTrace();
        }

    }

    @Override
    public void setBrightness(int brightness, String deviceNumber) {
        try {
            int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
            // Same network type 2 guard as setVolume.
            if (networkType != 2){
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                return;
            }
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("brightness",String.valueOf(brightness));
            builder.add("device_number", deviceNumber);
            FormBody body = builder.build();

            Request.Builder builder1 = new Request.Builder();
            builder1.url(ApiUrls.SET_BRIGHTNESS);
            builder1.post(body);
            Request request = builder1.build();
            // The brightness is passed along so BrightnessResponseCallback can save it only after
            // the server reports success.
            client.newCall(request).enqueue(new BrightnessResponseCallback(this,brightness));
        }catch (Exception e){
            Logger.debug("Network error");
            e.printStackTrace();
        }

    }
}
