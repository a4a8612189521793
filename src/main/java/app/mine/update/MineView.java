/*
 * Display operations that the Mine presenter's result callbacks call to show account, name and
 * version.
 */
package app.mine.update;

import app.ui.common.BaseView;

public interface MineView extends BaseView {
    void showDeviceNumber(String result);

    void showUserName(String result);

    void showVersion(String result);

    void showNetworkMode(int result);
}
