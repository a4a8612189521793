/*
 * Runs on the App executor from DevicePresenter.startUpload. It uploads the file at the
 * presenter's uploadFilePath for the current device number.
 */
package app.device.settings2;

import app.util2.Logger;

public class UploadTask implements Runnable {
    public final DevicePresenter presenter;

    public UploadTask(DevicePresenter devicePresenter) {
        this.presenter = devicePresenter;
    }

    @Override
    public void run() {
        try {
            DevicePresenter.uploadFile(presenter, DevicePresenter.getUploadFilePath(this.presenter), DevicePresenter.getDevice(this.presenter).getDeviceNumber());
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
