/*
 * Handles the reply to a bind request for one device taken from the presenter's deviceList, which
 * works as a queue of candidates. A failure, an "error" or "no" reply, or unparseable JSON drops
 * the head of the list and binds the next device. When the list runs out during an upload, message
 * 6 goes to the presenter's handler. A successful reply records the device and, if a second
 * comma-separated field is present, the current version, then starts the update for uploads.
 */
package app.deviceupdate;

import com.dc.ad.bean.DeviceBean;

import app.util2.Logger;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceRequestCallback implements Callback {
    public final DeviceBean deviceBean;
    public final UpdatePresenter presenter;
    public final String requestType;

    public DeviceRequestCallback(UpdatePresenter presenter, String type, DeviceBean deviceBean){
        this.presenter = presenter;
        this.requestType = type;
        this.deviceBean = deviceBean;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        // The device just tried is assumed to be at index 0, so removing it and binding the new
        // head walks the list one request at a time.
        if (presenter.deviceList.size() > 0) {
            presenter.deviceList.remove(0);
            if (presenter.deviceList.size() > 0) {
                presenter.bindDevice(presenter.deviceList.get(0), requestType);
            } else {
                // Only uploads report that the list is exhausted; UpdateHandler has no case for 6,
                // so it lands in the final branch that asks for Wi-Fi.
                if (requestType.equals("upload")) {
                    presenter.mHandler.sendEmptyMessage(6);
                }
            }
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A null body returns without advancing the list, so no further device is tried.
        if (body == null) {
            return;
        }

        String responseBody = body.string();
        Logger.d("服务器返回：" + responseBody);

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            String data = jsonObject.getString("data");
            if (data.equals("error") || data.equals("no")) {
                if (presenter.deviceList.size() > 0) {
                    presenter.deviceList.remove(0);
                    if (presenter.deviceList.size() > 0) {
                        presenter.bindDevice(presenter.deviceList.get(0), requestType);
                    } else {
                        if (requestType.equals("upload")) {
                            presenter.mHandler.sendEmptyMessage(6);
                        }
                    }
                }
            } else {
                // For data "abc,2.1" the array is ["abc","2.1"] and the current version becomes
                // "2.1"; with no comma, only the device is set.
                String[] dataArray = data.split(",");
                if (dataArray.length > 1) {
                    presenter.setCurrentVersion(dataArray[1]);
                }
                presenter.setDevice(deviceBean);
                // startUpdate runs only after setDevice has recorded the device that answered.
                if (requestType.equals("upload")) {
                    presenter.startUpdate();
                }
            }
        } catch (JSONException e) {
            // Unparseable JSON gets the same advance-or-give-up handling as an error reply.
            e.printStackTrace();
            if (presenter.deviceList.size() > 0) {
                presenter.deviceList.remove(0);
                if (presenter.deviceList.size() > 0) {
                    presenter.bindDevice(presenter.deviceList.get(0), requestType);
                } else {
                    if (requestType.equals("upload")) {
                        presenter.mHandler.sendEmptyMessage(6);
                    }
                }
            }
        }
    }
}
