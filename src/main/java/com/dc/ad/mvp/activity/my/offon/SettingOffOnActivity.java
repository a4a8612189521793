/*
 * Lets the user set up to four daily power-on and power-off time windows for one device, gated by
 * a master switch, and sends them through a SettingSubmitter. initData restores switch states and
 * time texts from the app's shared preferences, and onCheckedChanged then keeps each window's rows
 * enabled, dimmed or hidden to match its switch. Tapping a time field opens a wheel-picker popup
 * tied to that TextView. The submit button reads all eight times, requires the switched-on windows
 * to run contiguously from the first and in strictly ascending order, and passes them to the
 * presenter. Views must be bound by ButterKnife in onCreate before any of this touches them.
 */
package com.dc.ad.mvp.activity.my.offon;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiManager;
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

import app.device.group.DeviceGroupPresenter;
import app.device.group.SettingDismissListener;
import app.device.group.SettingResultListener;
import app.device.group.SettingSubmitter;
import app.device.group.SettingTimeListener;
import app.util.AppSettings;
import app.util.LogUtil;
import app.util.StatusBarUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.wheelview.DateUtils;
import com.dc.ad.view.wheelview.JudgeDate;
import com.dc.ad.view.wheelview.ScreenInfo;
import com.dc.ad.view.wheelview.WheelMain;

import java.util.Calendar;
import java.util.Date;

/**
 * Serves as its presenter's SettingResultListener and as the one check-change listener for all
 * five switches, so every switch event arrives in onCheckedChanged and is told apart by view id.
 */
