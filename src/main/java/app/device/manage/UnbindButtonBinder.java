/*
 * Handles an unbind button click in a list row by casting the row's item to BindDeviceBean and
 * passing it, with the button, to the presenter's unbindDevice.
 */
package app.device.manage;

import android.widget.Button;

import app.util.listener.ButtonBinder;

import com.dc.ad.bean.BindDeviceBean;

public class UnbindButtonBinder implements ButtonBinder {
    public final BindDevicePresenter presenter;

    public UnbindButtonBinder(BindDevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(Object object, Button v) {
        BindDeviceBean bean = (BindDeviceBean) object;
        presenter.unbindDevice(v,bean);
    }
}
