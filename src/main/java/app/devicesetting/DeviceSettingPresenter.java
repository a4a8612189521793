package app.devicesetting;

import app.util.LogUtil;
import app.util.NetworkUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import app.core.client.ApiUrls;

import f.B;
import f.J;
import f.L;

import app.util2.Logger;

/**
 * Each request carries the device number; its callback stores the value only when the reply
 * reports success.
 */
public class DeviceSettingPresenter implements DeviceSettingApi{
    public SettingResultListener callback;
    public DeviceSettingPresenter(SettingResultListener callback){
        // A null callback is not stored, so the field stays null.
        if (callback !=null){
            this.callback = callback;
        }
        client = new J();
    }

    public static SettingResultListener getCallback(DeviceSettingPresenter presenter) {
        return presenter.callback;
    }

    @Override
    public void setOrientation(int orientation, String deviceNumber) {
        // Uses a new J rather than the client field.
        J client = new J();
        // No network-type check or catch here, so exceptions from building or sending reach the
        // caller.
        B.a_2 builder = new B.a_2();
        builder.add("type",String.valueOf(orientation));
        builder.add("device_number", deviceNumber);
        B body = builder.build();
        L.a_2 builder1 = new L.a_2();
        builder1.Eb(ApiUrls.ORIENTATION_URL);
        builder1.a(body);
        L request = builder1.build();
        client.a(request).a(new OrientationResponseCallback(this,orientation));
    }
    public J client;
    @Override
    public void setVolume(int volume, String deviceNumber) {
        try {
            int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
            // Any network type other than 2 shows please_check_ad_wifi and sends nothing.
            if (networkType != 2){
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
              return;
            }
            B.a_2 builder = new B.a_2();
            builder.add("volume", String.valueOf(volume));
            builder.add("device_number",deviceNumber);
            B body = builder.build();
            L.a_2 builder1 = new L.a_2();
            builder1.Eb(ApiUrls.VOLUME_URL);
            builder1.a(body);
            L request = builder1.build();
            // The volume goes to the callback so prefs change only after the server confirms.
            client.a(request).a(new VolumeResponseCallback(this,volume));
        }catch (Exception e){
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    @Override
    public void queryStatus(String deviceNumber) {
        try {
            B.a_2 builder = new B.a_2();
            builder.add("device_number",deviceNumber);
            B body = builder.build();
            L.a_2 builder1 = new L.a_2();
            builder1.Eb(ApiUrls.QUERY_STATUS_URL);
            builder1.a(body);
            L request = builder1.build();
            client.a(request).a(new ResultResponseCallback(this));
        }catch (Exception e){
            Logger.debug("Network error");
            e.printStackTrace();
        }

    }

    @Override
    public void setBrightness(int brightness, String deviceNumber) {
        try {
            int networkType = NetworkUtils.getNetworkType(App.getApplicationInstance());
            // Any network type other than 2 shows please_check_ad_wifi and sends nothing.
            if (networkType != 2){
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                return;
            }
            B.a_2 builder = new B.a_2();
            builder.add("brightness",String.valueOf(brightness));
            builder.add("device_number", deviceNumber);
            B body = builder.build();

            L.a_2 builder1 = new L.a_2();
            builder1.Eb(ApiUrls.BRIGHTNESS_URL);
            builder1.a(body);
            L request = builder1.build();
            client.a(request).a(new BrightnessResponseCallback(this,brightness));
        }catch (Exception e){
            Logger.debug("Network error");
            e.printStackTrace();
        }

    }
}
