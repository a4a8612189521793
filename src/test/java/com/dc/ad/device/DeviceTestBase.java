package com.dc.ad.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;

import com.dc.ad.AppTest;
import com.dc.ad.R;
import com.dc.ad.view.QrCodeDialog;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import app.util.event.DeviceEventCenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device list tests: a signed-in user of their own in network mode, with groups and devices
 * in the backend stand-in.
 */
public abstract class DeviceTestBase extends AppTest {
    static int users;

    String user;

    /** A new user (its groups and devices are its own), signed in, network mode on. */
    void signIn() {
        user = "dev" + (++users) + "_" + System.nanoTime();
        app().prefs.putString("user_name", user);
        app().setPhone(user);
        app().setNetworkModeOn(true);
    }

    Map<String, Object> group(String name) {
        Map<String, Object> group = new LinkedHashMap<>();
        synchronized (Stands.backend.devices) {
            group.put("groupid", user + "_g" + Stands.backend.groups.size());
            group.put("groupname", name);
            group.put("user_name", user);
            Stands.backend.groups.add(group);
        }
        return group;
    }

    Map<String, Object> device(String alias, Object groupId) {
        Map<String, Object> device = new LinkedHashMap<>();
        synchronized (Stands.backend.devices) {
            device.put("id", user + "_d" + Stands.backend.devices.size());
            device.put("user_name", user);
            device.put("device_number", "SN" + device.get("id"));
            device.put("device_alias", alias);
            device.put("group_id", groupId);
            device.put("bindtime", "1700000000000");
            device.put("status", "1");
            device.put("brightness", "128");
            device.put("volume", "15");
            device.put("orientation", "0");
            Stands.backend.devices.add(device);
        }
        return device;
    }

    /** The intent the router builds: its extras are never null. */
    static Intent intent(Class<?> type, Bundle extras) {
        return new Intent().setClassName("com.dc.ad", type.getName()).putExtras(extras);
    }

    /** Observers the screens of earlier tests left on the app's event centre. */
    @After
    public void dropObservers() {
        DeviceEventCenter.getInstance().deleteObservers();
    }

    /** Opens the menu that drops down from the title bar and taps an item. */
    void menu(View icon, int item) {
        click(icon);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView()).getChildAt(item).performClick();
        idle();
    }

    /** The alert dialog shown last (loading dialogs may have come after it). */
    static AlertDialog alert() {
        AlertDialog alert = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                alert = (AlertDialog) dialog;
            }
        }
        return alert;
    }

    /** Ticks the row's box, which the row must show. */
    static void check(ListView list, String text) {
        View row = row(list, text);
        View box = row.findViewById(R.id.mCbItem);
        for (View view = box; view != row; view = (View) view.getParent()) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        box.performClick();
    }

    /** Taps a button of the bottom bar, which must lie whole within the window. */
    static void tapBar(View button) {
        Rect shown = new Rect();
        assertTrue(button.getGlobalVisibleRect(shown));
        assertEquals(button.getHeight(), shown.height());
        click(button);
    }

    static Map<String, Object> backendDevice(Object id) {
        return backendDevice("id", id);
    }

    static Map<String, Object> backendDevice(String key, Object value) {
        synchronized (Stands.backend.devices) {
            for (Map<String, Object> device : Stands.backend.devices) {
                if (device.get(key).equals(value)) {
                    return device;
                }
            }
            return null;
        }
    }

    /**
     * A device row's buttons in network mode: info opens the device's screen, the log button asks
     * the device for its log.
     */
    void infoAndLog(View row, Map<String, Object> device) {
        row.findViewById(R.id.mTvDeviceInfo).performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.dc.ad.mvp.activity.my.deviceinfo.DeviceInfoActivity", intent.getComponent().getClassName());
        assertEquals(device.get("id"), intent.getStringExtra("id"));
        assertEquals(device.get("device_number"), intent.getStringExtra("device_number"));
        row.findViewById(R.id.mBtUploadLogcat).performClick();
        waitUntil(() -> lastSent(device) != null);
        assertEquals("uploadLogcat", lastSent(device).get("command"));
    }

    /** In standalone mode the row's QR button shows the device's number as a QR code. */
    static void qrCodeShown(View row, Map<String, Object> device) {
        row.findViewById(R.id.mBtQrcode).performClick();
        QrCodeDialog dialog = (QrCodeDialog) ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getView(), TextView.class, (String) device.get("device_number")));
    }

    /** A list the backend keeps on the device ("sent", "play", "pushed", "captures", "fetched"). */
    @SuppressWarnings("unchecked")
    static <T> List<T> list(Map<String, Object> device, String key) {
        synchronized (Stands.backend.devices) {
            return (List<T>) device.computeIfAbsent(key, k -> new java.util.ArrayList<>());
        }
    }

    /** The last command the device got from the backend. */
    @SuppressWarnings("unchecked")
    static Map<String, String> lastSent(Map<String, Object> device) {
        synchronized (Stands.backend.devices) {
            List<Map<String, String>> sent = (List<Map<String, String>>) device.get("sent");
            return sent == null ? null : sent.get(sent.size() - 1);
        }
    }

    /** The row of a list that shows the text (in a view that is not hidden). */
    static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View view = list.getAdapter().getView(i, null, list);
            if (shows(view, text)) {
                return view;
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

}
