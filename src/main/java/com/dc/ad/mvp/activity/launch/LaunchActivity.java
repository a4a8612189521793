/*
 * Launch screen that hands the user-agreement step to AgreementPresenter and routes on its
 * callbacks. initData creates the presenter with this activity as callback. onLoginResult then
 * opens the main or login screen, while a rejected agreement or the back key finishes, restarts
 * the app and kills the process. onDestroy stops the presenter.
 */
package com.dc.ad.mvp.activity.launch;

import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import c.e.a.c.a.agreement.Stoppable;
import c.e.a.c.a.agreement.StartupCallback;
import c.e.a.c.a.agreement.AgreementPresenter;

import app.util.AppManager;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.mvp.base.BaseActivity;

public class LaunchActivity extends BaseActivity implements StartupCallback {

    /**
     * Created in initData; onDestroy calls onStop on it without a null check.
     */
    public Stoppable stoppable;




    @Override
    public void onLoginResult(boolean isLogin) {

        if (isLogin) {
            navigateAndMaybeFinish("/app/MainActivity", true);
        } else {
            navigateAndMaybeFinish("/app/LoginActivity", true);
        }
    }

    @Override
    public void onAgreementRejected() {

        finish();
        // The restart is requested before the current process is killed, since killProcess ends
        // this code at once.
        AppManager.getInstance().restartApp(App.getApplicationInstance());
        Process.killProcess(Process.myPid());
    }



    @Override
    public void initData(Bundle savedInstanceState) {

        stoppable = new AgreementPresenter(this, this, this);//用户协议

        // Inherited flag, set false for this screen.
        needPermissions = false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_launch;
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        stoppable.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back counts as rejecting the agreement, so it ends the process instead of returning.
            onAgreementRejected();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
