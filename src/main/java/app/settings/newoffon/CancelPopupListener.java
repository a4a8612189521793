/*
 * Closes the given popup on click and calls setWindowAlpha(1f) on the activity, which restores
 * full opacity. Both the popup and the activity are fixed when the listener is constructed.
 */
package app.settings.newoffon;

import android.view.View;
import android.widget.PopupWindow;

import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity;

/**
 * Listener - 取消弹出窗口
 */
public class CancelPopupListener implements View.OnClickListener {
    public final NewSettingOffOnActivity activity;
    public final PopupWindow popupWindow;

    public CancelPopupListener(NewSettingOffOnActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        activity.setWindowAlpha(1f);
    }
}
