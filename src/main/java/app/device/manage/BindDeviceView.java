/*
 * View callbacks for the bind screen; addDevice calls hideProgress when the network check refuses
 * a bind.
 */
package app.device.manage;

import app.ui.common.BaseView;

public interface BindDeviceView extends BaseView {

    void hideProgress();

    void notifyDataChanged();
}
