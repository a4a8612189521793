/*
 * Opens the menu's next screen when a menu row is tapped; long clicks and selections do nothing.
 */
package app.device.upload2;

import android.os.Bundle;

import com.dc.ad.App;
import com.dc.ad.bean.PlayMenuBean;

import app.util.listener.ItemClickListener;

public class PlayMenuClickListener implements ItemClickListener {
    private final UploadMenuPresenter presenter;

    public PlayMenuClickListener(UploadMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(Object itemData, int position, int action) {
        PlayMenuBean playMenu = (PlayMenuBean) itemData;
        // The bundle carries the presenter's operation type and device number plus the tapped
        // menu's id under "meun_id", the same keys AddMenuCallback uses. The id is also passed to
        // setDisplayMode.
        Bundle bundle = new Bundle();
        bundle.putString("oper_type", UploadMenuPresenter.getOperType(presenter));
        bundle.putString("device_number", UploadMenuPresenter.getDeviceNumber(presenter));
        bundle.putInt("meun_id", playMenu.getId().intValue());
        App.getApplicationInstance().setDisplayMode(playMenu.getId().intValue());
        UploadMenuPresenter.getPresenterViewD(presenter).navigateWithArgs(bundle);
    }

    @Override
    public void onItemLongClick(Object itemData, int action) {
    }

    @Override
    public void onItemSelected(Object itemData, int action) {
    }
}
