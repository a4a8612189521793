package com.dc.ad.main;

import com.dc.ad.AppTest;
import com.dc.ad.R;
import com.dc.ad.mvp.activity.main.MainActivity;
import com.dc.ad.mvp.fragment.devicelist.DeviceFragment;
import com.dc.ad.mvp.fragment.home.HomeFragment;
import com.dc.ad.mvp.fragment.my.MyFragment;
import com.dc.ad.mvp.fragment.shop.ShopFragment;
import com.dc.ad.mvp.fragment.upload.UploadFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class MainTest extends AppTest {

    @Test
    public void tabsSwitchFragments() {
        MainActivity main = open(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof UploadFragment);
        main.findViewById(R.id.mTvMain).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ShopFragment);
        main.findViewById(R.id.mTvTemplate).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        main.findViewById(R.id.mTvDevice).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DeviceFragment);
        main.findViewById(R.id.mTvMy).performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MyFragment);
    }
}
