package com.dc.ad.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity;
import com.dc.ad.view.EditDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device group screen in network mode.
 */
public class DeviceGroupTest extends DeviceTestBase {

    @Before
    public void setUp() {
        signIn();
    }

    DeviceGroupActivity openGroups(Bundle extras) {
        DeviceGroupActivity activity = open(DeviceGroupActivity.class, intent(DeviceGroupActivity.class, extras));
        waitUntil(() -> activity.mLvDeviceGroup.getAdapter() != null);
        return activity;
    }

    /** The screen as a settings screen hands an operation over. */
    DeviceGroupActivity openWithOperation(ConstantEnum operation, Bundle extras) {
        extras.putString(ConstantEnum.DEVICE_OPER.name(), operation.getDesc());
        return openGroups(extras);
    }

    @Test
    public void listsGroupsAndDevices() {
        Object groupId = group("一楼").get("groupid");
        device("大厅屏", groupId);
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        assertNotNull(row(activity.mLvDeviceGroup, "一楼"));
        assertNotNull(row(activity.mLvDeviceGroup, "门口屏"));
        assertNull(row(activity.mLvDeviceGroup, "大厅屏"));
    }

    @Test
    public void emptyListShowsTheGuide() {
        DeviceGroupActivity activity = open(DeviceGroupActivity.class, intent(DeviceGroupActivity.class, new Bundle()));
        waitUntil(() -> activity.guideShowing);
        assertNull(activity.mLvDeviceGroup.getAdapter());
    }

    @Test
    public void deleteBarOnlyInDeleteModeAndDeviceRowsWithoutSettingOrDelete() {
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        assertEquals(View.GONE, activity.mLlDelete.getVisibility());
        assertTrue(activity.mLlDeleteIcon.isShown());
        View row = row(activity.mLvDeviceGroup, "门口屏");
        assertNull(find(row, TextView.class, text(R.string.device_setting)));
        assertNull(find(row, TextView.class, text(R.string.delete)));
        menu(activity.mLlDeleteIcon, 2);
        assertEquals(View.VISIBLE, activity.mLlDelete.getVisibility());
    }

    @Test
    public void addGroup() {
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 0);
        EditDialog dialog = (EditDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText("二楼");
        find(dialog.getWindow().getDecorView(), TextView.class, text(R.string.confirm)).performClick();
        waitUntil(() -> row(activity.mLvDeviceGroup, "二楼") != null);
        assertEquals(text(R.string.bind_success), toast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyGroupNameIsRefused() {
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 0);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(dialog, TextView.class, text(R.string.confirm)).performClick();
        assertEquals(text(R.string.please_input_group_name), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addDeviceOpensTheAddScreen() {
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 1);
        assertEquals("com.dc.ad.mvp.activity.adddevice.AddDeviceActivity", started());
    }

    @Test
    public void deleteSelectedGroupsAndDevices() {
        Object groupId = group("一楼").get("groupid");
        Map<String, Object> inGroup = device("大厅屏", groupId);
        Map<String, Object> loose = device("门口屏", null);
        Map<String, Object> kept = device("电梯屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 2);
        check(activity.mLvDeviceGroup, "一楼");
        check(activity.mLvDeviceGroup, "门口屏");
        click(activity.mTvDelete);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(R.string.delete_success).equals(toast()));
        idle();
        assertNull(backendDevice(inGroup.get("id")));
        assertNull(backendDevice(loose.get("id")));
        assertNotNull(backendDevice(kept.get("id")));
        assertFalse(Stands.backend.groups.stream().anyMatch(g -> g.get("groupid").equals(groupId)));
        assertNull(row(activity.mLvDeviceGroup, "门口屏"));
        assertNotNull(row(activity.mLvDeviceGroup, "电梯屏"));
    }

    @Test
    public void deleteNeedsASelection() {
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 2);
        click(activity.mTvDelete);
        assertEquals(text(R.string.please_oper_device_group), toast());
    }

    @Test
    public void moveDeviceToGroup() {
        group("一楼");
        Object groupId = group("二楼").get("groupid");
        Map<String, Object> device = device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 2);
        check(activity.mLvDeviceGroup, "门口屏");
        menu(activity.mLlDeleteIcon, 3);
        // the groups load behind a loading dialog before the picker shows
        waitUntil(() -> alert() != null && alert().getListView() != null);
        alert().getListView().performItemClick(null, 1, 1);
        waitUntil(() -> text(R.string.moving_success).equals(toast()));
        assertEquals(groupId, backendDevice(device.get("id")).get("group_id"));
        assertNull(row(activity.mLvDeviceGroup, "门口屏"));
    }

