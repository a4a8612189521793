/*
 * Confirms the off time picked on the wheel popup. The wheel's time is stored in the activity as
 * the begin time, converted by AppSettings.convertSelectedTime into the off time, and shown in
 * mTvOffTime through DateUtils.formateStringH with the pattern "yyyy-MM-dd HH:mm". Then the popup
 * closes and the window alpha returns to 1.
 */
package app.settings.newoffon;

import android.view.View;
import android.widget.PopupWindow;

import app.util.AppSettings;
import app.util2.Logger;

import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity;
import com.dc.ad.view.wheelview.DateUtils;

/**
 * Listener - 关机时间选择确定
 */
public class EndTimeConfirmListener implements View.OnClickListener {
    public final NewSettingOffOnActivity activity;
    public final PopupWindow popupWindow;

    public EndTimeConfirmListener(NewSettingOffOnActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // setBeginTime has to run first, because the following lines all read the value back
        // through getBeginTime.
        NewSettingOffOnActivity.setBeginTime(activity, NewSettingOffOnActivity.getWheelPicker(activity).getTime());

        NewSettingOffOnActivity.setOffTime(activity, AppSettings.getInstance().convertSelectedTime(NewSettingOffOnActivity.getBeginTime(activity)));
        // The conversion is run again here only to build the log message.
        Logger.d("选择的时间：" + AppSettings.getInstance().convertSelectedTime(NewSettingOffOnActivity.getBeginTime(activity)));
        activity.mTvOffTime.setText(DateUtils.formateStringH(NewSettingOffOnActivity.getBeginTime(activity), "yyyy-MM-dd HH:mm"));
        popupWindow.dismiss();
        activity.setWindowAlpha(1f);
    }
}
