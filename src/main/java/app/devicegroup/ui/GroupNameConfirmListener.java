/*
 * Checks the name typed in the add-group dialog and, when a name is present, asks the model to add
 * that group under the presenter's user name.
 */
package app.devicegroup.ui;

import android.text.TextUtils;

import app.util.LogUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.view.DialogClick;

public class GroupNameConfirmListener implements DialogClick.YesOnclickListener {
    public final DeviceGroupPresenter presenter;

    public GroupNameConfirmListener(DeviceGroupPresenter deviceGroupPresenter) {
        this.presenter = deviceGroupPresenter;
    }

    @Override
    public void onYesClick(String str) {
        // TextUtils.isEmpty treats null and "" as empty, but a name of only spaces such as "  "
        // passes and is sent as-is.
        if (TextUtils.isEmpty(str)) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_input_group_name));
        } else {
            DeviceGroupPresenter.getModel(this.presenter).addGroup(DeviceGroupPresenter.getUserName(this.presenter), str);
        }
    }
}
