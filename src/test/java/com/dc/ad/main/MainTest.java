package com.dc.ad.main;

import android.support.v4.app.Fragment;

import com.dc.ad.R;
import com.dc.ad.mvp.fragment.devicelist.DeviceFragment;
import com.dc.ad.mvp.fragment.home.HomeFragment;
import com.dc.ad.mvp.fragment.my.MyFragment;
import com.dc.ad.mvp.fragment.shop.ShopFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

import org.junit.Test;

import app.util.FileUtil2;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The five tabs of the main screen, and the device-app update check it starts.
 */
public class MainTest extends MainBase {

    Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void uploadTabFirstThenEachTabShowsItsFragment() {
        openMain();
        assertTrue(shown() instanceof UploadFragment);
        assertTrue(main.mTvUpLoad.isSelected());
        tab(R.id.mTvMain);
        assertTrue(shown() instanceof ShopFragment);
        assertTrue(main.mTvMain.isSelected());
        assertFalse(main.mTvUpLoad.isSelected());
        tab(R.id.mTvTemplate);
        assertTrue(shown() instanceof HomeFragment);
        tab(R.id.mTvDevice);
        assertTrue(shown() instanceof DeviceFragment);
        tab(R.id.mTvMy);
        assertTrue(shown() instanceof MyFragment);
        // the version check answers before the tab is left
        MyFragment my = (MyFragment) shown();
        waitUntil(() -> my.mTvNewVersion.getText().length() > 0);
        tab(R.id.mTvUpLoad);
        assertTrue(shown() instanceof UploadFragment);
    }

    @Test
    public void newerDeviceAppIsNotedForTheUpdateScreens() {
        Stands.update.publish("18", "2.0", "新功能", new byte[3000]);
        app().prefs.putString("device_version", "1.5");
        openMain();
        // the size is stored last, after asking the download address for it
        waitUntil(() -> app().prefs.getString("update_deivce_app_size", null) != null);
        assertEquals("2.0", app().prefs.getString("update_device_version", null));
        assertEquals("http://update.example:20002/apk/18.apk", app().prefs.getString("update_deivce_app_url", null));
        assertEquals("新功能", app().prefs.getString("update_deivce_app_content", null));
        assertEquals(FileUtil2.formatSize(3000), app().prefs.getString("update_deivce_app_size", null));
        controller.pause().stop().destroy();

        app().prefs.putString("device_version", "2.0");
        openMain();
        // the size is removed last
        waitUntil(() -> app().prefs.getString("update_deivce_app_size", null) == null);
        assertNull(app().prefs.getString("update_device_version", null));
        assertNull(app().prefs.getString("update_deivce_app_url", null));
    }
}
