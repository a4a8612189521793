package com.dc.ad.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dc.ad.AppTest;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;

import org.junit.Before;

import java.time.Duration;
import java.util.Calendar;

import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the device setting tests: a signed-in user with the stand-in device stored, the device
 * reset to its first state.
 */
public abstract class DeviceTest extends AppTest {
    static final String SN = "SN0001";
    static final String GROUP = "com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity";

    @Before
    public void resetDevice() {
        Stands.device.settings.clear();
        Stands.device.sn = SN;
        Stands.device.version = "1";
        app().prefs.putString("user_name", "13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
    }

    /** Stores a device of the user, as binding it does. */
    void store(String sn) {
        DeviceBean bean = new DeviceBean();
        bean.setUsername("13800000001");
        bean.setDeviceNumber(sn);
        DaoManager.getInstance(app()).getDaoSession().getDeviceBeanDao().insert(bean);
    }

    void networkMode() {
        app().prefs.putInt(ConstantEnum.NETWORK_MODEL.getDesc(), 1);
        app().setNetworkModeOn(true);
    }

    /** Opens a screen as the settings list does: with the device number. */
    <T extends Activity> T openFor(Class<T> type) {
        return open(type, new Intent(app(), type).putExtra("device_number", SN));
    }

    Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The next screen is the device group list, given the operation code. */
    Bundle handedToGroup(ConstantEnum oper) {
        Intent intent = next();
        assertEquals(GROUP, intent.getComponent().getClassName());
        assertEquals(oper.getDesc(), intent.getStringExtra(ConstantEnum.DEVICE_OPER.name()));
        return intent.getExtras();
    }

    String device(String key) {
        return Stands.device.settings.get(key);
    }

    /** Past the 800 ms after which a saved screen closes. */
    static void afterDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    /** Picks the time in the wheel popup opened by the row, then confirms. */
    void pickTime(Activity activity, int row, Calendar time) {
        click(activity, row);
        View content = shadowOf(app()).getLatestPopupWindow().getContentView();
        LinearLayout wheels = content.findViewById(R.id.timePicker);
        int[] values = {time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DATE),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        content.findViewById(R.id.tv_ensure).performClick();
        idle();
    }

    static Calendar at(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time;
    }
}
