/*
 * Runs the send screen for one device: initData reads the device number and menu id from the
 * launching extras, builds a ThemeUploadPresenter around the upload grid, and sets the title and
 * submit button text. Clicks go to the presenter, which reports back through the
 * UploadStateListener callbacks; onUploadResult enables or dims the submit button and
 * onUploadSuccess closes the screen. The save link and onDestroy also notify the presenter before
 * navigation or teardown, so the presenter field must be set by initData before either can run.
 */
package com.dc.ad.mvp.activity.uploadlistbackup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.theme.upload.ThemeUploadPresenter;
import app.theme.upload.UploadCallback;
import app.theme.upload.UploadStateListener;
import app.util.LogUtil;
import app.util.StatusBarUtils;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.AnimDownloadProgressButton;

import java.io.Serializable;

public class NewUploadActivity extends BaseActivity implements UploadStateListener, AdapterView.OnItemClickListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mGvUpload)
    public GridView mGvUpload;
    @BindView(R.id.mBtSubmit)
    public AnimDownloadProgressButton mBtSubmit;
    @BindView(R.id.mLlUploadList)
    public LinearLayout mLlUploadList;

    /**
     * Read from the "meun_id" extra; stays 0 when the activity starts without extras, and is
     * forwarded unchanged when save opens the template list.
     */
    public int menuId;
    public UploadCallback presenter;
    public String deviceNumber;   // 设备号

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_new_theme_upload;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            deviceNumber = bundle.getString("device_number");
            menuId = bundle.getInt("meun_id");
        }

        // Built after the views are bound because it receives mGvUpload; a missing bundle still
        // reaches here, with a null device number and menu id 0.
        presenter = new ThemeUploadPresenter(this, this, mGvUpload, deviceNumber, menuId);
        mTvTitle.setText(R.string.send);
        mBtSubmit.setCurrentText(getString(R.string.send));
        mGvUpload.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onUploadCancel();
    }

    @OnClick({R.id.mLlBack, R.id.mLlSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            case R.id.mLlSave:
                // The presenter's error callback runs first, then the template list opens in "add"
                // mode with a null theme bean and the same device number and menu id.
                presenter.onUploadError();
                Bundle bundle = new Bundle();
                bundle.putString("oper_type", "add");
                bundle.putSerializable("upLoadThemeBean", (Serializable) null);
                bundle.putString("device_number", deviceNumber);
                bundle.putInt("meun_id", menuId);
                navigateTo("/app/UploadTemplateListActivity", bundle, true);

                break;
        }
    }

    /**
     * The completion flag is not used; the screen changes only through onUploadResult and
     * onUploadSuccess.
     */
    @Override
    public void onUploadCompleted(boolean result) {

    }

    @Override
    public void onUploadSuccess() {
        finish();
    }

    @Override
    public void onUploadResult(boolean result) {
        // The button is dimmed to 0.3 unless result is true. It is enabled only when result is true,
        // and its state is reset to 0.
        mBtSubmit.setAlpha(result ? 1f : 0.3f);
        mBtSubmit.setEnabled(result);
        mBtSubmit.setState(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick(R.id.mBtSubmit)
    public void onViewClicked() {
        // Any tag text other than "" (null included) lets the presenter drive the send through the
        // submit button and the list container.
        if(!"".equals(presenter.getTagText())){
            presenter.bindButton(mBtSubmit, mLlUploadList);
        }else{
            // no device connection yet: ask the user to pick the device's Wi-Fi
            presenter.onUploadStart();
            LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            Intent wifiSettingsIntent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
            // The flag starts the system Wi-Fi picker in its own task.
            wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(wifiSettingsIntent);
        }
    }
}
