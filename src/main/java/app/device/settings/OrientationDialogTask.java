/*
 * Shows a single-choice dialog of four rotation options with the current one preselected. On
 * confirm, it posts the chosen index and the device number to the rotation endpoint. The task runs
 * on the UI thread, posted by the query callback, and reuses that callback's OkHttp client. The
 * reply goes to OrientationSettingCallback, which shares the selection array.
 */
package app.device.settings;

import app.ApiUrls;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;

import android.support.v7.app.AlertDialog;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OrientationDialogTask implements Runnable {
    public final OrientationQueryCallback queryCallback;
    public final int currentOrientation;

    public OrientationDialogTask(OrientationQueryCallback orientationQueryCallback, int currentOrientation) {
        this.queryCallback = orientationQueryCallback;
        this.currentOrientation = currentOrientation;
    }

    @Override
    public void run() {
        // -1 means the user has not picked another item yet
        int[] selected = new int[]{-1};
        String[] items = new String[]{"横屏", "竖屏", "反向横屏", "反向竖屏"};
        AlertDialog.Builder builder = new AlertDialog.Builder(DeviceSettingsActivity.getActivity(this.queryCallback.settingsActivity));
        builder.setTitle("请选择旋转的方向");
        // Tapping an item only records its index, and nothing is sent until the positive button is
        // pressed. If the user confirms without tapping, selected stays -1 even though
        // currentOrientation is shown checked, so no request is made.
        builder.setSingleChoiceItems(items, this.currentOrientation, (dialogInterface, which) -> selected[0] = which);
        OkHttpClient client = this.queryCallback.client;
        builder.setPositiveButton("确定", (dialogInterface, which) -> {
            Logger.debug("旋转度：" + selected[0]);
            if (selected[0] != -1) {
                try {
                    // Only network type 2 lets the request go out. Any other type shows the
                    // check-wifi message and returns.
                    if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
                        return;
                    }
                    FormBody.Builder formBody = new FormBody.Builder();
                    // The value sent is the item index 0 to 3, not degrees. For example, picking
                    // the third item sends "2".
                    formBody.add("type", String.valueOf(selected[0]));
                    formBody.add("device_number", DeviceSettingsActivity.getDeviceOf(this.queryCallback.settingsActivity).getDeviceNumber());
                    FormBody build = formBody.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(ApiUrls.SET_ROTATION_URL);
                    requestBuilder.post(build);
                    // enqueue returns at once, so the dialog closes without waiting for the
                    // server.
                    client.newCall(requestBuilder.build()).enqueue(new OrientationSettingCallback(this, selected));
                } catch (Exception e) {
                    Logger.debug("Network error");
                    e.printStackTrace();
                }
            }
        });
        builder.show();
    }
}
