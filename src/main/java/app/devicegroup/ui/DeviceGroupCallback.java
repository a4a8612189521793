/*
 * Screen hooks for DeviceGroupPresenter: the empty hint, the operation outcome via handleResult,
 * push success and the bottom bar.
 */
package app.devicegroup.ui;

public interface DeviceGroupCallback {

    void showEmptyHint();

    void onSuccess();

    void onFailure();

    void setLoading(boolean isLoading);

    void onPushSuccess();

    void setSelectMode(boolean isSelect);

    void setBottomBar(boolean isShow);
}
