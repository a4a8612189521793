/*
 * Confirms the on time picked on the wheel popup. The wheel's time is stored as the begin time,
 * converted by AppSettings.convertSelectedTime into the activity's on time, and shown in
 * mTvSelectedTime with the pattern "yyyy-MM-dd HH:mm". Then the popup closes and the window alpha
 * is reset to 1.
 */
package app.settings.newoffon;

import android.view.View;
import android.widget.PopupWindow;

import app.util.AppSettings;
import app.util2.Logger;

import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity;
import com.dc.ad.view.wheelview.DateUtils;

/**
 * Listener - 开机时间选择确定
 */
public class StartTimeConfirmListener implements View.OnClickListener {
    public final NewSettingOffOnActivity activity;
    public final PopupWindow popupWindow;

    public StartTimeConfirmListener(NewSettingOffOnActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // This setter must come first, because the lines below read the value back through
        // getBeginTime.
        NewSettingOffOnActivity.setBeginTime(activity, NewSettingOffOnActivity.getWheelPicker(activity).getTime());

        NewSettingOffOnActivity.setOnTime(activity, AppSettings.getInstance().convertSelectedTime(NewSettingOffOnActivity.getBeginTime(activity)));
        // This logs the raw wheel value, not the converted value stored as the on time.
        Logger.d("选择的时间：" + NewSettingOffOnActivity.getBeginTime(activity));
        activity.mTvSelectedTime.setText(DateUtils.formateStringH(NewSettingOffOnActivity.getBeginTime(activity), "yyyy-MM-dd HH:mm"));
        popupWindow.dismiss();
        activity.setWindowAlpha(1f);
    }
}
