/*
 * Confirms a time picked on the wheel popup. It stores the wheel's time in the activity, shows the
 * last five characters in the given TextView, then closes the popup and sets the window alpha back
 * to 1.
 */
package app.device.group;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dc.ad.mvp.activity.my.offon.SettingOffOnActivity;

/**
 * Listener - 时间设置监听(开机或关机)
 */
public class SettingTimeListener implements View.OnClickListener {
    public final SettingOffOnActivity activity;
    public final TextView timeTextView;
    public final PopupWindow popupWindow;

    public SettingTimeListener(SettingOffOnActivity activity, TextView textView, PopupWindow popupWindow) {
        this.activity = activity;
        this.timeTextView = textView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        // getTime reads the wheel's current selection, and it is stored through the activity's
        // static setter before the label text is built.
        SettingOffOnActivity.setOnTime(activity, SettingOffOnActivity.getWheelMain(activity).getTime());
        // 只显示末尾的 HH:mm 部分
        String formattedTime = SettingOffOnActivity.getBeginTime(activity)
                .substring(SettingOffOnActivity.getBeginTime(activity).length() - 5,
                        SettingOffOnActivity.getBeginTime(activity).length());
        // Taking the substring from length-5 to length keeps the last five characters, so text
        // ending in "08:30" shows as "08:30". A string shorter than five characters makes
        // substring throw.
        timeTextView.setText(formattedTime);
        popupWindow.dismiss();
        activity.setWindowAlpha(1f);
    }
}
