/*
 * Lets the user switch a marquee on or off and edit its text, then sends that choice on. initData
 * restores the switch and text field from the "marquee_text" preference. onCheckedChanged copies
 * the switch into marqueeEnabled and enables the field only while the switch is on. On submit,
 * network mode packs the text and state into a bundle for the device group screen and updates the
 * stored preference; otherwise the presenter submits them with the device number from the
 * launching intent.
 */
package com.dc.ad.mvp.activity.my.marquee;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.marquee.MarqueePresenter;
import app.ui.marquee.MarqueeView;
import app.ui.marquee.MarqueePresenterImpl;
import app.util.LogUtil;
import app.util.StatusBarUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

/**
 * 设置跑马灯文字内容及开关状态
 */

public class SetMarqueeActivity extends BaseActivity implements MarqueeView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mStPower)
    public Switch mStPower;
    @BindView(R.id.mEtMarquee)
    public EditText mEtMarquee;
    /**
     * Only onCheckedChanged writes this flag, so it follows the switch and stays false until the
     * switch first reports a change.
     */
    public boolean marqueeEnabled;
    public MarqueePresenter presenter;

    @Override
    public void initData(Bundle saveInstanceState) {
        presenter = new MarqueePresenterImpl(this);
        mTvTitle.setText(getText(R.string.set_marquee));
        // The listener is attached before setChecked below, so setChecked(true) runs
        // onCheckedChanged, which sets marqueeEnabled and enables the field.
        mStPower.setOnCheckedChangeListener(this);

        String s = App.getApplicationInstance().prefs.getString("marquee_text", "");
        if (!"".equals(s)) {
            mStPower.setChecked(true);
            mEtMarquee.setText(s);
        } else {
            // setChecked(false) calls the listener only if the state actually changes, so the
            // field is disabled and dimmed here directly.
            mStPower.setChecked(false);
            mEtMarquee.setEnabled(false);
            mEtMarquee.setAlpha(0.3f);
        }
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_set_marquee;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        marqueeEnabled = isChecked;
        if (isChecked) {
            mEtMarquee.setEnabled(true);
            mEtMarquee.setAlpha(1.0f);
        } else {
            mEtMarquee.setEnabled(false);
            mEtMarquee.setAlpha(0.3f);
        }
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

    @OnClick(R.id.mLlBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
        }
    }

    @OnClick(R.id.mTvOper)
    public void onViewClicked() {
        // Empty text is refused only while the marquee is on; turning it off may be submitted with
        // an empty field.
        if (mEtMarquee.getText().toString().isEmpty() && marqueeEnabled) {
            LogUtil.logMessageCopy(App.getApplicationInstance().getString(R.string.please_input_marquee));
            return;
        }
        // Without extras from the launching intent the click does nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            boolean networkModeOn = App.getApplicationInstance().isNetworkModeOn();

            if (networkModeOn) {
                Bundle bundle1 = new Bundle();
                //存跑马灯文字
                bundle1.putString("marquee_text", mEtMarquee.getText().toString());
                // The state travels as the text "true" or "false".
                bundle1.putString("state", String.valueOf(marqueeEnabled));
                bundle1.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_MARGUEE.getDesc());

                // This is the only place that writes or clears the preference initData reads back,
                // so it changes only in network mode.
                if (marqueeEnabled) {
                    App.getApplicationInstance().prefs.putString("marquee_text", mEtMarquee.getText().toString());
                } else {
                    App.getApplicationInstance().prefs.remove("marquee_text");
                }

                navigateToStay("/app/DeviceGroupActivity", bundle1);
            } else {
                presenter.submitMarquee(bundle.getString("device_number"), mEtMarquee.getText().toString(), marqueeEnabled);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
