/*
 * Screen for a scheduled power-on and power-off time. A switch enables the schedule; when it is
 * checked, two rows show the on and off times, and tapping either row opens a popup with a
 * date-time wheel. initData restores the switch state and both times from the app preferences,
 * keeping onTime and offTime as numbers and the rows as text. The operate control checks the times
 * and then, depending on the network-mode flag, either forwards them in a Bundle to the
 * device-group path or submits them through the TimeSubmitter. Static accessors expose mBeginTime,
 * wheelPicker, onTime and offTime to code outside the class.
 */
package com.dc.ad.mvp.activity.my.newoffon;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.settings.newoffon.SubmitResultListener;
import app.settings.newoffon.DismissPopupListener;
import app.settings.newoffon.StartTimeConfirmListener;
import app.settings.newoffon.CancelPopupListener;
import app.settings.newoffon.EndTimeConfirmListener;
import app.settings.newoffon.TimeSubmitter;
import app.settings.newoffon.TimeSubmitterImpl;
import app.util.AppSettings;
import app.util.LogUtil;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.wheelview.DateUtils;
import com.dc.ad.view.wheelview.JudgeDate;
import com.dc.ad.view.wheelview.ScreenInfo;
import com.dc.ad.view.wheelview.WheelMain;

import java.util.Calendar;
import java.util.Date;

