/*
 * Handles the play and stop buttons on a menu row. Any network type other than 2 finishes the
 * view. Otherwise valid 0 shows the right button and asks for the menu to be disabled. Any other
 * value shows the left button and asks for it to be enabled.
 */
package app.device.upload2;

import android.view.View;
import android.widget.Button;

import com.dc.ad.App;
import com.dc.ad.bean.PlayMenuBean;

import app.util.NetworkUtils;
import app.util.listener.PlayStopListener;

public class PlayMenuButtonListener implements PlayStopListener {
    private final UploadMenuPresenter presenter;

    public PlayMenuButtonListener(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onPlayStop(Object item, Button leftButton, Button rightButton, int valid) {
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
            UploadMenuPresenter.getPresenterViewG(presenter).finishView();
        } else {
            if (valid == 0) {
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.GONE);
                UploadMenuPresenter.updateMenuStatus(this.presenter, (PlayMenuBean) item, false);
            } else {
                rightButton.setVisibility(View.GONE);
                leftButton.setVisibility(View.VISIBLE);
                UploadMenuPresenter.updateMenuStatus(this.presenter, (PlayMenuBean) item, true);
            }
        }
    }
}
