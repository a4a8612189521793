/*
 * Handles the reply to one device-bind request sent by MinePresenter.bindDevice for the device
 * given here. A reply whose "data" value is anything other than "error" or "no" makes that device
 * the presenter's current device, and any text after the first comma is stored as the device
 * version. A network failure, an "error" or "no" reply, or unparseable JSON instead removes the
 * head of the presenter's shared device list. If devices remain, it then starts a bind for the new
 * head, so the stored devices are tried one after another.
 */
package app.mine.update;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceBindCallback implements Callback {

    private final MinePresenter presenter;
    private final DeviceBean device;

    public DeviceBindCallback(MinePresenter presenter, DeviceBean device) {
        this.presenter = presenter;
        this.device = device;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        // OkHttp runs this on a worker thread, so the presenter's list is changed off the main
        // thread; index 0 is removed on the understanding that the head is the device just tried.
        if (MinePresenter.getDeviceBeans(presenter).size() > 0) {
            MinePresenter.getDeviceBeans(presenter).remove(0);

            if (MinePresenter.getDeviceBeans(presenter).size() > 0)
                MinePresenter.callBindDevice(presenter, (DeviceBean) MinePresenter.getDeviceBeans(presenter).get(0));
        }

        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body ends handling here without advancing to the next device, so the chain of
        // attempts stops.
        if (body == null) return;

        String content = body.string();
        Logger.d("服务器返回：" + content);

        try {
            JSONObject object = new JSONObject(content);
            // getString throws JSONException when "data" is absent, which sends control to the
            // advance-to-next path in the catch block.
            String result = object.getString("data");

            if (!(result.equals("error") || result.equals("no"))) {
                // Example: "ok,2.1" splits into ["ok", "2.1"] and stores "2.1"; a value without a
                // comma stores no version but still counts as a successful bind.
                String[] s = result.split(",");
                if (s.length > 1) {
                    App.getApplicationInstance().prefs.putString("device_version", s[1]);
                }

                // The adopted bean is what checkDeviceNumber later inspects, and the chain stops
                // here because no further bind is started.
                MinePresenter.setDeviceBean(presenter, device);
            } else {
                if (MinePresenter.getDeviceBeans(presenter).size() > 0) {
                    MinePresenter.getDeviceBeans(presenter).remove(0);

                    if (MinePresenter.getDeviceBeans(presenter).size() > 0)
                        MinePresenter.callBindDevice(presenter, (DeviceBean) MinePresenter.getDeviceBeans(presenter).get(0));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON is handled like a rejection, so one bad reply does not stop the
            // remaining devices from being tried.
            if (MinePresenter.getDeviceBeans(presenter).size() > 0) {
                MinePresenter.getDeviceBeans(presenter).remove(0);

                if (MinePresenter.getDeviceBeans(presenter).size() > 0)
                    MinePresenter.callBindDevice(presenter, (DeviceBean) MinePresenter.getDeviceBeans(presenter).get(0));
            }
        }
    }
}
