/*
 * Button handler for the upload dialog. It dismisses the dialog, then acts on the flag fixed at
 * construction: it either opens the device group screen with the selected items and an HTML-upload
 * operation, or cancels the upload.
 */
package app.device.upload;

import android.content.DialogInterface;
import android.os.Bundle;

import app.util.AppManager;

import com.dc.ad.ConstantEnum;

import java.util.ArrayList;

public class UploadDialogClickListener implements DialogInterface.OnClickListener {
    public final ThemeUploadPresenter presenter;
    public final boolean showGroupList;

    public UploadDialogClickListener(ThemeUploadPresenter presenter, boolean showGroupList) {
        this.presenter = presenter;
        this.showGroupList = showGroupList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (showGroupList) {
            Bundle bundle = new Bundle();
            // The raw ArrayList cast requires the presenter's selected list to be an ArrayList of
            // Parcelables at runtime, or it throws here.
            bundle.putParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc(), (ArrayList) ThemeUploadPresenter.getSelectedList(presenter));
            bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.UPLOAD_HTML.getDesc());
            AppManager.navigateWithArgs("/app/DeviceGroupActivity", bundle);
        } else {
            ThemeUploadPresenter.getUploadControl(presenter).cancelUpload();
        }
    }
}