    @Test
    public void moveNeedsADeviceFirst() {
        group("一楼");
        device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        menu(activity.mLlDeleteIcon, 2);
        check(activity.mLvDeviceGroup, "一楼");
        menu(activity.mLlDeleteIcon, 3);
        assertEquals(text(R.string.please_del_device), toast());
    }

    @Test
    public void tapGroupOpensItsDevices() {
        Object groupId = group("一楼").get("groupid");
        DeviceGroupActivity activity = openGroups(new Bundle());
        activity.mLvDeviceGroup.performItemClick(null, 0, 0);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.dc.ad.mvp.activity.my.devicelist.DeviceListActivity", intent.getComponent().getClassName());
        assertEquals(groupId, intent.getStringExtra(ConstantEnum.DEVICE_GROUP_ID.getDesc()));
        assertEquals("一楼", intent.getStringExtra("group_name"));
    }

    @Test
    public void rowActions() {
        Map<String, Object> device = device("门口屏", null);
        DeviceGroupActivity activity = openGroups(new Bundle());
        infoAndLog(row(activity.mLvDeviceGroup, "门口屏"), device);
        app().setNetworkModeOn(false);
        qrCodeShown(row(activity.mLvDeviceGroup, "门口屏"), device);
    }

    @Test
    public void pendingOperationIsAppliedToTheSelectedDevices() {
        Map<String, Object> device = device("门口屏", null);
        device("电梯屏", null);
        device("仓库屏", null);
        Bundle extras = new Bundle();
        extras.putInt("volume_value", 10);
        extras.putInt("brightness_value", 200);
        extras.putInt("orientation", 90);
        DeviceGroupActivity activity = openWithOperation(ConstantEnum.DEVICE_SET, extras);
        assertEquals(text(R.string.confirm), activity.mTvDelete.getText().toString());
        assertEquals(View.VISIBLE, activity.mLlDelete.getVisibility());
        check(activity.mLvDeviceGroup, "门口屏");
        tapBar(activity.mTvDelete);
        waitUntil(() -> "com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity".equals(started()));
        assertEquals("10", backendDevice(device.get("id")).get("volume"));
        assertEquals("200", backendDevice(device.get("id")).get("brightness"));
        assertEquals("90", backendDevice(device.get("id")).get("orientation"));
    }

    @Test
    public void eachOperationGoesToItsBackendCall() {
        Map<String, Object> device = device("门口屏", null);
        Object[][] cases = {
                {ConstantEnum.DEVICE_OFF_ON, "setPowerOffOn", "on_time", "on", "08:00"},
                {ConstantEnum.DEVICE_HOTSPOT, "setHotspot", "ap_ssid", "ap_ssid", "ad-ap"},
                {ConstantEnum.DEVICE_REBOOT, "reboot", null},
                {ConstantEnum.DEVICE_UPDATE_TIME, "updateTime", "new_time", "new_time", "1700000000000"},
                {ConstantEnum.DEVICE_MARGUEE, "setMarqueeText", "text", "marquee_text", "欢迎光临"},
                {ConstantEnum.DEVICE_CLEAR, "clearData", null},
                {ConstantEnum.CLOSE_WIFI_OPEN_HOTSPOT, "closeWifiOpenHotspot", null},
                {ConstantEnum.DEVICE_UPDATE, "updateApp", null},
        };
        for (Object[] c : cases) {
            Bundle extras = new Bundle();
            if (c[2] != null) {
                extras.putString((String) c[3], (String) c[4]);
            }
            DeviceGroupActivity activity = openWithOperation((ConstantEnum) c[0], extras);
            check(activity.mLvDeviceGroup, "门口屏");
            click(activity.mTvDelete);
            waitUntil(() -> lastSent(device) != null && c[1].equals(lastSent(device).get("command")));
            assertEquals("[{\"type\":\"2\",\"id\":\"" + device.get("id") + "\"}]", lastSent(device).get("id"));
            if (c[2] != null) {
                assertEquals(c[4], lastSent(device).get(c[2]));
            }
        }
    }

