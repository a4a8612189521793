package com.dc.ad.device;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.mvp.activity.adddevice.AddDeviceActivity;
import com.dc.ad.mvp.activity.my.binddevice.BindDeviceActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.vikily.okhttp.util.qrcode.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import app.db.DaoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding or binding a device, its number scanned from the QR code on its screen.
 */
public class AddDeviceTest extends DeviceTestBase {

    @Before
    public void setUp() {
        signIn();
    }

    @After
    public void noImage() {
        System.clearProperty(CaptureActivity.PROPERTY_IMAGE);
    }

    /** The camera sees this picture: a QR code of the text, or nothing readable when null. */
    static void cameraSees(String text) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        System.setProperty(CaptureActivity.PROPERTY_IMAGE, file.getPath());
    }

    /** Runs the scanner the screen started and hands its result back. */
    static void scan(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    AddDeviceActivity openAdd(Bundle extras) {
        return open(AddDeviceActivity.class, intent(AddDeviceActivity.class, extras));
    }

    @Test
    public void scanAndAddToTheGroup() throws Exception {
        Map<String, Object> group = group("一楼");
        Bundle extras = new Bundle();
        extras.putString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), (String) group.get("groupid"));
        AddDeviceActivity activity = openAdd(extras);
        cameraSees("SN-QR-0001");
        click(activity.findViewById(R.id.mIvQrCode));
        scan(activity);
        assertEquals("SN-QR-0001", activity.mEtDeviceNumber.getText().toString());
        activity.mEtDeviceName.setText("收银台");
        click(activity.findViewById(R.id.mTvBindDevice));
        waitUntil(() -> alert() != null);
        assertEquals(text(R.string.bind_success), ((android.widget.TextView) alert().findViewById(android.R.id.message)).getText().toString());
        Map<String, Object> device = backendDevice("device_number", "SN-QR-0001");
        assertEquals(group.get("groupid"), device.get("group_id"));
        assertEquals("收银台", device.get("device_alias"));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadableCodeIsReported() throws Exception {
        AddDeviceActivity activity = openAdd(new Bundle());
        cameraSees(null);
        click(activity.findViewById(R.id.mIvQrCode));
        scan(activity);
        assertEquals("解析二维码失败", toast());
        assertEquals("", activity.mEtDeviceNumber.getText().toString());
    }

    @Test
    public void nameAndNumberAreChecked() {
        AddDeviceActivity activity = openAdd(new Bundle());
        activity.mEtDeviceNumber.setText("SN-1");
        click(activity.findViewById(R.id.mTvBindDevice));
        assertEquals(text(R.string.new_device_name_format_error), toast());
        activity.mEtDeviceName.setText("收银台");
        activity.mEtDeviceNumber.setText("  ");
        click(activity.findViewById(R.id.mTvBindDevice));
        assertEquals(text(R.string.new_device_sn_format_error), toast());
        offline();
        activity.mEtDeviceNumber.setText("SN-1");
        click(activity.findViewById(R.id.mTvBindDevice));
        assertEquals(text(R.string.view_network_error), toast());
    }

    @Test
    public void aBoundDeviceIsRefused() {
        Map<String, Object> group = group("一楼");
        Map<String, Object> other = device("别人的屏", null);
        Bundle extras = new Bundle();
        extras.putString(ConstantEnum.DEVICE_GROUP_ID.getDesc(), (String) group.get("groupid"));
        AddDeviceActivity activity = openAdd(extras);
        activity.mEtDeviceName.setText("收银台");
        activity.mEtDeviceNumber.setText((String) other.get("device_number"));
        click(activity.findViewById(R.id.mTvBindDevice));
        waitUntil(() -> "该设备已被绑定".equals(toast()));
        assertNull(alert());
        assertEquals("别人的屏", other.get("device_alias"));
    }

    @Test
    public void standaloneBindStoresTheDevice() {
        app().setNetworkModeOn(false);
        AddDeviceActivity activity = openAdd(new Bundle());
        activity.mEtDeviceName.setText("收银台");
        activity.mEtDeviceNumber.setText("SN-LOCAL-1");
        click(activity.findViewById(R.id.mTvBindDevice));
        waitUntil(() -> alert() != null);
        DeviceBean stored = DaoManager.getInstance(app()).getDaoSession().getDeviceBeanDao().queryBuilder()
                .where(DeviceBeanDao.Properties.DeviceNumber.eq("SN-LOCAL-1")).unique();
        assertEquals("收银台", stored.getAliasName());
        assertEquals(user, stored.getUsername());
        assertEquals(user, backendDevice("device_number", "SN-LOCAL-1").get("user_name"));
    }

    @Test
    public void bindDeviceScreen() throws Exception {
        BindDeviceActivity activity = open(BindDeviceActivity.class, intent(BindDeviceActivity.class, new Bundle()));
        cameraSees("SN-QR-0002");
        click(activity.findViewById(R.id.mLlSave));
        scan(activity);
        assertEquals("SN-QR-0002", activity.mEtDevieSn.getText().toString());
        ((EditText) activity.findViewById(R.id.mEtDeviceName)).setText("前台");
        click(activity.findViewById(R.id.mTvSubmit));
        waitUntil(() -> text(R.string.bind_success).equals(toast()));
        assertEquals("前台", backendDevice("device_number", "SN-QR-0002").get("device_alias"));
        DeviceBeanDao dao = DaoManager.getInstance(app()).getDaoSession().getDeviceBeanDao();
        waitUntil(() -> dao.queryBuilder().where(DeviceBeanDao.Properties.DeviceNumber.eq("SN-QR-0002")).count() == 1);
    }
}
