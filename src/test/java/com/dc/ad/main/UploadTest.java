package com.dc.ad.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.EventMessage;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import app.AppConfig;
import standin.BoundDevices;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Play menus on the upload tab and the standalone connection to the ad device.
 */
public class UploadTest extends MainBase {

    PlayMenuBean menu(String name) {
        PlayMenuBean menu = new PlayMenuBean();
        menu.setMenu_name(name);
        menu.setUsername(USER);
        menu.setType(1);
        menu.setStatus(true);
        menu.setCreate_time(String.valueOf(System.currentTimeMillis()));
        db().getPlayMenuBeanDao().insert(menu);
        return menu;
    }

    UpLoadThemeBean theme(PlayMenuBean menu, String cover) {
        UpLoadThemeBean theme = new UpLoadThemeBean();
        theme.setProgram_id(menu.getId().intValue());
        theme.setHtml_url(AppConfig.ROOT_PATH + "html/index.html");
        theme.setCover_img(cover);
        db().getUpLoadThemeBeanDao().insert(theme);
        return theme;
    }

    UploadFragment upload() {
        return (UploadFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    void afterTwoSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    List<PlayMenuBean> stored() {
        return db().getPlayMenuBeanDao().queryBuilder().where(PlayMenuBeanDao.Properties.Username.eq(USER)).list();
    }

    @Test
    public void menusOfTheUserAreListedNewestFirstWithTheirProgramCount() {
        menu("早间");
        theme(menu("晚间"), "a.jpg");
        PlayMenuBean other = menu("别人的");
        other.setUsername("someone");
        db().getPlayMenuBeanDao().update(other);
        openMain();
        assertEquals(2, upload().mLvPlayMenu.getAdapter().getCount());
        View row = row(upload().mLvPlayMenu, 0);
        assertEquals("晚间", ((TextView) row.findViewById(R.id.mTvMenuName)).getText().toString());
        assertEquals("节目数：1", ((TextView) row.findViewById(R.id.mTvAdCount)).getText().toString());
    }

    @Test
    public void eachTabShowsOnlyItsOwnPanel() {
        menu("早间");
        openMain();
        assertEquals(View.VISIBLE, upload().mLlAdManager.getVisibility());
        assertEquals(View.GONE, upload().mLlDeviceManager.getVisibility());
        click(upload().getView().findViewById(R.id.mLlDevice));
        assertEquals(View.GONE, upload().mLlAdManager.getVisibility());
        assertEquals(View.VISIBLE, upload().mLlDeviceManager.getVisibility());
        // the delete bar waits for edit mode
        assertEquals(View.GONE, upload().mLlDelete.getVisibility());
        click(upload().getView().findViewById(R.id.mLlAdUpload));
        assertEquals(View.GONE, upload().mLlDeviceManager.getVisibility());
    }

    @Test
    public void addMenuChecksTheNameStoresItAndOpensTheUploadScreen() {
        menu("早间");
        openMain();
        click(upload().getView().findViewById(R.id.mIvAdd));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = all(dialog.getWindow().getDecorView(), EditText.class).get(0);
        Button yes = all(dialog.getWindow().getDecorView(), Button.class).get(1);
        click(yes);
        assertEquals(text(R.string.please_input_menu_name), toast());
        assertTrue(dialog.isShowing());

        name.setText("早间");
        click(yes);
        assertEquals(text(R.string.play_menu_exist_please_again_input), toast());
        assertFalse(dialog.isShowing());
        assertEquals(1, stored().size());

        click(upload().getView().findViewById(R.id.mIvAdd));
        dialog = ShadowDialog.getLatestDialog();
        all(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("午间");
        click(all(dialog.getWindow().getDecorView(), Button.class).get(1));
        assertEquals(text(R.string.bind_success), toast());
        PlayMenuBean added = db().getPlayMenuBeanDao().queryBuilder()
                .where(PlayMenuBeanDao.Properties.MenuName.eq("午间")).unique();
        assertEquals(USER, added.getUsername());
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".NewUploadActivity"));
        assertEquals(added.getId().intValue(), next.getIntExtra("meun_id", 0));
        assertEquals("upload", next.getStringExtra("oper_type"));
    }

    @Test
    public void tappingAMenuOpensItOnTheUploadScreen() {
        PlayMenuBean menu = menu("早间");
        openMain();
        upload().mLvPlayMenu.performItemClick(row(upload().mLvPlayMenu, 0), 0, 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".NewUploadActivity"));
        assertEquals(menu.getId().intValue(), next.getIntExtra("meun_id", 0));
        assertEquals(menu.getId().intValue(), app().getDisplayMode());
    }