    @Test
    public void refusedOperationLeavesSelectMode() {
        Map<String, Object> device = device("门口屏", null);
        DeviceGroupActivity activity = openWithOperation(ConstantEnum.DEVICE_REBOOT, new Bundle());
        check(activity.mLvDeviceGroup, "门口屏");
        Stands.backend.devices.remove(device);
        click(activity.mTvDelete);
        waitUntil(() -> activity.mLlDelete.getVisibility() == View.GONE);
        assertEquals("请选择设备", toast());
        assertFalse(activity.isFinishing());
        assertNull(started());
    }

    UpLoadThemeBean picture(long id, String name) {
        UpLoadThemeBean bean = new UpLoadThemeBean();
        bean.setId(id);
        bean.setTheme_name(name);
        bean.setImg_url("/sdcard/ad/" + name + ".png");
        bean.setVideo_url("");
        bean.setPlay_time("10000");
        bean.setDownUrl(Stands.backend.url() + "files/" + name + ".png");
        return bean;
    }

    DeviceGroupActivity publish(Map<String, Object> device, int button, UpLoadThemeBean... items) {
        Bundle extras = new Bundle();
        extras.putParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc(), new ArrayList<>(java.util.Arrays.asList(items)));
        DeviceGroupActivity activity = openWithOperation(ConstantEnum.UPLOAD_HTML, extras);
        check(activity.mLvDeviceGroup, (String) device.get("device_alias"));
        click(activity.mTvDelete);
        assertEquals(text(R.string.is_cover_old_ad), ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
        alert().getButton(button).performClick();
        waitUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void publishPlayMenuCoveringTheDevicesOwn() {
        Map<String, Object> device = device("门口屏", null);
        publish(device, DialogInterface.BUTTON_POSITIVE, picture(41, "海报"));
        List<Map<String, Object>> play = list(device, "play");
        assertEquals(1, play.size());
        assertEquals("海报", play.get(0).get("file_name"));
        assertTrue(((String) play.get(0).get("html_url")).endsWith("_海报.png"));
        Map<String, Object> push = DeviceTestBase.<Map<String, Object>>list(device, "pushed").get(0);
        assertEquals("2", push.get("type"));
        assertEquals("cover", push.get("oper"));
        assertEquals(Stands.backend.url() + "files/海报.png", push.get("file_url"));
        UpLoadThemeBean stored = DaoManager.getInstance(app()).getDaoSession().getUpLoadThemeBeanDao().queryBuilder()
                .where(UpLoadThemeBeanDao.Properties.ThemeName.eq("海报")).unique();
        assertEquals("2", stored.getState());
    }

    @Test
    public void publishAddingKeepsWhatTheDevicePlays() {
        Map<String, Object> device = device("门口屏", null);
        publish(device, DialogInterface.BUTTON_POSITIVE, picture(51, "早餐"));
        publish(device, DialogInterface.BUTTON_NEGATIVE, picture(52, "午餐"), picture(53, "晚餐"));
        List<Map<String, Object>> play = list(device, "play");
        assertEquals(3, play.size());
        assertEquals("晚餐", play.get(2).get("file_name"));
        assertEquals("add", DeviceTestBase.<Map<String, Object>>list(device, "pushed").get(2).get("oper"));
    }
}
