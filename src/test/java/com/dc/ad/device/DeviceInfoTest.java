package com.dc.ad.device;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.deviceinfo.DeviceInfoActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A device's play list, QR code and screenshots.
 */
public class DeviceInfoTest extends DeviceTestBase {

    Map<String, Object> device;

    @Before
    public void setUp() {
        signIn();
        device = device("大厅屏", null);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("file_name", "海报");
        item.put("html_url", "1700000000_海报.png");
        item.put("play_time", "15000");
        item.put("start_play_time", "1700000000000");
        list(device, "play").add(item);
        list(device, "captures").add("capture/" + device.get("id") + "_1.png");
    }

    /** The screen as a device row's info button opens it. */
    DeviceInfoActivity openInfo() {
        Bundle extras = new Bundle();
        extras.putString("id", (String) device.get("id"));
        extras.putString("device_alias", (String) device.get("device_alias"));
        extras.putString("device_number", (String) device.get("device_number"));
        DeviceInfoActivity activity = open(DeviceInfoActivity.class, intent(DeviceInfoActivity.class, extras));
        waitUntil(() -> activity.mLvDevice.getAdapter() != null);
        return activity;
    }

    static List<Object> fetched(Map<String, Object> device) {
        return list(device, "fetched");
    }

    @Test
    public void showsPlayListQrCodeAndScreenshot() throws Exception {
        DeviceInfoActivity activity = openInfo();
        assertEquals("大厅屏", activity.mTvTitle.getText().toString());
        View row = row(activity.mLvDevice, "海报");
        assertEquals(text(R.string.image_picture), ((TextView) row.findViewById(R.id.mTvFileType)).getText().toString());
        assertNotNull(row(activity.mLvDevice, String.format(text(R.string.time_long_second), 15)));

        Bitmap qr = ((BitmapDrawable) activity.mIvDeviceQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // 透明处在白色底上显示
            pixels[i] = pixels[i] >>> 24 == 0 ? 0xffffffff : pixels[i];
        }
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(device.get("device_number"), decoded);

        waitUntil(() -> fetched(device).contains("capture/" + device.get("id") + "_1.png"));
    }

    @Test
    public void takeANewScreenshot() {
        DeviceInfoActivity activity = openInfo();
        click(activity.findViewById(R.id.mBtScreenCapture));
        waitUntil(() -> list(device, "captures").size() == 2);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> fetched(device).contains("capture/" + device.get("id") + "_2.png"));
    }
}
