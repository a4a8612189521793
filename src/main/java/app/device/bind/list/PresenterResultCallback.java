/*
 * Adapts the shared ResultCallback interface to a DeviceListPresenter: each result is cast to
 * String and passed, with the presenter, to DeviceListPresenter.notifyResult.
 */
package app.device.bind.list;

public class PresenterResultCallback implements app.util.callback.ResultCallback {

  public final DeviceListPresenter presenter;

  public PresenterResultCallback(DeviceListPresenter deviceListPresenter) {
    presenter=deviceListPresenter;
  }
  @Override
  public void onResult(Object result) {
    DeviceListPresenter.notifyResult(presenter,(String) result);

  }
}