public class NewSettingOffOnActivity extends BaseActivity implements SubmitResultListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mStPower)
    public Switch mStPower;
    @BindView(R.id.mTvOffTime)
    public TextView mTvOffTime;
    @BindView(R.id.ll_time)
    public LinearLayout mLlOnTime;
    @BindView(R.id.mLlOffTime)
    public LinearLayout mLlOffTime;
    @BindView(R.id.tv_selected_time)
    public TextView mTvSelectedTime;
    @BindView(R.id.tv_center)
    public TextView mTvcenter;
    /**
     * Times in the form that AppSettings.getCurrentTime and parseTime return. Both default to the
     * current time in initData and are compared against it on submit.
     */
    public long onTime, offTime;
    /**
     * Read and written only through the static getBeginTime and setBeginTime accessors in this
     * class.
     */
    public String mBeginTime;
    /**
     * Mirrors the switch and is updated only in onCheckedChanged.
     */
    public boolean powerOn;
    public TimeSubmitter presenter;
    /**
     * Replaced by a new picker each time a popup opens, so it refers to the most recently opened
     * one.
     */
    public WheelMain wheelPicker;

    /**
     * Attached to each popup so that dismissing it by any means undoes the 0.6 dimming.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        public PopupDismissListener() {}

        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }

    }

    /**
     * Static accessor so code outside the class can read a given activity's mBeginTime.
     */
    public static String getBeginTime(NewSettingOffOnActivity activity) {
        return activity.mBeginTime;
    }

    public static WheelMain getWheelPicker(NewSettingOffOnActivity activity) {
        return activity.wheelPicker;
    }

    /**
     * 显示开机时间
     */
    public void showOnTimePopup() {
        // If the window service or display is unavailable, the metrics stay zeroed and the popup
        // width becomes 0.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = null;
        if (wm != null) {
            display = wm.getDefaultDisplay();//Get display information
        }
        DisplayMetrics metrics = new DisplayMetrics();//Get the full width
        if (display != null) {
            display.getMetrics(metrics);
        }

        int screenWidth = metrics.widthPixels;

        View popView_time = LayoutInflater.from(this).inflate(R.layout.show_popup_window, null);
        // Popup width is 80% of the screen width, truncated; for a 1080-pixel screen, (int)(1080 *
        // 0.8) = 864.
        final PopupWindow popupWindow = new PopupWindow(popView_time, (int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfo = new ScreenInfo(this);
        wheelPicker = new WheelMain(popView_time, true);
        wheelPicker.screenheight = screenInfo.getHeight();
        //默认显示的时间，此处默认显示当前时间
        String time = DateUtils.currentMonth();
        // Calendar.getInstance already holds the current moment, so if the text fails the isDate
        // check or new Date throws, the picker still starts at now.
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based, and that value goes to initDateTimePicker unchanged.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        wheelPicker.initDateTimePicker(year, month, day, hour, min);

        //初始化弹出框
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown centred in the window; mTvcenter serves as the parent view that supplies the
        // window token.
        popupWindow.showAtLocation(mTvcenter, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener());
        // Dims the activity behind the popup; PopupDismissListener restores full opacity.
        setWindowAlpha(0.6f);

        TextView tvClose = (TextView) popView_time.findViewById(R.id.tv_cancle);
        TextView tvEnsure = (TextView) popView_time.findViewById(R.id.tv_ensure);
        TextView tvTitle = (TextView) popView_time.findViewById(R.id.tv_pop_title);
        tvTitle.setText("请选择开机时间");

        // The cancel and confirm listeners get both this activity and this particular popup
        // instance.
        tvClose.setOnClickListener(new DismissPopupListener(this, popupWindow));
        tvEnsure.setOnClickListener(new StartTimeConfirmListener(this, popupWindow));
    }

    /**
     * 显示关机时间
     */
    public void showOffTimePopup() {

        // Builds the same popup as showOnTimePopup; only the title text and the cancel and confirm
        // listener classes differ.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        Display display = null;
        if (wm != null) {
            display = wm.getDefaultDisplay();//Get display information
        }

        DisplayMetrics metrics = new DisplayMetrics();//Get the full width
        if (display != null) {
            display.getMetrics(metrics);
        }
        int screenWidth = metrics.widthPixels;

        View popView_time = LayoutInflater.from(this).inflate(R.layout.show_popup_window, null);
        final PopupWindow popupWindow = new PopupWindow(popView_time, (int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfo = new ScreenInfo(this);
        // Overwrites wheelPicker, so getWheelPicker can reach only the picker of the latest popup.
        wheelPicker = new WheelMain(popView_time, true);
        wheelPicker.screenheight = screenInfo.getHeight();
        //默认显示的时间，此处默认显示当前时间
        String time = DateUtils.currentMonth();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        wheelPicker.initDateTimePicker(year, month, day, hour, min);

        //初始化弹出框
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(mTvcenter, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener());
        setWindowAlpha(0.6f);

        TextView tvClose = popView_time.findViewById(R.id.tv_cancle);
        TextView tvEnsure = popView_time.findViewById(R.id.tv_ensure);
        TextView tvTitle = popView_time.findViewById(R.id.tv_pop_title);
        tvTitle.setText("请选择关机时间");

        tvClose.setOnClickListener(new CancelPopupListener(this, popupWindow));
        // EndTimeConfirmListener takes the place of StartTimeConfirmListener for the power-off
        // time.
        tvEnsure.setOnClickListener(new EndTimeConfirmListener(this, popupWindow));
    }

    @Override
    public void onComplete() {
        // SubmitResultListener callback; it closes the screen.
        finish();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, R.color.loginback);
        return R.layout.activity_modify_offon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This activity fills both constructor arguments, including the SubmitResultListener role.
        presenter = new TimeSubmitterImpl(this, this);
        // Both times start at the current time and keep it unless the stored values below contain
        // commas.
        offTime = AppSettings.getInstance().getCurrentTime();
        onTime = AppSettings.getInstance().getCurrentTime();
        mTvTitle.setText(getString(R.string.power));

        // The listener is attached before setChecked, so restoring a checked state also sets
        // powerOn. Restoring false on a switch that is already unchecked fires nothing, and
        // powerOn keeps its default of false.
        mStPower.setOnCheckedChangeListener(this);

        // Only the exact stored text "success" counts as enabled; a missing key yields "error" and
        // leaves the schedule off.
        if (App.getApplicationInstance().prefs.getString("off_on_status", "error").equals("success")) {
            mStPower.setChecked(true);
            mLlOnTime.setVisibility(View.VISIBLE);
            mLlOffTime.setVisibility(View.VISIBLE);

        } else {
            mStPower.setChecked(false);
            mLlOnTime.setVisibility(View.INVISIBLE);
            mLlOffTime.setVisibility(View.INVISIBLE);
        }
        // Missing keys fall back to the current time as text.
        String on = App.getApplicationInstance().prefs.getString("on", AppSettings.getInstance().getCurrentTimeText());
        String off = App.getApplicationInstance().prefs.getString("off", AppSettings.getInstance().getCurrentTimeText());

        // Stored values use "," as separator; turn them into "yyyy-MM-dd HH:mm" style text
        if (on.contains(",") && off.contains(",")) {
            // Commas in the first ten characters become dashes, the character at index 10 is
            // replaced by a space, and commas in the rest become colons, so "yyyy,MM,dd,HH,mm"
            // becomes "yyyy-MM-dd HH:mm". Both strings need at least eleven characters here.
            String Son = on.substring(0, 10).replace(",", "-") + " " + on.substring(11, on.length()).replace(",", ":");
            String Soff = off.substring(0, 10).replace(",", "-") + " " + off.substring(11, off.length()).replace(",", ":");
            // The rebuilt text is parsed back into the numeric times used for validation and
            // submission.
            offTime = AppSettings.getInstance().parseTime(Soff);
            onTime = AppSettings.getInstance().parseTime(Son);

            mTvSelectedTime.setText(Son);
            mTvOffTime.setText(Soff);
        } else {
            // Without commas the stored text is only displayed, and onTime and offTime stay at the
            // current time.
            mTvSelectedTime.setText(on);
            mTvOffTime.setText(off);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.mLlBack, R.id.mTvOper, R.id.ll_time, R.id.mLlOffTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.ll_time:
                showOnTimePopup();
                break;

            case R.id.mLlOffTime:
                showOffTimePopup();
                break;
            case R.id.mTvOper:
                // Stays empty when the intent has no extras; if there are extras but no
                // "device_number" key, Bundle.getString gives null.
                String group_id = "";
                if (getIntent().getExtras() != null) {
                    group_id = getIntent().getExtras().getString("device_number");
                }

                Bundle bundle = new Bundle();

                if (mStPower.isChecked()) {
                    // With the schedule checked, a pair of times that are both in the past is
                    // rejected with a message and an early return. A single past time passes this
                    // check.
                    long now = AppSettings.getInstance().getCurrentTime();
                    Logger.d(offTime + "," + onTime + "," + now);
                    if (offTime <= now && onTime <= now) {
                        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_setting_time));
                        return;
                    } else if (offTime > onTime) {
                        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.off_time_gt_on_time));
                    } else {
                        // In network mode the times travel as string extras to the device-group
                        // path, along with the DEVICE_OPER entry. Otherwise they go straight to
                        // the presenter, off time first, with group_id.
                        if (App.getApplicationInstance().isNetworkModeOn()) {
                            bundle.putString("on", String.valueOf(onTime));
                            bundle.putString("off", String.valueOf(offTime));
                            bundle.putString("state", String.valueOf(powerOn));
                            bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_OFF_ON.getDesc());
                            navigateToStay("/app/DeviceGroupActivity", bundle);
                        } else {
                            presenter.submitTime(String.valueOf(offTime), String.valueOf(onTime), powerOn, group_id);
                        }
                    }

                } else {

                    // An unchecked schedule skips validation. Here the network branch sends no
                    // DEVICE_OPER entry, and the direct submit passes false instead of powerOn.
                    if (App.getApplicationInstance().isNetworkModeOn()) {
                        bundle.putString("on", String.valueOf(onTime));
                        bundle.putString("off", String.valueOf(offTime));
                        bundle.putString("state", String.valueOf(powerOn));
                        navigateToStay("/app/DeviceGroupActivity", bundle);
                    } else {
                        presenter.submitTime(String.valueOf(offTime), String.valueOf(onTime), false, group_id);
                    }
                }

                break;
        }
    }

    /**
     * Static setters store the value on the given activity and return it unchanged.
     */
    public static String setBeginTime(NewSettingOffOnActivity activity, String mBeginTime) {
        activity.mBeginTime = mBeginTime;
        return mBeginTime;
    }

    public static long setOffTime(NewSettingOffOnActivity activity, long time) {
        activity.offTime = time;
        return time;
    }

    public static long setOnTime(NewSettingOffOnActivity activity, long time) {
        activity.onTime = time;
        return time;
    }

    /**
     * Dims or restores the activity window behind the popup.
     */
    public void setWindowAlpha(float alpha) {
        // Window attributes are read, changed and written back so the new alpha takes effect; 0.6
        // dims and 1.0 restores.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // INVISIBLE hides the rows but keeps their layout space, so the rest of the screen does
        // not shift.
        if (b) {
            mLlOnTime.setVisibility(View.VISIBLE);
            mLlOffTime.setVisibility(View.VISIBLE);
        } else {
            mLlOnTime.setVisibility(View.INVISIBLE);
            mLlOffTime.setVisibility(View.INVISIBLE);
        }
        powerOn = b;

    }

}
