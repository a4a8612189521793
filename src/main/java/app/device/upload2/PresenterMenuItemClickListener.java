/*
 * Handles taps on the presenter's type-2 list, which UploadMenuPresenter.getMenusByType maps to
 * localMenus. The menu at the tapped row supplies the id written into the navigation Bundle as
 * "meun_id" and set as the App display mode, and then the fragment navigates.
 */
package app.device.upload2;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dc.ad.App;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

public class PresenterMenuItemClickListener implements AdapterView.OnItemClickListener {
    private final UploadFragment fragment;

    public PresenterMenuItemClickListener(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getMenusByType(2) stays null until loadLocalMenus finds at least one stored menu, so
        // this lookup depends on that load having succeeded.
        PlayMenuBean menu = fragment.getPresenterForUpload().getMenusByType(2).get(position);
        if (menu == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("oper_type", "upload");
        bundle.putString("device_number", "");
        bundle.putInt("meun_id", fragment.getPresenterForUpload().getMenusByType(2).get(position).getId().intValue());
        App.getApplicationInstance().setDisplayMode(fragment.getPresenter().getMenusByType(2).get(position).getId().intValue());
        fragment.navigateWithArgs(bundle);

    }
}
