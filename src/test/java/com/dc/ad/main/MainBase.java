package com.dc.ad.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dc.ad.AppTest;
import com.dc.ad.mvp.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.db.DaoManager;
import app.db.DaoSession;
import standin.Stands;

import static org.robolectric.Shadows.shadowOf;

/**
 * Main screen tests: a signed-in user, the main screen as login opens it, and view lookups.
 */
public abstract class MainBase extends AppTest {
    static final String USER = "13900000004";

    MainActivity main;
    ActivityController<MainActivity> controller;

    /** The backend keeps its state for the whole run: this user starts without devices. */
    @Before
    public void noDevices() {
        Stands.backend.devices.removeIf(device -> USER.equals(device.get("user_name")));
    }

    MainActivity openMain() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        app().prefs.putString("user_name", USER);
        app().prefs.putString("user_account", USER);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        main = controller.get();
        idle();
        return main;
    }

    /** The tabs' fragments are kept across main screens (FragmentFactory): close each one. */
    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Taps a tab of the main screen (in its tab bar: the upload tab has an mTvDevice of its own). */
    void tab(int id) {
        click(((View) main.mTvMain.getParent()).findViewById(id));
    }

    DaoSession db() {
        return DaoManager.getInstance(app()).getDaoSession();
    }

    /** Row i of a list, as its adapter binds it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** The views of the given type under root, depth first. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (type.isInstance(root)) {
            list.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return list;
    }
}
