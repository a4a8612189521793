/*
 * View callback taking a status text and its kind; DeviceQueryHandler passes "error" or "success".
 */
package app.device.query;

import app.ui.common.BaseView;

public interface DeviceSearchView extends BaseView {
    void showStatus(String aliasName, String success);
}
