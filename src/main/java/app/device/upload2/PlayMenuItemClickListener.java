/*
 * Turns a tap on a play-menu row into navigation. The tapped position picks a menu from the App's
 * shared play-menu list, and that menu's id becomes both the display mode and the "meun_id" in an
 * upload Bundle handed to the fragment.
 */
package app.device.upload2;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dc.ad.App;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

public class PlayMenuItemClickListener implements AdapterView.OnItemClickListener {
    private final UploadFragment fragment;

    public PlayMenuItemClickListener(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row index goes straight into App's play-menu list, which UploadMenuPresenter fills
        // with setPlayMenus on a non-empty query_success, so the list must follow the adapter's
        // row order.
        PlayMenuBean menu = App.getApplicationInstance().getPlayMenus().get(position);
        if (menu == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("oper_type", "upload");
        bundle.putString("device_number", "");
        bundle.putInt("meun_id", menu.getId().intValue());
        App.getApplicationInstance().setDisplayMode(menu.getId().intValue());
        fragment.navigateWithArgs(bundle);
    }
}
