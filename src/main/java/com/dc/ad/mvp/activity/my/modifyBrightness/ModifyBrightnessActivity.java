/*
 * Shows and edits a device's brightness with a seek bar ranging from 0 to 255 and a percentage
 * label. initData places the bar at the saved "brightness_value" preference, attaches the
 * listener, and asks the presenter to load the device's value, which setBrightness displays. Each
 * progress change updates brightnessProgress and the label. Save checks the range and passes the
 * value to the presenter, and onBrightnessChanged closes the screen.
 */
package com.dc.ad.mvp.activity.my.modifyBrightness;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.brightness.BrightnessPresenter;
import app.ui.brightness.BrightnessView;
import app.ui.brightness.BrightnessPresenterImpl;
import app.util.StatusBarUtils;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ModifyBrightnessActivity extends BaseActivity implements BrightnessView, SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.seekbar_self)
    public SeekBar mSeekbarSelf;
    @BindView(R.id.mTvPercentage)
    public TextView mTvPercentage;
    public BrightnessPresenter presenter;
    /**
     * Starts at the bar's initial progress and then changes through onProgressChanged; Save sends this value.
     */
    public int brightnessProgress;
    /**
     * Read from the launching intent's extras; it stays null when there are none, and Save then
     * does nothing.
     */
    public String deviceNumber;

    @Override
    public void onBrightnessChanged() {
        finish();
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        presenter = new BrightnessPresenterImpl(this);
        mTvOper.setText(getString(R.string.saves));
        mTvTitle.setText(getString(R.string.adjust_luminance));
        brightnessProgress = 100;
        mSeekbarSelf.setMax(255);
        int brightness_value = App.getApplicationInstance().prefs.getInt("brightness_value", 0);
        // This runs before the listener is attached, so the saved value moves the bar but does not
        // change the label; brightnessProgress is copied from the bar here.
        mSeekbarSelf.setProgress(brightness_value);
        brightnessProgress = mSeekbarSelf.getProgress();
        mSeekbarSelf.setOnSeekBarChangeListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceNumber = bundle.getString("device_number");
            presenter.loadBrightness(deviceNumber);
        }
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_modify_brightness;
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
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        brightnessProgress = seekBar.getProgress();
        mTvPercentage.setVisibility(View.VISIBLE);
        mTvPercentage.setText(formatPercentage(brightnessProgress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @OnClick({R.id.mLlBack, R.id.mLlSave})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.mLlSave:
                bundle = getIntent().getExtras();
                if (bundle != null) {
                    int i = brightnessProgress;
                    // Only 31 through 225 is accepted: for example, 30 is refused and 31 is sent.
                    if (i <= 30 || i > 225) {
                        ToastUtils.getInstance().show("亮度值必须在30到225之间");
                        return;
                    }
                    presenter.setBrightnessOnServer(i, deviceNumber);
                }
                break;
            case R.id.mLlBack:
                finish();
                break;
        }
    }

    @Override
    public void setBrightness(String brightness) {
        if (brightness != null) {
            mTvPercentage.setVisibility(View.VISIBLE);
            // A non-numeric string makes Integer.parseInt throw NumberFormatException. Setting the
            // progress afterwards also fires onProgressChanged when the value differs, which
            // writes the same label again.
            mTvPercentage.setText(formatPercentage(Integer.parseInt(brightness)));
            mSeekbarSelf.setProgress(Integer.parseInt(brightness));
        } else {
            mTvPercentage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns a progress value into a whole percent of 225. For 100, 100/225f is about 0.444, which
     * formats as ".44" and parses to 0.44; times 100 that gives 44.0, and cutting at the dot
     * yields "44%". A value of 225 gives "1.00", then 100.0 and "100%".
     */
    public final String formatPercentage(int brightnessProgress) {
        // fixed symbols so the formatted text can always be parsed back as a float
        DecimalFormat decimalFormat = new DecimalFormat("###.00", DecimalFormatSymbols.getInstance(Locale.US));
        float progresss = brightnessProgress / 225f;
        String format = decimalFormat.format(progresss);
        float v = 100 * Float.parseFloat(format);
        String s = String.valueOf(v);
        // The float text, such as "44.0", is cut at its last dot, so the fraction is dropped
        // rather than rounded.
        String substring = s.substring(0, s.lastIndexOf("."));
        return substring + "%";
    }
}
