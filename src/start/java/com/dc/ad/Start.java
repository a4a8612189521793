package com.dc.ad;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.EncryptUtil;
import standin.ShopMenus;
import standin.Stands;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app in Robolectric from the manifest's launcher with the stand-ins on
 * loopback, goes on as a user would, prints the texts shown and writes a PNG of each screen
 * under target/screens/. Run with `mvn -B test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    int shot;

    @Test
    public void start() throws Exception {
        Stands.start();
        // An account the user registered before; the backend stand-in holds it.
        Stands.backend.addAccount("13800000000", EncryptUtil.encryptPassword("123456"), "演示用户", "13800000000");
        // What the template shop site holds: a kind, its tags and two templates.
        ShopMenus.types.add(entry("name", "节日", "value", "1"));
        ShopMenus.tags.put("1", new ArrayList<>(Arrays.asList(entry("id", "11", "name", "春节"), entry("id", "12", "name", "中秋"))));
        Stands.shop.templates.add(11, "春节促销", 0, 120);
        Stands.shop.templates.add(11, "新年快乐", 0, 80);
        // The user allows the permissions the screens ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Class<? extends Activity> first = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(first, launcher).setup().get();
        show(activity);

        // The user accepts the agreement; with no stored account the login screen follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        activity = next();

        // The user logs in with the account and password.
        ((EditText) activity.findViewById(R.id.mEtAccount)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.mEtPassword)).setText("123456");
        activity.findViewById(R.id.mTvLogin).performClick();
        activity = next();

        // On the main screen the user visits each tab.
        for (int tab : new int[]{R.id.mTvMain, R.id.mTvTemplate, R.id.mTvDevice, R.id.mTvMy}) {
            activity.findViewById(tab).performClick();
            waitForReplies();
            show(activity);
        }
    }

    static Map<String, Object> entry(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    /** Lets the app's timers and the stand-ins' replies run, as time passes for a user. */
    static void waitForReplies() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    /** Builds the activity the last one started, as the system would, and shows it. */
    Activity next() throws Exception {
        waitForReplies();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            show(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            System.out.println("started " + intent.getComponent().getClassName() + " (not built)");
            return null;
        }
    }

    void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
        png(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            System.out.println("== dialog");
            texts(dialog.getWindow().getDecorView());
            png(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
        }
    }

    static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    void png(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, (++shot) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file);
    }
}
