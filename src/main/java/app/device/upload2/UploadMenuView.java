/*
 * Callbacks the presenter calls on its screen. The presenter injects itself through bindPresenter
 * from its constructor, then drives loading, the empty state, messages, navigation and device-list
 * refresh through these methods.
 */
package app.device.upload2;

import android.os.Bundle;

import app.ui.common.BaseView;

public interface UploadMenuView extends BaseView {

    void bindPresenter(UploadMenuPresenter presenter);

    void setEmptyVisible(boolean visible);

    void finishView();

    void navigateWithArgs(Bundle args);

    void setButtonsEnabled(boolean enabled);

    void setLoading(boolean loading);

    void showMessage(String title, String message);

    void hideLoading();

    void refreshDeviceList();

}
