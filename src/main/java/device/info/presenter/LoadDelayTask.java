/*
 * Runnable posted by the presenter's loadData that, when run, asks the presenter's loader for a
 * fresh screenshot.
 */
package device.info.presenter;

public class LoadDelayTask implements Runnable {

    public final DeviceInfoPresenter presenter;

    public LoadDelayTask(DeviceInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        DeviceInfoPresenter.getLoader(presenter).queryScreenCapture();
    }

}
