/*
 * Shows the rotation picker on the UI thread, preselecting the current choice. Confirming posts
 * the chosen index and the device number to the set-rotation endpoint. The OkHttp client that ran
 * the query sends this request, and OrientationSaveCallback handles the answer.
 */
package app.device.settings2;

import android.support.v7.app.AlertDialog;

import com.dc.ad.App;
import com.dc.ad.R;

import app.ApiUrls;
import app.util.NetworkUtils;
import app.util.LogUtil;

import app.util2.Logger;

import okhttp3.FormBody;
import okhttp3.Request;

public class OrientationDialogTask implements Runnable {
    public final OrientationQueryCallback queryCallback;
    /**
     * Index of the option to preselect, from 0 to 3 in the order of the options array below.
     */
    public final int currentIndex;

    public OrientationDialogTask(OrientationQueryCallback orientationQueryCallback, int i) {
        this.queryCallback = orientationQueryCallback;
        this.currentIndex = i;
    }

    @Override
    public void run() {
        // A one-element array, because the lambdas below can only capture effectively final
        // locals. The same array is then handed to OrientationSaveCallback.
        final int[] selected = new int[]{this.currentIndex};
        // The order fixes the index that is sent: 0 landscape, 1 portrait, 2 inverted landscape, 3
        // inverted portrait.
        String[] options = new String[]{App.getApplicationInstance().getResources().getString(R.string.land_screen), App.getApplicationInstance().getResources().getString(R.string.port_screen), App.getApplicationInstance().getResources().getString(R.string.inversion_land_screen), App.getApplicationInstance().getResources().getString(R.string.inversion_port_screen)};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(DevicePresenter.getContext(queryCallback.presenter));
        mBuilder.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_select_rotation_orientation));
        mBuilder.setSingleChoiceItems(options, this.currentIndex, (dialog, which) -> {
            // Records the tap only; nothing is sent until confirm is pressed.
            selected[0] = which;
        });
        mBuilder.setPositiveButton(App.getApplicationInstance().getResources().getString(R.string.confirm), (dialog, which) -> {
            Logger.debug("旋转度："+ selected[0]);
            // No request is made when the stored index is -1.
            if (selected[0] != -1) {
                try {
                    // Checked at confirm time, so a lost connection shows a logged message instead
                    // of sending the request.
                    if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                        return;
                    }
                    FormBody.Builder formBody = new FormBody.Builder();
                    // Sends the option index, not degrees: choosing inverted portrait sends "3".
                    formBody.add("type", String.valueOf(selected[0]));
                    formBody.add("device_number", DevicePresenter.getDevice(queryCallback.presenter).getDeviceNumber());
                    FormBody body = formBody.build();
                    Request.Builder request = new Request.Builder();
                    request.url(ApiUrls.SET_ROTATION_URL);
                    request.post(body);
                    // Shares the query's client and passes the same selection array, so the
                    // callback saves exactly what was sent.
                    this.queryCallback.client.newCall(request.build()).enqueue(new OrientationSaveCallback(this,selected));
                } catch (Exception e) {
                    Logger.debug("Network error");
                    e.printStackTrace();
                }
            }
        });
        mBuilder.show();
    }
}
