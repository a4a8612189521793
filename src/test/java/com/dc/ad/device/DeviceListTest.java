package com.dc.ad.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.mvp.activity.my.devicelist.DeviceListActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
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
 * The devices of a group in network mode (the rows' setting, QR code and log buttons stay unwired).
 */
public class DeviceListTest extends DeviceTestBase {

    Map<String, Object> group;

    @Before
    public void setUp() {
        signIn();
        group = group("一楼");
    }

    /** The screen as a tap on the group row opens it. */
    DeviceListActivity openList(Bundle extras) {
        extras.putString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), (String) group.get("groupid"));
        extras.putString("group_name", (String) group.get("groupname"));
        DeviceListActivity activity = open(DeviceListActivity.class, intent(DeviceListActivity.class, extras));
        waitUntil(() -> activity.mLvDevice.getAdapter() != null);
        return activity;
    }

    @Test
    public void listsTheDevicesOfTheGroup() {
        device("大厅屏", group.get("groupid"));
        device("门口屏", null);
        DeviceListActivity activity = openList(new Bundle());
        assertEquals("一楼", activity.mTvTitle.getText().toString());
        View row = row(activity.mLvDevice, "大厅屏");
        assertEquals(text(R.string.on_line), ((TextView) row.findViewById(R.id.mTvConnectionStatus)).getText().toString());
        assertEquals("50%", ((TextView) row.findViewById(R.id.mTvBrightness)).getText().toString());
        assertNull(row(activity.mLvDevice, "门口屏"));
    }

    @Test
    public void emptyGroupShowsTheGuide() {
        Bundle extras = new Bundle();
        extras.putString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), (String) group.get("groupid"));
        DeviceListActivity activity = open(DeviceListActivity.class, intent(DeviceListActivity.class, extras));
        waitUntil(() -> activity.guideShowing);
        assertNull(activity.mLvDevice.getAdapter());
    }

    @Test
    public void deleteBarOnlyInDeleteMode() {
        device("大厅屏", group.get("groupid"));
        DeviceListActivity activity = openList(new Bundle());
        assertEquals(View.GONE, activity.mLlDelete.getVisibility());
        assertTrue(activity.mLlDeleteIcon.isShown());
        menu(activity.mLlDeleteIcon, 1);
        assertEquals(View.VISIBLE, activity.mLlDelete.getVisibility());
    }

    @Test
    public void addDeviceKeepsTheGroup() {
        device("大厅屏", group.get("groupid"));
        DeviceListActivity activity = openList(new Bundle());
        menu(activity.mLlDeleteIcon, 0);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.dc.ad.mvp.activity.adddevice.AddDeviceActivity", intent.getComponent().getClassName());
        assertEquals(group.get("groupid"), intent.getStringExtra(ConstantEnum.DEVICE_GROUP_ID.getDesc()));
    }

    @Test
    public void deleteSelectedDevices() {
        Map<String, Object> first = device("大厅屏", group.get("groupid"));
        Map<String, Object> second = device("前台屏", group.get("groupid"));
        Map<String, Object> kept = device("电梯屏", group.get("groupid"));
        DeviceBeanDao dao = storeLocally(first);
        DeviceListActivity activity = openList(new Bundle());
        menu(activity.mLlDeleteIcon, 1);
        check(activity.mLvDevice, "大厅屏");
        check(activity.mLvDevice, "前台屏");
        click(activity.mTvDelete);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(R.string.delete_success).equals(toast()));
        idle();
        assertNull(backendDevice(first.get("id")));
        assertNull(backendDevice(second.get("id")));
        assertNotNull(backendDevice(kept.get("id")));
        assertNull(row(activity.mLvDevice, "大厅屏"));
        assertNotNull(row(activity.mLvDevice, "电梯屏"));
        assertEquals(0, dao.queryBuilder().where(DeviceBeanDao.Properties.DeviceNumber.eq(first.get("device_number"))).count());
    }

    @Test
    public void tickingADeviceLeavesOthersOfTheSameNameUnticked() {
        Map<String, Object> deleted = device("大厅屏", group.get("groupid"));
        Map<String, Object> twin = device("大厅屏", group.get("groupid"));
        DeviceListActivity activity = openList(new Bundle());
        menu(activity.mLlDeleteIcon, 1);
        check(activity.mLvDevice, "大厅屏");
        click(activity.mTvDelete);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(R.string.delete_success).equals(toast()));
        idle();
        assertNull(backendDevice(deleted.get("id")));
        assertNotNull(backendDevice(twin.get("id")));
        assertNotNull(row(activity.mLvDevice, "大厅屏"));
    }

    @Test
    public void deleteNeedsASelection() {
        device("大厅屏", group.get("groupid"));
        DeviceListActivity activity = openList(new Bundle());
        menu(activity.mLlDeleteIcon, 1);
        click(activity.mTvDelete);
        assertEquals(text(R.string.please_del_device), toast());
    }

    @Test
    public void moveDevicesToAnotherGroup() {
        Object other = group("二楼").get("groupid");
        Map<String, Object> moved = device("大厅屏", group.get("groupid"));
        device("电梯屏", group.get("groupid"));
        DeviceListActivity activity = openList(new Bundle());
        menu(activity.mLlDeleteIcon, 1);
        check(activity.mLvDevice, "大厅屏");
        menu(activity.mLlDeleteIcon, 2);
        waitUntil(() -> alert() != null && alert().getListView() != null);
        ListAdapter groups = alert().getListView().getAdapter();
        assertEquals(1, groups.getCount());
        assertEquals("二楼", groups.getItem(0).toString());
        alert().getListView().performItemClick(null, 0, 0);
        waitUntil(() -> text(R.string.moving_success).equals(toast()));
        assertEquals(other, backendDevice(moved.get("id")).get("group_id"));
        assertNull(row(activity.mLvDevice, "大厅屏"));
    }

    @Test
    public void cancelledMoveKeepsItsSelectionOutOfALaterDelete() {
        group("二楼");
        Map<String, Object> first = device("大厅屏", group.get("groupid"));
        Map<String, Object> second = device("前台屏", group.get("groupid"));
        DeviceBeanDao dao = storeLocally(first);
        DeviceListActivity activity = openList(new Bundle());
        menu(activity.mLlDeleteIcon, 1);
        tapShownBox(activity.mLvDevice, "大厅屏");
        menu(activity.mLlDeleteIcon, 2);
        waitUntil(() -> alert() != null && alert().getListView() != null);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tapShownBox(activity.mLvDevice, "大厅屏");
        tapShownBox(activity.mLvDevice, "前台屏");
        click(activity.mTvDelete);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(R.string.delete_success).equals(toast()));
        idle();
        assertNull(backendDevice(second.get("id")));
        assertNotNull(row(activity.mLvDevice, "大厅屏"));
        assertEquals(1, dao.queryBuilder().where(DeviceBeanDao.Properties.DeviceNumber.eq(first.get("device_number"))).count());
    }

    /** Stores the device in the phone's device table, as a sync does; returns that table. */
    private DeviceBeanDao storeLocally(Map<String, Object> device) {
        DeviceBeanDao dao = DaoManager.getInstance(app()).getDaoSession().getDeviceBeanDao();
        DeviceBean stored = new DeviceBean();
        stored.setUsername(user);
        stored.setDeviceNumber((String) device.get("device_number"));
        dao.insert(stored);
        return dao;
    }

    /** Taps the box of the row the list shows now (its box keeps the state the user last saw). */
    private static void tapShownBox(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).findViewById(R.id.mCbItem).performClick();
            }
        }
    }

    @Test
    public void rowActions() {
        Map<String, Object> device = device("大厅屏", group.get("groupid"));
        DeviceListActivity activity = openList(new Bundle());
        infoAndLog(row(activity.mLvDevice, "大厅屏"), device);
        app().setNetworkModeOn(false);
        qrCodeShown(row(openList(new Bundle()).mLvDevice, "大厅屏"), device);
    }

    @Test
    public void pendingOperationIsAppliedToTheSelectedDevices() {
        Map<String, Object> first = device("大厅屏", group.get("groupid"));
        Map<String, Object> second = device("前台屏", group.get("groupid"));
        device("电梯屏", group.get("groupid"));
        Bundle extras = new Bundle();
        extras.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_REBOOT.getDesc());
        DeviceListActivity activity = openList(extras);
        assertEquals(text(R.string.confirm), activity.mTvDelete.getText().toString());
        assertEquals(View.VISIBLE, activity.mLlDelete.getVisibility());
        check(activity.mLvDevice, "大厅屏");
        check(activity.mLvDevice, "前台屏");
        tapBar(activity.mTvDelete);
        waitUntil(() -> "com.dc.ad.mvp.activity.systemsetting.SystemSettingActivity".equals(started()));
        assertEquals("reboot", lastSent(first).get("command"));
        assertEquals(first.get("id") + "," + second.get("id"), lastSent(first).get("id"));
        assertEquals("2", lastSent(second).get("flag"));
    }

    @Test
    public void refusedOperationLeavesDeleteMode() {
        Map<String, Object> device = device("大厅屏", group.get("groupid"));
        Bundle extras = new Bundle();
        extras.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_CLEAR.getDesc());
        DeviceListActivity activity = openList(extras);
        check(activity.mLvDevice, "大厅屏");
        Stands.backend.devices.remove(device);
        click(activity.mTvDelete);
        waitUntil(() -> activity.mLlDelete.getVisibility() == View.GONE);
        assertFalse(activity.deleteMode);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void publishPlayMenuToTheGroupsDevices() {
        Map<String, Object> device = device("大厅屏", group.get("groupid"));
        UpLoadThemeBean bean = new UpLoadThemeBean();
        bean.setId(61L);
        bean.setTheme_name("菜单");
        bean.setImg_url("/sdcard/ad/菜单.png");
        bean.setVideo_url("");
        bean.setZip_name("");
        bean.setPlay_time("10000");
        bean.setDownUrl(Stands.backend.url() + "files/菜单.png");
        Bundle extras = new Bundle();
        extras.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.UPLOAD_HTML.getDesc());
        extras.putParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc(), new ArrayList<>(Arrays.asList(bean)));
        DeviceListActivity activity = openList(extras);
        check(activity.mLvDevice, "大厅屏");
        click(activity.mTvDelete);
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isFinishing);
        List<Map<String, Object>> play = list(device, "play");
        assertEquals("菜单", play.get(0).get("file_name"));
        Map<String, Object> push = DeviceTestBase.<Map<String, Object>>list(device, "pushed").get(0);
        assertEquals("2", push.get("type"));
        assertEquals("2", push.get("flag"));
        assertTrue(((String) push.get("jsFilePath")).endsWith("_菜单.png"));
    }
}
