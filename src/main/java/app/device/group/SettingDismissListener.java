/*
 * Closes a popup window when clicked and calls the activity's setWindowAlpha with 1f, the fully
 * opaque value. The popup and the activity are fixed at construction, so each instance serves one
 * popup.
 */
package app.device.group;

import android.view.View;
import android.widget.PopupWindow;

import com.dc.ad.mvp.activity.my.offon.SettingOffOnActivity;

/**
 * Listener - 设置关闭监听
 */
public class SettingDismissListener implements View.OnClickListener {
    public final SettingOffOnActivity activity;
    public final PopupWindow popupWindow;

    public SettingDismissListener(SettingOffOnActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        activity.setWindowAlpha(1f);
    }
}
