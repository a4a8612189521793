/*
 * Shows the user's profile page: app version, user name, device number, and a set of rows for
 * settings, documents, help and logout, driven by a MinePresenter. The presenter is created and
 * attached while the content view is built, and initData then asks it for the version. onResume
 * refreshes the name and device number on every resume. Results come back through the MineView
 * callbacks, and the version is the only one moved onto the UI thread. Whether the network mode is
 * on controls the visibility of the system-setting row and mViewDeviceSet.
 */
package com.dc.ad.mvp.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.mine.update.MinePresenter;
import app.mine.update.MineView;
import app.mine.update.VersionTextUpdater;
import app.util.AppManager;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseFragment;
import com.yalantis.ucrop.view.CropImageView;

/**
 * 我的信息页面
 */
public class MyFragment extends BaseFragment<MinePresenter> implements MineView {

    /**
     * Both unbinder and mainUnbinder are released in onDestroyView; mainUnbinder holds the result of the second
     * ButterKnife.bind call in onCreateView.
     */
    public Unbinder unbinder;
    /**
     * Both bindings attach listeners to the same views, and setOnClickListener replaces the
     * earlier one, so the clicks end up going to the listeners from the second bind.
     */
    public Unbinder mainUnbinder;
    @BindView(R.id.mTvMyName)
    public TextView mTvMyName;
    @BindView(R.id.mTvUpLog)
    public TextView mTvUpLog;
    @BindView(R.id.mTvNewVersion)
    public TextView mTvNewVersion;
    @BindView(R.id.mIvHead)
    public CropImageView mIvHead;
    @BindView(R.id.mTvAccount)
    public TextView mTvAccount;
    @BindView(R.id.mLlSystemSetting)
    public LinearLayout mLlSystemSetting;
    @BindView(R.id.mViewDeviceSet)
    public View mViewDeviceSet;

    /**
     * 获取我的信息实例
     */
    public static synchronized MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Unlike the home screen, this presenter takes no constructor arguments and gets the
        // fragment only through attachView.
        presenter = new MinePresenter();
        presenter.attachView(this);
        return inflater.inflate(R.layout.fragment_my, null, false);
    }

    @Override
    public void initData() {
        Logger.d("initData");
        // The version is not returned here; it arrives later through showVersion.
        presenter.getVersion();
        // GONE removes the row from the layout, so no space is left where it would be.
        mTvUpLog.setVisibility(View.GONE);
        // Maps the boolean to a View visibility constant, because showNetworkMode passes its
        // argument straight to setVisibility.
        if (App.getApplicationInstance().isNetworkModeOn()){
            showNetworkMode(View.VISIBLE);
        }else {
            showNetworkMode(View.GONE);
        }
    }

    @Override
    public void showVersion(String version) {
        Logger.d("version:" + version);
        // If the fragment is detached when the version arrives, the update is dropped.
        if (getActivity() == null) {
            return;
        }
        // Posts the text change to the main thread, so showVersion can be called from a background
        // thread.
        getActivity().runOnUiThread(new VersionTextUpdater(this, version));
    }

    @Override
    public void showUserName(String userName) {
        // Sets the text directly without switching threads, so the caller must already be on the
        // main thread.
        mTvMyName.setText(userName);
    }

    @Override
    public void showNetworkMode(int networkMode) {
        // The argument must be a View visibility constant such as View.VISIBLE or View.GONE, and
        // it is applied to both views.
        mLlSystemSetting.setVisibility(networkMode);
        mViewDeviceSet.setVisibility(networkMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Only this first bind checks for null; the second bind below does not.
        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }
        Logger.d("onCreateView");
        // Makes a second binding over the same view, which onDestroyView also releases.
        mainUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both bindings set the same fields to null, and each one throws only if it is unbound
        // twice.
        unbinder.unbind();
        mainUnbinder.unbind();
    }

    @OnClick(R.id.mLlAgreement)
    public void onMLlAgreementClicked() {
        Bundle bundle = new Bundle();
        // AgreementActivity reads the page address and title from these two keys; the privacy
        // handler uses the same keys.
        bundle.putString("privacy_url", "http://www.vendor.example/assets/video/agreement.html");
        bundle.putString("title", App.getApplicationInstance().getResources().getString(R.string.user_agreement));
        AppManager.navigateWithArgsAndFinish("/app/AgreementActivity",bundle,false,getActivity());
    }

    @OnClick(R.id.mLlPrivacyPolicy)
    public void onMLlPrivacyPolicyClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("privacy_url", "http://www.vendor.example/assets/video/privacy.html");
        bundle.putString("title", App.getApplicationInstance().getResources().getString(R.string.user_privacy_policy));
        AppManager.navigateWithArgsAndFinish("/app/AgreementActivity",bundle,false,getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // Runs on every resume, so the name and device number update after returning from another
        // screen.
        presenter.getUserName();
        presenter.loadDeviceNumber();
    }

    @OnClick({R.id.mLlAccountInfo, R.id.mLlSystemSetting, R.id.mLlModifyPwd,
            R.id.mTvUpLog, R.id.mLlAppUpdate, R.id.mLlSetAdServerIP, R.id.mLlMyTemplate, R.id.mLlMyDevice,
            R.id.mLlHelp, R.id.mLlLogout})
    public void onViewClicked(View view) {
        // The ids mLlSetAdServerIP and mLlModifyPwd are routed here but do nothing.
        switch (view.getId()) {
            case R.id.mLlAccountInfo:
                AppManager.navigateTo("/app/ShowAccountActivity");
                break;
            case R.id.mLlSystemSetting:
                AppManager.navigateTo("/app/SystemSettingActivity");
                break;
            case R.id.mLlMyTemplate:
                presenter.openTemplateList(getActivity());
                break;
            case R.id.mTvUpLog:
                // The mTvUpLog row, hidden in initData, clears the cache when it is clicked.
                presenter.clearCache();
                break;
            case R.id.mLlAppUpdate:
                presenter.openNetworkSettings(getActivity());
                break;
            case R.id.mLlSetAdServerIP:
                break;
            case R.id.mLlHelp:
                AppManager.navigateTo("/app/HelpManagementActivity");
                break;
            case R.id.mLlLogout:
                // Finishes every activity on the stack before going to login, so back navigation
                // cannot return to a logged-in screen.
                AppManager.getInstance().finishAll();
                AppManager.navigateAndFinish("/app/LoginActivity",true,getActivity());
                break;
            case R.id.mLlModifyPwd:
                break;
            case R.id.mLlMyDevice:
                AppManager.navigateTo("/app/DeviceGroupActivity");
                break;
            default:
                break;
        }
    }


    @Override
    public void showDeviceNumber(String deviceNumber) {
        mTvAccount.setText(deviceNumber);
    }

    @OnClick(R.id.mLLNetWorkModel)
    public void onViewClicked() {
        presenter.showNetworkModeDialog(getActivity());
    }
}
