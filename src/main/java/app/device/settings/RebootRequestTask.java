package app.device.settings;

import app.ApiUrls;
import app.util2.Logger;

import f.B;
import f.J;
import f.L;

/**
 * Runs on the thread started by RebootConfirmListener. Any exception while building or sending the
 * request is only logged.
 */
public class RebootRequestTask implements Runnable {
    public final RebootConfirmListener listener;

    public RebootRequestTask(RebootConfirmListener rebootConfirmListener) {
        this.listener = rebootConfirmListener;
    }

    @Override
    public void run() {
        try {
            J client = new J();
            B.a_2 formBody = new B.a_2();
            // The device number comes from the activity's current device. If that device is
            // missing, the catch below handles it.
            formBody.add("device_number", DeviceSettingsActivity.getDeviceOf(this.listener.settingsActivity).getDeviceNumber());
            B build = formBody.build();
            L.a_2 builder = new L.a_2();
            builder.Eb(ApiUrls.DEVICE_REBOOT);
            builder.a(build);
            client.a(builder.build()).a(new RebootResponseCallback(this));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
