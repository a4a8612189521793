package com.dc.ad.main;

import android.support.v4.app.Fragment;

import com.dc.ad.R;
import com.dc.ad.mvp.fragment.devicelist.DeviceFragment;
import com.dc.ad.mvp.fragment.home.HomeFragment;
import com.dc.ad.mvp.fragment.my.MyFragment;
import com.dc.ad.mvp.fragment.shop.ShopFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J10: the five tabs of the main screen.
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
        tab(R.id.mTvUpLoad);
        assertTrue(shown() instanceof UploadFragment);
    }
}
