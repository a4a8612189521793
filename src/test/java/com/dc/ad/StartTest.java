package com.dc.ad;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dc.ad.bean.UserBean;
import com.dc.ad.greendao.UserBeanDao;
import com.dc.ad.mvp.activity.launch.LaunchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch screen, its agreement and the login with stored credentials.
 */
public class StartTest extends AppTest {

    static final String LOGIN = "com.dc.ad.mvp.activity.login.LoginActivity";
    static final String MAIN = "com.dc.ad.mvp.activity.main.MainActivity";

    void afterTwoSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void firstStartShowsAgreementThenLoginWithoutStoredAccount() {
        open(LaunchActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.warm_prompt), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.mTvAgreementContent)).getText().length() > 0);

        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(app().prefs.getBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), false));
        afterTwoSeconds();
        assertEquals(LOGIN, started());
    }

    @Test
    public void disagreeRestartsTheApp() {
        LaunchActivity activity = open(LaunchActivity.class);
        assertTrue(exits(() -> ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick()));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(app().prefs.getBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), false));
    }

    @Test
    public void storedAccountAcceptedByBackendOpensMain() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        String password = "e10adc3949ba59abbe56e057f20f883e";
        Stands.backend.addAccount("13800000001", password, "小明", "13800000001");
        app().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), true);
        app().prefs.putString("user_name", "13800000001");
        app().prefs.putString("user_password", password);

        open(LaunchActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        afterTwoSeconds();
        waitUntil(() -> app().prefs.getString("user_id", null) != null);
        assertEquals(MAIN, started());
        assertEquals("13800000001", app().prefs.getString("user_account", null));
        UserBean user = DaoManager.getInstance(app()).getDaoSession().getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UserName.eq("13800000001")).unique();
        assertEquals(password, user.getUserPassword());
    }

    @Test
    public void storedAccountRefusedOpensLogin() {
        app().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), true);
        app().prefs.putString("user_name", "nobody");
        app().prefs.putString("user_password", "wrong");
        open(LaunchActivity.class);
        afterTwoSeconds();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LOGIN, started());
    }

    @Test
    public void offlineTheUserTableDecides() {
        offline();
        UserBean user = new UserBean();
        user.setUserName("local");
        user.setUserPassword("pw");
        DaoManager.getInstance(app()).getDaoSession().getUserBeanDao().insert(user);
        app().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), true);
        app().prefs.putString("user_name", "local");
        app().prefs.putString("user_password", "pw");
        open(LaunchActivity.class);
        afterTwoSeconds();
        assertEquals(MAIN, started());

        app().prefs.putString("user_password", "other");
        open(LaunchActivity.class);
        afterTwoSeconds();
        assertEquals(LOGIN, started());
    }

    @Test
    public void closeBroadcastFinishesTheScreen() {
        app().prefs.putBoolean(ConstantEnum.IS_ACCEPT_AGREEMENT.getDesc(), true);
        LaunchActivity activity = open(LaunchActivity.class);
        app().sendBroadcast(new Intent("android.intent.action.close.TemplateListActivity"));
        idle();
        assertTrue(activity.isFinishing());
    }
}
