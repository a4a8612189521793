package com.dc.ad.settings;

import android.os.Bundle;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.newoffon.NewSettingOffOnActivity;
import com.dc.ad.mvp.activity.my.offon.SettingOffOnActivity;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Power on/off schedules, up to four slots and the single one.
 */
public class PowerScheduleTest extends DeviceTest {

    /** Switched on, slots three and four off, slot one and two picked. */
    SettingOffOnActivity twoSlots(int on1, int off1, int on2, int off2) {
        SettingOffOnActivity activity = openFor(SettingOffOnActivity.class);
        activity.mStPower.setChecked(true);
        activity.mThirdStPower.setChecked(false);
        activity.mFourthStPower.setChecked(false);
        pickTime(activity, R.id.ll_time, at(on1, 0));
        pickTime(activity, R.id.mLlOffTime, at(off1, 0));
        pickTime(activity, R.id.tv_selected_time_two, at(on2, 0));
        pickTime(activity, R.id.mTvTwoOffTime, at(off2, 0));
        return activity;
    }

    @Test
    public void slotsAreSentToTheDevice() {
        onDeviceWifi();
        SettingOffOnActivity activity = twoSlots(8, 12, 13, 18);
        waitUntil(() -> device("time") != null);
        assertEquals("08:00", activity.mTvSelectedTime.getText().toString());
        click(activity, R.id.mTvOper);
        waitUntil(() -> text(R.string.set_success).equals(toast()));
        afterDelay();
        assertTrue(activity.isFinishing());
        assertEquals("08:00,13:00", device("on_time"));
        assertEquals("12:00,18:00", device("off_time"));
        waitUntil(() -> "13:00".equals(app().prefs.getString("on_two", null)));
        assertEquals("success", app().prefs.getString("off_on_status_second", null));
    }

    @Test
    public void timesMustIncrease() {
        onDeviceWifi();
        SettingOffOnActivity activity = twoSlots(8, 12, 11, 18);
        click(activity, R.id.mTvOper);
        assertEquals(text(R.string.off_time_gt_on_time), toast());
        assertNull(device("on_time"));
    }

    @Test
    public void slotsInNetworkModeAreHandedOn() {
        networkMode();
        SettingOffOnActivity activity = twoSlots(8, 12, 13, 18);
        click(activity, R.id.mTvOper);
        Bundle extras = handedToGroup(ConstantEnum.DEVICE_OFF_ON);
        assertEquals("08:00,13:00", extras.getString("on"));
        assertEquals("12:00,18:00", extras.getString("off"));
        assertEquals("true", extras.getString("state"));
        assertEquals("08:00", app().prefs.getString("on", null));
    }

    static Calendar tomorrow(int hour) {
        Calendar time = at(hour, 0);
        time.add(Calendar.DATE, 1);
        return time;
    }

    @Test
    public void singleScheduleIsSent() {
        NewSettingOffOnActivity activity = openFor(NewSettingOffOnActivity.class);
        activity.mStPower.setChecked(true);
        click(activity, R.id.mTvOper);
        assertEquals(text(R.string.please_setting_time), toast());

        pickTime(activity, R.id.ll_time, tomorrow(8));
        pickTime(activity, R.id.mLlOffTime, tomorrow(9));
        click(activity, R.id.mTvOper);
        assertEquals("关机时间不能晚于开机时间", toast());

        pickTime(activity, R.id.mLlOffTime, tomorrow(7));
        click(activity, R.id.mTvOper);
        waitUntil(() -> text(R.string.set_success).equals(toast()));
        afterDelay();
        assertTrue(activity.isFinishing());
        String day = String.format("%1$tY,%1$tm,%1$td,", tomorrow(0));
        assertEquals(day + "08,00", device("on_time"));
        assertEquals(day + "07,00", device("off_time"));
        waitUntil(() -> (day + "08,00").equals(app().prefs.getString("on", null)));
    }
}