    @Test
    public void checkedMenusAreDeletedWithTheirPrograms() {
        theme(menu("早间"), "a.jpg");
        PlayMenuBean late = menu("晚间");
        theme(late, "b.jpg");
        openMain();
        click(upload().getView().findViewById(R.id.mBtEdit));
        assertEquals(View.VISIBLE, upload().mLlDelete.getVisibility());
        click(upload().mLlDelete.findViewById(R.id.mTvDelete));
        assertEquals(text(R.string.please_oper_play_menu), toast());

        click(row(upload().mLvPlayMenu, 0).findViewById(R.id.mCbItem));
        assertFalse(upload().mCbAll.isChecked());
        click(upload().mLlDelete.findViewById(R.id.mTvDelete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        idle();
        assertEquals(1, stored().size());
        assertEquals("早间", stored().get(0).getMenu_name());
        assertEquals(1, db().getUpLoadThemeBeanDao().count());
        assertEquals(1, upload().mLvPlayMenu.getAdapter().getCount());
    }

    @Test
    public void selectAllWithoutMenusOnTheDeviceTabKeepsTheScreen() {
        openMain();
        click(upload().getView().findViewById(R.id.mLlDevice));
        click(upload().mBtEdit);
        click(upload().mCbAll);
        assertTrue(upload().mCbAll.isChecked());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rowDeleteRemovesTheMenuItsProgramsAndCover() throws Exception {
        File cover = new File(app().getFilesDir(), "cover.png");
        assertTrue(cover.createNewFile());
        theme(menu("早间"), cover.getPath());
        openMain();
        click(row(upload().mLvPlayMenu, 0).findViewById(R.id.mTvDelete));
        assertEquals(0, stored().size());
        assertEquals(0, db().getUpLoadThemeBeanDao().count());
        assertFalse(cover.exists());
    }

    @Test
    public void playAndStopGoToTheDeviceOnItsWifi() {
        PlayMenuBean menu = menu("早间");
        openMain();
        click(row(upload().mLvPlayMenu, 0).findViewById(R.id.mTvPlay));
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(app()).getNextStartedActivity().getAction());

        onDeviceWifi();
        click(row(upload().mLvPlayMenu, 0).findViewById(R.id.mTvPlay));
        String key = "menu." + menu.getId();
        waitUntil(() -> "false".equals(Stands.device.settings.get(key)));
        waitUntil(() -> !stored().get(0).getStatus());
        click(row(upload().mLvPlayMenu, 0).findViewById(R.id.mTvStop));
        waitUntil(() -> "true".equals(Stands.device.settings.get(key)));
        waitUntil(() -> stored().get(0).getStatus());
    }

    DeviceBean device(String alias, String number) {
        DeviceBean device = new DeviceBean();
        device.setUsername(USER);
        device.setAliasName(alias);
        device.setDeviceNumber(number);
        db().getDeviceBeanDao().insert(device);
        return device;
    }

    @Test
    public void onTheDeviceWifiTheStoredDevicesAreProbedUntilOneAnswers() {
        onDeviceWifi();
        device("客厅", "SN-OTHER");
        device("门店", Stands.device.sn);
        openMain();
        afterTwoSeconds();
        TextView status = upload().mTvConnectStatus;
        waitUntil(() -> "门店".equals(status.getText().toString()));
        assertEquals(Color.parseColor("#25c547"), status.getCurrentTextColor());
        assertEquals(Stands.device.version, app().prefs.getString("device_version", null));
        waitUntil(() -> Stands.device.settings.get("time") != null);
    }

    @Test
    public void onTheInternetTheBackendsBoundDevicesReplaceTheStoredOnes() {
        device("旧的", "SN-OLD");
        BoundDevices.add(Stands.backend, USER, "总店", Stands.device.sn);
        openMain();
        afterTwoSeconds();
        waitUntil(() -> "总店".equals(upload().mTvConnectStatus.getText().toString()));
        List<DeviceBean> devices = db().getDeviceBeanDao().loadAll();
        assertEquals(1, devices.size());
        assertEquals(Stands.device.sn, devices.get(0).getDeviceNumber());
    }

    @Test
    public void withoutBoundDevicesTheUserIsAskedToBindOne() {
        onDeviceWifi();
        openMain();
        afterTwoSeconds();
        waitUntil(() -> text(R.string.please_bind_device).equals(toast()));
        assertEquals(text(R.string.not_connect), upload().mTvConnectStatus.getText().toString());
    }

    @Test
    public void connectButtonOpensWifiPickerOrDeviceSettings() {
        openMain();
        click(upload().mTvConnect);
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(app()).getNextStartedActivity().getAction());
        onDeviceWifi();
        click(upload().mTvConnect);
        assertTrue(started().endsWith(".SystemSettingActivity"));
    }

    @Test
    public void scannerOpensAddDevice() {
        openMain();
        click(upload().getView().findViewById(R.id.mTvScanner));
        assertTrue(started().endsWith(".AddDeviceActivity"));
    }

    @Test
    public void refreshEventAndBackLeaveEditMode() {
        menu("早间");
        openMain();
        click(upload().mBtEdit);
        EventBus.getDefault().post(new EventMessage("refresh"));
        idle();
        assertEquals(View.GONE, upload().mLlDelete.getVisibility());
        assertEquals(View.VISIBLE, upload().mBtEdit.getVisibility());

        click(upload().mBtEdit);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(text(R.string.exit_app), toast());
        assertEquals(View.GONE, upload().mLlDelete.getVisibility());
        assertFalse(main.isFinishing());
    }

    @Test
    public void afterTheMainScreenWasStoppedBackStillLeavesEditMode() {
        menu("早间");
        openMain();
        controller.pause().stop().start().resume();
        idle();
        click(upload().mBtEdit);
        assertEquals(View.VISIBLE, upload().mLlDelete.getVisibility());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(View.GONE, upload().mLlDelete.getVisibility());
    }
}
