/*
 * Closes the popup it was built with and calls the activity's setWindowAlpha with 1f, the fully
 * opaque value. It does this on every click and keeps no state of its own.
 */
package app.settings.newoffon;

import android.view.View;
import android.widget.PopupWindow;

import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity;

/**
 * Listener - 关闭弹出窗口
 */
public class DismissPopupListener implements View.OnClickListener {
    public final NewSettingOffOnActivity activity;
    public final PopupWindow popupWindow;

    public DismissPopupListener(NewSettingOffOnActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        activity.setWindowAlpha(1f);
    }
}