public class SettingOffOnActivity extends BaseActivity implements SettingResultListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.ll_time)
    public LinearLayout mLlOnTime;//开机
    @BindView(R.id.mLlOffTime)
    public LinearLayout mLlOffTime;//关机
    @BindView(R.id.tv_center)
    public TextView mTvcenter;
    @BindView(R.id.tv_selected_time)
    public TextView mTvSelectedTime;
    @BindView(R.id.mTvOffTime)
    public TextView mTvOffTime;
    @BindView(R.id.mLlTwoTime)
    public LinearLayout mLlTwoTime;
    @BindView(R.id.mLlTwo)
    public LinearLayout mLlTwo;
    @BindView(R.id.tv_selected_time_two)
    public TextView mTvOnTwoTime;//第二个段开机 起始时间
    @BindView(R.id.mLlOffTimeTwo)
    public LinearLayout mLlOffTimeTwo;
    @BindView(R.id.mLlOnTimeTwo)
    public LinearLayout mLlOnTimeTwo;
    @BindView(R.id.mTvTwoOffTime)
    public TextView mTvTwoOffTime;

    @BindView(R.id.mFirstStPower)
    public Switch mFirstStPower;
    @BindView(R.id.mTwoStPower)
    public Switch mStPowerSencond;
    @BindView(R.id.mThirdStPower)
    public Switch mThirdStPower;
    @BindView(R.id.mLlThreeTime)
    public LinearLayout mLlThreeTime;
    @BindView(R.id.mTvThirdOffTime)
    public TextView mTvThirdOffTime;
    @BindView(R.id.tv_selected_time_Third)
    public TextView mTvSelectedTimeThird;
    @BindView(R.id.mLlOffTimeThird)
    public LinearLayout mLlOffTimeThird;
    @BindView(R.id.mLlOnTimeThird)
    public LinearLayout mLlOnTimeThird;

    @BindView(R.id.mFourthStPower)
    public Switch mFourthStPower;
    @BindView(R.id.mLlFourTime)
    public LinearLayout mLlFourTime;
    @BindView(R.id.mTvFourthOffTime)
    public TextView mTvFourthOffTime;
    @BindView(R.id.tv_selected_time_Fourth)
    public TextView mTvFourthOnTime;
    @BindView(R.id.mLlOffTimeFourth)
    public LinearLayout mLlOffTimeFourth;
    @BindView(R.id.mLlOnTimeFourth)
    public LinearLayout mLlOnTimeFourth;

    @BindView(R.id.mLlFristTime)
    public LinearLayout mLlFristTime;


    /**
     * When this is unchecked, submitting skips validation and sends only the first window with the
     * power flag false, and the four window switches are made unclickable.
     */
    @BindView(R.id.mStPower)
    public Switch mStPower;//总按钮


    /**
     * Copy of the master switch state, updated only in the master-switch branch of
     * onCheckedChanged; sent as the power flag on each validated submit.
     */
    public boolean mainPowerChecked;

    /**
     * Picker of the popup opened most recently; replaced on every showTimePicker call and exposed
     * through getWheelMain.
     */
    public WheelMain wheelMain;

    /**
     * Written and read only through the static helpers setOnTime and getBeginTime.
     */
    public String mBeginTime;//记录选中的时间

    /**
     * Device id from the launching intent's "device_number" extra; stays empty when the intent has
     * no extras, and becomes null when extras exist without that key.
     */
    public String deviceNumber;
    /**
     * Created in initData; receives the submit calls and the network-mode error call.
     */
    public SettingSubmitter presenter;

    /**
     * One handler for back, submit and all eight time fields; each time field opens the picker on
     * its own TextView, with a flag that only picks the popup title.
     */
    @OnClick({R.id.ll_time, R.id.mLlBack, R.id.mLlOffTime, R.id.mTvOper, R.id.tv_selected_time_two, R.id.mTvTwoOffTime, R.id.tv_selected_time_Third, R.id.mTvThirdOffTime, R.id.tv_selected_time_Fourth, R.id.mTvFourthOffTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.ll_time:
                showTimePicker(mTvSelectedTime, true);
                break;
            case R.id.mLlOffTime:
                showTimePicker(mTvOffTime, false);
                break;
            case R.id.mTvThirdOffTime:
                showTimePicker(mTvThirdOffTime, false);
                break;
            case R.id.mTvTwoOffTime:
                showTimePicker(mTvTwoOffTime, false);
                break;
            case R.id.tv_selected_time_Fourth:
                showTimePicker(mTvFourthOnTime, true);
                break;
            case R.id.tv_selected_time_Third:
                showTimePicker(mTvSelectedTimeThird, true);
                break;
            case R.id.tv_selected_time_two:
                showTimePicker(mTvOnTwoTime, true);
                break;
            case R.id.mTvFourthOffTime:
                showTimePicker(mTvFourthOffTime, false);
                break;
            case R.id.mTvOper:
                // Every field is converted up front, whether or not its window is switched on;
                // only the values of the enabled windows are compared below.
                long offMillis = AppSettings.getInstance().timeToMillis(mTvOffTime.getText().toString());
                long onMillis = AppSettings.getInstance().timeToMillis(mTvSelectedTime.getText().toString());
                //第二个时间段
                long secondOnMillis = AppSettings.getInstance().timeToMillis(mTvOnTwoTime.getText().toString());
                long secondOffMillis = AppSettings.getInstance().timeToMillis(mTvTwoOffTime.getText().toString());
                //第3个时间段
                long thirdOnTime = AppSettings.getInstance().timeToMillis(mTvSelectedTimeThird.getText().toString());
                long thirdOffTime = AppSettings.getInstance().timeToMillis(mTvThirdOffTime.getText().toString());
                //第四个时间段
                long fourOnTime = AppSettings.getInstance().timeToMillis(mTvFourthOnTime.getText().toString());
                long fourOffTime = AppSettings.getInstance().timeToMillis(mTvFourthOffTime.getText().toString());

                // With the master switch off, ordering is not checked and only the first window is
                // sent, with the power flag forced to false.
                if (mStPower.isChecked()) {
                    if (mStPower.isChecked()) {
                        //四个都选中的时间对比

                        if (mStPowerSencond.isChecked() && mThirdStPower.isChecked() && mFourthStPower.isChecked() && mFirstStPower.isChecked()) {
                            // Only contiguous sets from the first window are accepted (1, 1-2,
                            // 1-2-3, 1-2-3-4), and every enabled value must exceed the one before
                            // it across windows. Example: converted values 1,2,3,4,5,6,7,8 pass;
                            // on1=1, off1=2, on2=4, off2=3 fail at secondOnMillis <
                            // secondOffMillis.
                            if (onMillis < offMillis && offMillis < secondOnMillis && secondOnMillis < secondOffMillis && secondOffMillis < thirdOnTime && thirdOnTime < thirdOffTime && thirdOffTime < fourOnTime && fourOnTime < fourOffTime) {
                                // Called with false before each validated submitSettings call in
                                // this method.
                                presenter.onSubmitResult(false, deviceNumber);
                                // Arguments go off time before on time for each window, windows
                                // one to four, then the power flag and device id.
                                presenter.submitSettings(mTvOffTime.getText().toString(), mTvSelectedTime.getText().toString(), mTvTwoOffTime.getText().toString(), mTvOnTwoTime.getText().toString(),
                                        mTvThirdOffTime.getText().toString(), mTvSelectedTimeThird.getText().toString(),
                                        mTvFourthOffTime.getText().toString(), mTvFourthOnTime.getText().toString(),
                                        mainPowerChecked, deviceNumber);
                            } else {
                                // A failed ordering check only logs a message through LogUtil;
                                // nothing is submitted.
                                LogUtil.logMessageCopy(getResources().getString(R.string.off_time_gt_on_time));
                            }
                        } else if (mFirstStPower.isChecked() && mStPowerSencond.isChecked() && mThirdStPower.isChecked() && !mFourthStPower.isChecked()) {
                            if (onMillis < offMillis && offMillis < secondOnMillis && secondOnMillis < secondOffMillis && secondOffMillis < thirdOnTime && thirdOnTime < thirdOffTime) {
                                presenter.onSubmitResult(false, deviceNumber);
                                // Three windows switched on: the fourth pair goes as null.
                                presenter.submitSettings(mTvOffTime.getText().toString(), mTvSelectedTime.getText().toString(), mTvTwoOffTime.getText().toString(), mTvOnTwoTime.getText().toString(),
                                        mTvThirdOffTime.getText().toString(), mTvSelectedTimeThird.getText().toString(),
                                        null, null,
                                        mainPowerChecked, deviceNumber);
                            } else {
                                LogUtil.logMessageCopy(getResources().getString(R.string.off_time_gt_on_time));
                            }
                        } else if (mFirstStPower.isChecked() && mStPowerSencond.isChecked() && !mThirdStPower.isChecked() && !mFourthStPower.isChecked()) {
                            if (onMillis < offMillis && offMillis < secondOnMillis && secondOnMillis < secondOffMillis) {
                                presenter.onSubmitResult(false, deviceNumber);
                                // Two windows switched on: the third and fourth pairs go as null.
                                presenter.submitSettings(mTvOffTime.getText().toString(), mTvSelectedTime.getText().toString(), mTvTwoOffTime.getText().toString(), mTvOnTwoTime.getText().toString(),
                                        null, null,
                                        null, null,
                                        mainPowerChecked, deviceNumber);
                            } else {
                                LogUtil.logMessageCopy(getResources().getString(R.string.off_time_gt_on_time));
                            }

                        } else if (mFirstStPower.isChecked() && !mStPowerSencond.isChecked() && !mThirdStPower.isChecked() && !mFourthStPower.isChecked()) {
                            if (onMillis < offMillis) {
                                presenter.onSubmitResult(false, deviceNumber);
                                // Only the first window is switched on, so it is the one pair
                                // sent; the rest are null.
                                presenter.submitSettings(mTvOffTime.getText().toString(), mTvSelectedTime.getText().toString(), null, null,
                                        null, null,
                                        null, null,
                                        mainPowerChecked, deviceNumber);
                            } else {
                                LogUtil.logMessageCopy(getResources().getString(R.string.off_time_gt_on_time));
                            }
                        } else {
                            // Non-contiguous sets, such as windows 1 and 3, or any set without the
                            // first window, end here without submitting.
                            LogUtil.logMessageCopy(getString(R.string.please_open_right_switch));
                        }
                    }
                } else {
                    // The power flag is the literal false here, not mainPowerChecked.
                    presenter.submitSettings(mTvOffTime.getText().toString(), mTvSelectedTime.getText().toString(), null, null,
                            null, null,
                            null, null,
                            false, deviceNumber);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Sets the status bar colour as a side effect each time the layout id is requested.
        StatusBarUtils.setStatusBarColor(this,R.color.loginback);

        return R.layout.activity_modify_offon;
    }



    /**
     * The listeners are attached before the saved states are applied. Every setChecked below that
     * changes a switch therefore also runs onCheckedChanged, and the listener repeats or overrides
     * the enabling, dimming and visibility for the windows it touches.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        presenter = new DeviceGroupPresenter(this, this);

        mTvTitle.setText(getString(R.string.power));
        mStPower.setOnCheckedChangeListener(this);
        mStPowerSencond.setOnCheckedChangeListener(this);
        mThirdStPower.setOnCheckedChangeListener(this);
        mFirstStPower.setOnCheckedChangeListener(this);
        mFourthStPower.setOnCheckedChangeListener(this);
        // Start from an empty id so later code sees a string even when the intent carries no
        // extras.
        deviceNumber = "";
        if (getIntent().getExtras() != null)
            deviceNumber = getIntent().getExtras().getString("device_number");

        // A missing key reads as "error", so only the exact string "success" counts as switched
        // on.
        String isOpen = App.getApplicationInstance().prefs.getString("off_on_status", "error");
        String isOpenSecond = App.getApplicationInstance().prefs.getString("off_on_status_second", "error");
        String isOpenThird = App.getApplicationInstance().prefs.getString("off_on_status_third", "error");
        String isOpenFourth = App.getApplicationInstance().prefs.getString("off_on_status_fourth", "error");

        // Saved statuses are tested from the fourth window down. A saved fourth status turns all
        // four on whatever the second and third say, and the first window is on whenever the
        // master is.
        if (isOpen.equals("success")) {
            // If this changes the state, the listener's master branch checks all four window
            // switches at once; the branches below then uncheck the ones not saved as on.
            mStPower.setChecked(true);


            // All four windows on: every row is enabled at full alpha.
            if (isOpenFourth.equals("success")) {//第四个开启 全部开启
                mThirdStPower.setChecked(true);
                mStPowerSencond.setChecked(true);
                mFirstStPower.setChecked(true);
                mFourthStPower.setChecked(true);
                mLlOnTime.setAlpha(1f);
                mLlOffTime.setAlpha(1f);
                mLlOffTime.setEnabled(true);
                mLlOnTime.setEnabled(true);

                mLlOffTimeTwo.setEnabled(true);
                mLlOnTimeTwo.setEnabled(true);
                mLlOffTimeTwo.setAlpha(1f);
                mLlOnTimeTwo.setAlpha(1f);

                mLlOffTimeThird.setEnabled(true);
                mLlOnTimeThird.setEnabled(true);
                mLlOffTimeThird.setAlpha(1f);
                mLlOnTimeThird.setAlpha(1f);

                mLlOnTimeFourth.setEnabled(true);
                mLlOffTimeFourth.setEnabled(true);
                mLlOnTimeFourth.setAlpha(1f);
                mLlOffTimeFourth.setAlpha(1f);


            } else {
                // Windows one to three on: the fourth window's rows are disabled and dimmed to
                // 0.3.
                if (isOpenThird.equals("success")) {//第三个开启
                    mThirdStPower.setChecked(true);
                    mStPowerSencond.setChecked(true);
                    mFirstStPower.setChecked(true);
                    mFourthStPower.setChecked(false);

                    mLlOnTime.setAlpha(1f);
                    mLlOffTime.setAlpha(1f);
                    mLlOffTime.setEnabled(true);
                    mLlOnTime.setEnabled(true);

                    mLlOffTimeTwo.setEnabled(true);
                    mLlOnTimeTwo.setEnabled(true);
                    mLlOffTimeTwo.setAlpha(1f);
                    mLlOnTimeTwo.setAlpha(1f);

                    mLlOffTimeThird.setEnabled(true);
                    mLlOnTimeThird.setEnabled(true);
                    mLlOffTimeThird.setAlpha(1f);
                    mLlOnTimeThird.setAlpha(1f);

                    mLlOnTimeFourth.setEnabled(false);
                    mLlOffTimeFourth.setEnabled(false);
                    mLlOnTimeFourth.setAlpha(0.3f);
                    mLlOffTimeFourth.setAlpha(0.3f);

                } else {

                    // Windows one and two on: the third and fourth windows' rows are disabled and
                    // dimmed.
                    if (isOpenSecond.equals("success")) {//第2个开启
                        mFirstStPower.setChecked(true);
                        mStPowerSencond.setChecked(true);
                        mThirdStPower.setChecked(false);
                        mFourthStPower.setChecked(false);

                        mLlOnTime.setAlpha(1f);
                        mLlOffTime.setAlpha(1f);
                        mLlOffTime.setEnabled(true);
                        mLlOnTime.setEnabled(true);

                        mLlOffTimeTwo.setEnabled(true);
                        mLlOnTimeTwo.setEnabled(true);
                        mLlOffTimeTwo.setAlpha(1f);
                        mLlOnTimeTwo.setAlpha(1f);

                        mLlOffTimeThird.setEnabled(false);
                        mLlOnTimeThird.setEnabled(false);
                        mLlOffTimeThird.setAlpha(0.3f);
                        mLlOnTimeThird.setAlpha(0.3f);

                        mLlOnTimeFourth.setEnabled(false);
                        mLlOffTimeFourth.setEnabled(false);
                        mLlOnTimeFourth.setAlpha(0.3f);
                        mLlOffTimeFourth.setAlpha(0.3f);


                    } else {//只有第一个开启
                        // Only window one on, the fallback whenever the master is on but no higher
                        // status is saved.
                        mFirstStPower.setChecked(true);
                        mStPowerSencond.setChecked(false);
                        mThirdStPower.setChecked(false);
                        mFourthStPower.setChecked(false);

                        mLlOnTime.setAlpha(1f);
                        mLlOffTime.setAlpha(1f);
                        mLlOffTime.setEnabled(true);
                        mLlOnTime.setEnabled(true);

                        mLlOffTimeTwo.setEnabled(false);
                        mLlOnTimeTwo.setEnabled(false);
                        mLlOffTimeTwo.setAlpha(0.3f);
                        mLlOnTimeTwo.setAlpha(0.3f);

                        mLlOffTimeThird.setEnabled(false);
                        mLlOnTimeThird.setEnabled(false);
                        mLlOffTimeThird.setAlpha(0.3f);
                        mLlOnTimeThird.setAlpha(0.3f);

                        mLlOnTimeFourth.setEnabled(false);
                        mLlOffTimeFourth.setEnabled(false);
                        mLlOnTimeFourth.setAlpha(0.3f);
                        mLlOffTimeFourth.setAlpha(0.3f);


                    }

                }

            }


        } else {//总开关关闭 全部不能用
            // Master off: every row is dimmed to 0.3 alpha and disabled, while the switch states
            // are left as they are.
            mLlOnTime.setAlpha(0.3f);
            mLlOffTime.setAlpha(0.3f);
            mLlOffTime.setEnabled(false);
            mLlOnTime.setEnabled(false);

            mLlOffTimeTwo.setEnabled(false);
            mLlOnTimeTwo.setEnabled(false);
            mLlOffTimeTwo.setAlpha(0.3f);
            mLlOnTimeTwo.setAlpha(0.3f);

            mLlOffTimeThird.setEnabled(false);
            mLlOnTimeThird.setEnabled(false);
            mLlOffTimeThird.setAlpha(0.3f);
            mLlOnTimeThird.setAlpha(0.3f);

            mLlOffTimeFourth.setEnabled(false);
            mLlOnTimeFourth.setEnabled(false);
            mLlOnTimeFourth.setAlpha(0.3f);
            mLlOffTimeFourth.setAlpha(0.3f);
        }


        // Each time falls back to the AppSettings default when it is not stored. showTimePicker
        // later parses these texts by position, so they need a two-digit hour and a minute
        // starting at index 3.
        String timingOn = App.getApplicationInstance().prefs.getString("on", AppSettings.getInstance().getDefaultTime());
        String timingOff = App.getApplicationInstance().prefs.getString("off", AppSettings.getInstance().getDefaultTime());

        String timingOnTwo = App.getApplicationInstance().prefs.getString("on_two", AppSettings.getInstance().getDefaultTime());
        String timingOffTwo = App.getApplicationInstance().prefs.getString("off_two", AppSettings.getInstance().getDefaultTime());

        String timingOnThird = App.getApplicationInstance().prefs.getString("on_third", AppSettings.getInstance().getDefaultTime());
        String timingOffThird = App.getApplicationInstance().prefs.getString("off_third", AppSettings.getInstance().getDefaultTime());

        String timingOnFourth = App.getApplicationInstance().prefs.getString("on_fourth", AppSettings.getInstance().getDefaultTime());
        String timingOffFourth = App.getApplicationInstance().prefs.getString("off_fourth", AppSettings.getInstance().getDefaultTime());


        // The first window's on time goes to mTvSelectedTime and its off time to mTvOffTime, the
        // same pairing the submit code reads.
        mTvSelectedTime.setText(timingOn);
        mTvOffTime.setText(timingOff);

        mTvTwoOffTime.setText(timingOffTwo);
        mTvOnTwoTime.setText(timingOnTwo);

        mTvThirdOffTime.setText(timingOffThird);
        mTvSelectedTimeThird.setText(timingOnThird);

        mTvFourthOffTime.setText(timingOffFourth);
        mTvFourthOnTime.setText(timingOnFourth);
        // Outside network mode the presenter is asked to show an error for this device.
        if (!App.getApplicationInstance().isNetworkModeOn()) {//NetworkMode (网络模式)
            presenter.showError(deviceNumber);
        }

    }

    @Override
    public void onComplete() {
        // Presenter callback that closes the screen.
        finish();
    }

    @Override
    public void onDismiss2() {//打开WiFi选择页面
        // The intent carries only an action, so the system picks the activity that handles it.
        Intent intent = new Intent();
        intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivity(intent);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.6 while a picker is open, back to 1
        // through PopupDismissListener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up views in the activity's content, so the layout must already be set; until
        // it runs every @BindView field is null and no @OnClick handler is attached.
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 选择时间
     */
    public void showTimePicker(TextView textView, boolean isOn) {

        // Without a window manager or a display the metrics stay zeroed, so screenWidth is 0 and
        // the popup gets zero width.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        DisplayMetrics dm = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(dm);
        }
        // 获取屏幕分辨率宽度
        int screenWidth = dm.widthPixels;

        // 获得包裹时间选择器布局
        LayoutInflater inflater = LayoutInflater.from(this);
        final View timepickerview = inflater.inflate(R.layout.show_popup_window, null);
        ScreenInfo screenInfo = new ScreenInfo(this);
        // 弹出日期时间选择器
        PopupWindow popupWindow = new PopupWindow(timepickerview, (int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new wheel is built on every call, replacing the one kept in the field.
        wheelMain = new WheelMain(timepickerview, true);
        wheelMain.screenheight = screenInfo.getHeight();
        // The wheel's date is today unless the text from currentMonth passes the isDate check and
        // parses. A parse failure is printed and leaves calendar at the current time.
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
        // Calendar.MONTH is zero-based and is handed to the wheel unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // The text must look like "07:30": the hour comes from the first two characters and the
        // minute from index 3 onward, so "07:30" gives 7 and 30. A shorter or non-numeric text
        // throws here, before the popup is shown.
        String s = textView.getText().toString();

        int hStart = Integer.parseInt(s.substring(0, 2));
        int mStart = Integer.parseInt(s.substring(3));

        wheelMain.initDateTimePicker(year, month, day, hStart, mStart);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // mTvcenter only supplies the window to attach to; Gravity.CENTER with offsets 0,0 puts
        // the popup in the middle.
        popupWindow.showAtLocation(mTvcenter, Gravity.CENTER, 0, 0);
        // The listener undoes the dimming applied on the next line, however the popup is closed.
        popupWindow.setOnDismissListener(new PopupDismissListener());
        setWindowAlpha(0.6f);
        TextView cancle = (TextView) timepickerview.findViewById(R.id.tv_cancle);
        TextView ensure = (TextView) timepickerview.findViewById(R.id.tv_ensure);
        TextView title = (TextView) timepickerview.findViewById(R.id.tv_pop_title);

        // isOn only changes the title; which field receives the time is decided by textView alone.
        if (isOn) {
            title.setText(R.string.please_select_on_time);
        } else {
            title.setText(R.string.please_select_off_time);
        }
        //关闭页面
        cancle.setOnClickListener(new SettingDismissListener(this, popupWindow));

        // Confirm goes to SettingTimeListener with the target TextView and the popup, while cancel
        // goes to SettingDismissListener with the popup only.
        ensure.setOnClickListener(new SettingTimeListener(this, textView, popupWindow));

    }


    /**
     * 监听popupWindow取消 设置屏幕背景恢复
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Restores the full window alpha after the 0.6 dimming set in showTimePicker.
            setWindowAlpha(1f);
        }
    }


    /**
     * 开关状态变化
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each setChecked on a window switch below re-enters this method whenever it changes that
        // switch's state, so those calls also run the window-switch branch, using the master state
        // at that moment.
        if (buttonView.getId() == R.id.mStPower) {
            // Master on: every unchecked window switch is checked and its rows re-enabled. The
            // master is already checked by then, so each re-entry makes the switches clickable and
            // shows that window's section.
            if (isChecked) {//被选中
                if (!mFirstStPower.isChecked()) {
                    mFirstStPower.setChecked(true);
                    mLlOnTime.setAlpha(1f);
                    mLlOffTime.setAlpha(1f);
                    mLlOffTime.setEnabled(true);
                    mLlOnTime.setEnabled(true);
                }
                if (!mStPowerSencond.isChecked()) {
                    mStPowerSencond.setChecked(true);
                    mLlOffTimeTwo.setEnabled(true);
                    mLlOnTimeTwo.setEnabled(true);
                    mLlOffTimeTwo.setAlpha(1f);
                    mLlOnTimeTwo.setAlpha(1f);
                }
                if (!mThirdStPower.isChecked()) {
                    mThirdStPower.setChecked(true);
                    mLlOffTimeThird.setEnabled(true);
                    mLlOnTimeThird.setEnabled(true);
                    mLlOffTimeThird.setAlpha(1f);
                    mLlOnTimeThird.setAlpha(1f);
                }
                if (!mFourthStPower.isChecked()) {
                    mFourthStPower.setChecked(true);
                    mLlOffTimeFourth.setAlpha(1f);
                    mLlOnTimeFourth.setEnabled(true);
                    mLlOffTimeFourth.setAlpha(1f);
                    mLlOnTimeFourth.setEnabled(true);
                }

            } else {
                // Master off: all four sections are hidden first. Then each checked window switch
                // is unchecked; each re-entry logs the open-switch hint and locks the switches.
                // Finally the first window is submitted with the power flag false.
                mLlFourTime.setVisibility(View.GONE);
                mLlFristTime.setVisibility(View.GONE);
                mLlTwoTime.setVisibility(View.GONE);
                mLlThreeTime.setVisibility(View.GONE);

                if (mFirstStPower.isChecked()) {
                    mFirstStPower.setChecked(false);

                    mLlOnTime.setAlpha(0.3f);
                    mLlOffTime.setAlpha(0.3f);
                    mLlOffTime.setEnabled(false);
                    mLlOnTime.setEnabled(false);
                }

                if (mStPowerSencond.isChecked()) {
                    mStPowerSencond.setChecked(false);
                    mLlOffTimeTwo.setEnabled(false);
                    mLlOnTimeTwo.setEnabled(false);
                    mLlOffTimeTwo.setAlpha(0.3f);
                    mLlOnTimeTwo.setAlpha(0.3f);
                }
                if (mThirdStPower.isChecked()) {
                    mThirdStPower.setChecked(false);
                    mLlOffTimeThird.setEnabled(false);
                    mLlOnTimeThird.setEnabled(false);
                    mLlOffTimeThird.setAlpha(0.3f);
                    mLlOnTimeThird.setAlpha(0.3f);
                }
                if (mFourthStPower.isChecked()) {
                    mFourthStPower.setChecked(false);
                    mLlOffTimeFourth.setEnabled(false);
                    mLlOnTimeFourth.setEnabled(false);
                    mLlOnTimeFourth.setAlpha(0.3f);
                    mLlOffTimeFourth.setAlpha(0.3f);
                }

                // Sent on every master switch-off, including one caused by the user, with the
                // current first-window texts.
                presenter.submitSettings(mTvOffTime.getText().toString(), mTvSelectedTime.getText().toString(), null, null,
                        null, null,
                        null, null,
                        false, deviceNumber);

            }


            // Recorded for both directions, after the cascade to the window switches has finished.
            mainPowerChecked = isChecked;
        } else {

            // A window switch that changes while the master is off only logs the hint and makes
            // all four switches unclickable; its rows and sections are left as they are.
            if (!mStPower.isChecked()) {
                LogUtil.logMessageCopy(getString(R.string.please_open_right_switch));

                mFirstStPower.setClickable(false);
                mStPowerSencond.setClickable(false);
                mFourthStPower.setClickable(false);
                mThirdStPower.setClickable(false);
            } else {
                // Master on: the switches are unlocked, then only the toggled window's section is
                // shown and its rows enabled, or hidden and dimmed to 0.3.
                mFirstStPower.setClickable(true);
                mStPowerSencond.setClickable(true);
                mFourthStPower.setClickable(true);
                mThirdStPower.setClickable(true);

                if (buttonView.getId() == R.id.mTwoStPower) {

                    if (isChecked) {
                        mLlTwoTime.setVisibility(View.VISIBLE);
                        mLlOffTimeTwo.setEnabled(true);
                        mLlOnTimeTwo.setEnabled(true);
                        mLlOffTimeTwo.setAlpha(1f);
                        mLlOnTimeTwo.setAlpha(1f);
                    } else {
                        mLlTwoTime.setVisibility(View.GONE);
                        mLlOffTimeTwo.setEnabled(false);
                        mLlOnTimeTwo.setEnabled(false);
                        mLlOffTimeTwo.setAlpha(0.3f);
                        mLlOnTimeTwo.setAlpha(0.3f);
                    }

                } else if (buttonView.getId() == R.id.mThirdStPower) {
                    if (isChecked) {
                        mLlThreeTime.setVisibility(View.VISIBLE);
                        mLlOffTimeThird.setEnabled(true);
                        mLlOnTimeThird.setEnabled(true);
                        mLlOffTimeThird.setAlpha(1f);
                        mLlOnTimeThird.setAlpha(1f);
                    } else {
                        mLlThreeTime.setVisibility(View.GONE);
                        mLlOffTimeThird.setEnabled(false);
                        mLlOnTimeThird.setEnabled(false);
                        mLlOffTimeThird.setAlpha(0.3f);
                        mLlOnTimeThird.setAlpha(0.3f);
                    }
                } else if (buttonView.getId() == R.id.mFirstStPower) {
                    if (isChecked) {
                        mLlFristTime.setVisibility(View.VISIBLE);
                        mLlOffTime.setAlpha(1f);
                        mLlOffTime.setEnabled(true);
                        mLlOnTime.setAlpha(1f);
                        mLlOnTime.setEnabled(true);
                    } else {
                        mLlFristTime.setVisibility(View.GONE);
                        mLlOnTime.setAlpha(0.3f);
                        mLlOffTime.setAlpha(0.3f);
                        mLlOffTime.setEnabled(false);
                        mLlOnTime.setEnabled(false);

                    }
                } else if (buttonView.getId() == R.id.mFourthStPower) {
                    if (isChecked) {
                        mLlFourTime.setVisibility(View.VISIBLE);
                        mLlOffTimeFourth.setAlpha(1f);
                        mLlOffTimeFourth.setEnabled(true);
                        mLlOnTimeFourth.setAlpha(1f);
                        mLlOnTimeFourth.setEnabled(true);
                    } else {
                        mLlFourTime.setVisibility(View.GONE);
                        mLlOffTimeFourth.setEnabled(false);
                        mLlOnTimeFourth.setEnabled(false);
                        mLlOnTimeFourth.setAlpha(0.3f);
                        mLlOffTimeFourth.setAlpha(0.3f);
                    }
                }
            }
        }
    }

    public static String setOnTime(SettingOffOnActivity activity, String time) {
        // Stores time in mBeginTime and returns it, since an assignment expression yields the
        // assigned value.
        return activity.mBeginTime = time;
    }

    public static String getBeginTime(SettingOffOnActivity activity) {
        // Returns the last value stored through setOnTime, or null if none was stored.
        return activity.mBeginTime;
    }

    public static WheelMain getWheelMain(SettingOffOnActivity activity) {
        // Returns the wheel of the popup opened most recently, or null before the first
        // showTimePicker call.
        return activity.wheelMain;
    }
}
