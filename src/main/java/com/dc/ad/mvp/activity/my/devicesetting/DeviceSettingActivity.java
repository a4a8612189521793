/*
 * Lets the user adjust volume, brightness and screen orientation for a device. Starting values
 * come from stored preferences. Outside network mode, the screen reads a device number from the
 * intent and asks the presenter for the device's status. It then sends each volume or orientation
 * change straight to the device, and onResult feeds a returned volume back into the slider. In
 * network mode, changes are kept locally in preferences, and the submit button passes volume,
 * brightness and orientation on to the device group screen. Brightness slider events go to a
 * separate BrightnessSeekListener built with this activity.
 */
package com.dc.ad.mvp.activity.my.devicesetting;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.devicesetting.BrightnessSeekListener;
import app.devicesetting.DeviceSettingApi;
import app.devicesetting.DeviceSettingPresenter;
import app.devicesetting.SettingResultListener;
import app.util.PreferenceHelper;
import app.util.StatusBarUtils;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DeviceSettingActivity extends BaseActivity implements SettingResultListener, SeekBar.OnSeekBarChangeListener {


    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.seekbar_self)
    public SeekBar mSeekbarSelf;
    @BindView(R.id.mTvPercentage)
    public TextView mTvPercentage;
    @BindView(R.id.mSbBrightness)
    public SeekBar mSbBrightness;
    @BindView(R.id.mTvLandScape)
    public TextView mTvLandScape;
    @BindView(R.id.mTvPortrait)
    public TextView mTvPortrait;
    @BindView(R.id.mTvReverseLandScape)
    public TextView mTvReverseLandScape;
    @BindView(R.id.mTvReversePortrait)
    public TextView mTvReversePortrait;
    @BindView(R.id.mTvSubmit)
    public TextView mTvSumbit;
    /**
     * Empty until read from the extras; in network mode it stays empty, and nothing is sent to a
     * device.
     */
    public String deviceNumber;
    public DeviceSettingApi presenter;
    public int brightness;
    /**
     * Last accepted volume, 0 to 15 when set from the slider.
     */
    public int volume;
    /**
     * Mirrors the volume slider position; its start value of 100 is overwritten on the first
     * change.
     */
    public int currentProgress;

    /**
     * 0 to 3 as listed in updateOrientation; -1 from the preference default means no option is
     * selected.
     */
    public int orientation;

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new DeviceSettingPresenter(this);
        deviceNumber = "";
        mTvTitle.setText(getString(R.string.device_setting));
        currentProgress = 100;
        // Defaults apply when nothing is stored: brightness 180, volume 0, orientation -1. The
        // value -1 matches no case in updateOrientation, so every option keeps its plain icon.
        brightness = App.getApplicationInstance().prefs.getInt("brightness_value", 180);
        volume = App.getApplicationInstance().prefs.getInt("volume_value", 0);
        orientation = App.getApplicationInstance().prefs.getInt("orientation", -1);
        updateOrientation(orientation);
        mSeekbarSelf.setProgress(volume);
        mSbBrightness.setProgress(brightness);
        // Listeners are attached after the initial setProgress calls, so restoring the saved
        // values does not run onProgressChanged and store or resend them.
        mSeekbarSelf.setOnSeekBarChangeListener(this);
        // A device number is read and its status queried only outside network mode and only with
        // extras present. An absent device_number key leaves deviceNumber null.
        if (!App.getApplicationInstance().isNetworkModeOn() && getIntent().getExtras() != null) {
            deviceNumber = getIntent().getExtras().getString("device_number");
            presenter.queryStatus(deviceNumber);
        }
        mSbBrightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        // Submit is shown only in network mode, where changes are collected rather than sent.
        if (App.getApplicationInstance().isNetworkModeOn()) {
            mTvSumbit.setVisibility(View.VISIBLE);
        } else {
            mTvSumbit.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setColor(this, R.color.loginback);
        return R.layout.activity_device_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar) {}

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {}

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // The label updates for every value, but only 0 to 15 is stored and sent; a higher value
        // leaves volume unchanged.
        mTvPercentage.setText(formatPercent(progress));
        currentProgress = seekBar.getProgress();
        if (currentProgress >= 0 && currentProgress <= 15) {
            volume = currentProgress;
            spUtil.putInt("volume_value", volume);
            if (!App.getApplicationInstance().isNetworkModeOn()) {
                presenter.setVolume(currentProgress, deviceNumber);
            }
        }
    }

    @Override
    public void onResult(String msg) {
        // A null message is ignored; any other message must parse as an int, or parseInt throws.
        // With the volume listener attached, setProgress to a different value also runs
        // onProgressChanged, which stores it and, outside network mode, sends it to the device
        // again.
        if(msg != null) {
            mTvPercentage.setText(formatPercent(Integer.parseInt(msg)));
            mSeekbarSelf.setProgress(Integer.parseInt(msg));
        }
    }

    @OnClick({R.id.mLlBack, R.id.mTvLandScape, R.id.mTvPortrait, R.id.mTvReverseLandScape, R.id.mTvReversePortrait})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            // Each orientation button follows the same rule. In network mode the icons and the
            // stored preference change at once; otherwise only the request goes to the presenter,
            // and the icons here are left as they were.
            case R.id.mTvLandScape: {
                int portrait = 0;
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    updateOrientation(portrait);
                    App.getApplicationInstance().prefs.putInt("orientation", portrait);
                } else {
                    presenter.setOrientation(portrait, deviceNumber);
                }
                break;
            }
            case R.id.mTvPortrait: {
                int portrait = 1;
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    updateOrientation(portrait);
                    App.getApplicationInstance().prefs.putInt("orientation", portrait);
                } else {
                    presenter.setOrientation(portrait, deviceNumber);
                }
                break;
            }
            case R.id.mTvReverseLandScape: {
                int portrait = 2;
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    updateOrientation(portrait);
                    App.getApplicationInstance().prefs.putInt("orientation", portrait);
                } else {
                    presenter.setOrientation(portrait, deviceNumber);
                }
                break;
            }
            case R.id.mTvReversePortrait: {
                int portrait = 3;
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    updateOrientation(portrait);
                    App.getApplicationInstance().prefs.putInt("orientation", portrait);
                } else {
                    presenter.setOrientation(portrait, deviceNumber);
                }
                break;
            }
            default:
        }
    }

    /**
     * Turns a slider step into a whole percent, with 16 steps as 100. It divides by 16, rounds to
     * two decimals with a US '.' separator so parseFloat can read the text back, multiplies by
     * 100, and cuts from the last '.'. For 4: 0.25 formats as ".25", parses to 0.25, becomes 25.0
     * and ends as "25%". For 16: "1.00", then 100.0, then "100%".
     */
    public final String formatPercent(int progress) {
        DecimalFormat decimalFormat = new DecimalFormat("###.00", DecimalFormatSymbols.getInstance(Locale.US));
        float percent = progress/16.0f;
        float finalPercent = Float.parseFloat(decimalFormat.format(percent)) * 100.0f;
        String finalPercentStr = String.valueOf(finalPercent);
        String truePercent = finalPercentStr.substring(0, finalPercentStr.lastIndexOf("."));
        return truePercent + "%";
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so each drawable gets bounds of its
     * minimum size.
     */
    public final Drawable loadDrawableBounds(int resource) {
        Drawable drawable = getResources().getDrawable(resource);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Stores the value, gives the chosen option the check icon and gives the other three their
     * direction icons. Values outside 0 to 3 change only the field.
     */
    public final void updateOrientation(int orientation) {
        this.orientation = orientation;
        Drawable p1;
        Drawable p2;
        Drawable p3;
        Drawable p4;
        // 0 横屏，1 竖屏，2 反向横屏，3 反向竖屏
        switch (orientation) {
            case 1: {
                p1 = loadDrawableBounds(R.mipmap.direction_ic1);
                p2 = loadDrawableBounds(R.mipmap.icon_orientation_check);
                p3 = loadDrawableBounds(R.mipmap.direction_i2);
                p4 = loadDrawableBounds(R.mipmap.direction_ic4);
                mTvLandScape.setCompoundDrawables(p1, null, null, null);
                mTvPortrait.setCompoundDrawables(p2, null, null, null);
                mTvReverseLandScape.setCompoundDrawables(p3, null, null, null);
                mTvReversePortrait.setCompoundDrawables(p4, null, null, null);
                break;
            }
            case 2: {
                p1 = loadDrawableBounds(R.mipmap.direction_ic1);
                p2 = loadDrawableBounds(R.mipmap.direction_ic2);
                p3 = loadDrawableBounds(R.mipmap.icon_orientation_check);
                p4 = loadDrawableBounds(R.mipmap.direction_ic4);
                mTvLandScape.setCompoundDrawables(p1, null, null, null);
                mTvPortrait.setCompoundDrawables(p2, null, null, null);
                mTvReverseLandScape.setCompoundDrawables(p3, null, null, null);
                mTvReversePortrait.setCompoundDrawables(p4, null, null, null);
                break;
            }
            case 3: {
                p1 = loadDrawableBounds(R.mipmap.direction_ic1);
                p2 = loadDrawableBounds(R.mipmap.direction_ic2);
                p3 = loadDrawableBounds(R.mipmap.direction_i2);
                p4 = loadDrawableBounds(R.mipmap.icon_orientation_check);
                mTvLandScape.setCompoundDrawables(p1, null, null, null);
                mTvPortrait.setCompoundDrawables(p2, null, null, null);
                mTvReverseLandScape.setCompoundDrawables(p3, null, null, null);
                mTvReversePortrait.setCompoundDrawables(p4, null, null, null);
                break;
            }
            case 0: {
                p1 = loadDrawableBounds(R.mipmap.icon_orientation_check);
                p2 = loadDrawableBounds(R.mipmap.direction_ic2);
                p3 = loadDrawableBounds(R.mipmap.direction_i2);
                p4 = loadDrawableBounds(R.mipmap.direction_ic4);
                mTvLandScape.setCompoundDrawables(p1, null, null, null);
                mTvPortrait.setCompoundDrawables(p2, null, null, null);
                mTvReverseLandScape.setCompoundDrawables(p3, null, null, null);
                mTvReversePortrait.setCompoundDrawables(p4, null, null, null);
                break;
            }
        }
    }

    /**
     * Packs the current volume, brightness and orientation plus the DEVICE_OPER to DEVICE_SET
     * marker, and keeps this screen open underneath.
     */
    @OnClick(R.id.mTvSubmit)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("volume_value", volume);
        bundle.putInt("brightness_value", brightness);
        bundle.putInt("orientation", orientation);
        bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_SET.getDesc());
        // 跳转到设备分组页面
        navigateToStay("/app/DeviceGroupActivity", bundle);
    }

    /**
     * Static accessors give code outside the activity access to its state; setBrightness returns
     * the value it assigned.
     */
    public static int setBrightness(DeviceSettingActivity activity, int brightness) {
        return activity.brightness = brightness;
    }

    public static int getBrightness(DeviceSettingActivity activity) {
        return activity.brightness;
    }

    public static PreferenceHelper getPrefs(DeviceSettingActivity activity) {
        return activity.spUtil;
    }

    public static DeviceSettingApi getPresenter(DeviceSettingActivity activity) {
        return activity.presenter;
    }

    public static String getDeviceNumber(DeviceSettingActivity activity) {
        return activity.deviceNumber;
    }
}
