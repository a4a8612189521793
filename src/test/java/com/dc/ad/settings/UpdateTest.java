package com.dc.ad.settings;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dc.ad.R;
import com.dc.ad.mvp.activity.my.appupdate.AppUpdateActivity;
import com.dc.ad.mvp.activity.my.deviceupdate.DeviceAppUpdateActivity;
import com.dc.ad.util.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device app's update (check, download, push to the device) and this app's
 * update through DownloadService.
 */
public class UpdateTest extends DeviceTest {
    static final byte[] APK = "device app 2".getBytes(StandardCharsets.UTF_8);

    @Before
    public void noApks() {
        Stands.update.apks.clear();
        File[] old = new File(AppConfig.APK_DIR).listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    @Test
    public void deviceAppUpdateIsCheckedAndDownloaded() throws Exception {
        Stands.update.publish("18", "2", "修复问题", APK);
        store(SN);
        DeviceAppUpdateActivity activity = openFor(DeviceAppUpdateActivity.class);
        waitUntil(() -> activity.mTvPromptlyUpdate.getText().toString().equals(text(R.string.promptly_download)));
        assertEquals(String.format(text(R.string.newest_version), "2"), activity.mTvNewestVersionNo.getText().toString());
        assertEquals("修复问题", activity.mTvUpdateContent.getText().toString());
        assertEquals("2", app().prefs.getString("update_device_version", null));
        assertEquals(View.GONE, activity.mTvPromptlyUpdateDevice.getVisibility());

        click(activity, R.id.mTvPromptlyUpdate);
        waitUntil(() -> activity.mTvPromptlyUpdateDevice.getVisibility() == View.VISIBLE);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        String path = app().prefs.getString("down_load_path", null);
        assertTrue(java.util.Arrays.equals(APK, Files.readAllBytes(new File(path).toPath())));
    }

    @Test
    public void noNewerDeviceAppSaysSo() {
        Stands.update.publish("18", "1", "旧版", APK);
        app().prefs.putString("update_device_version", "2");
        DeviceAppUpdateActivity activity = openFor(DeviceAppUpdateActivity.class);
        click(activity, R.id.mTvPromptlyUpdate);
        waitUntil(() -> text(R.string.it_new_version).equals(toast()));
        assertNull(app().prefs.getString("down_load_path", null));
    }

    @Test
    public void downloadedApkIsPushedToTheDevice() throws Exception {
        new File(AppConfig.APK_DIR).mkdirs();
        File apk = new File(AppConfig.APK_DIR, "18.apk");
        Files.write(apk.toPath(), APK);
        app().prefs.putString("update_device_version", "2");
        onDeviceWifi();
        DeviceAppUpdateActivity activity = openFor(DeviceAppUpdateActivity.class);
        assertEquals(View.VISIBLE, activity.mTvPromptlyUpdateDevice.getVisibility());
        click(activity, R.id.mTvPromptlyUpdateDevice);
        waitUntil(() -> text(R.string.upload_success_being_update_please_wait).equals(toast()));
        waitUntil(() -> new String(APK, StandardCharsets.ISO_8859_1).equals(device("file:app")));
        assertFalse(apk.exists());
    }

    @Test
    public void pushWithoutADeviceNumberReportsAFailure() throws Exception {
        new File(AppConfig.APK_DIR).mkdirs();
        Files.write(new File(AppConfig.APK_DIR, "18.apk").toPath(), APK);
        app().prefs.putString("update_device_version", "2");
        onDeviceWifi();
        // the device settings screen passes a number it has not loaded yet
        DeviceAppUpdateActivity activity = open(DeviceAppUpdateActivity.class,
                new Intent(app(), DeviceAppUpdateActivity.class).putExtra("device_number", (String) null));
        click(activity, R.id.mTvPromptlyUpdateDevice);
        waitUntil(() -> text(R.string.upload_failre_please_retry).equals(toast()));
        assertNull(device("file:app"));
    }

    @Test
    public void pushNeedsANewerVersionAndTheHotspot() throws Exception {
        new File(AppConfig.APK_DIR).mkdirs();
        Files.write(new File(AppConfig.APK_DIR, "18.apk").toPath(), APK);
        app().prefs.putString("update_device_version", "2");
        app().prefs.putString("device_version", "2");
        DeviceAppUpdateActivity activity = openFor(DeviceAppUpdateActivity.class);
        // the update server has nothing newer than 2: the stored offer is dropped
        waitUntil(() -> app().prefs.getString("update_device_version", "").isEmpty());
        click(activity, R.id.mTvPromptlyUpdateDevice);
        assertEquals(text(R.string.it_new_version), toast());

        Stands.update.publish("18", "2", "修复问题", APK);
        app().prefs.putString("update_device_version", "2");
        app().prefs.putString("device_version", "1");
        activity = openFor(DeviceAppUpdateActivity.class);
        click(activity, R.id.mTvPromptlyUpdateDevice);
        assertEquals(text(R.string.please_check_ad_wifi), toast());
        assertNull(device("file:app"));
    }

    @Test
    public void appUpdateDownloadsThroughTheServiceAndInstalls() throws Exception {
        Stands.update.publish("19", "2.0", "新功能", APK);
        String url = (String) Stands.update.apks.get("19").get("url");
        app().prefs.putString("update_app_version", "2.0");
        app().prefs.putString("update_app_size", "12B");
        app().prefs.putString("update_app_content", "新功能");
        app().prefs.putString("update_app_url", url);
        // the system's side: the download service bound to the screen
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), DownloadService.class), service.onBind(null));

        ActivityController<AppUpdateActivity> screen = Robolectric.buildActivity(AppUpdateActivity.class).setup();
        AppUpdateActivity activity = screen.get();
        assertEquals(String.format(text(R.string.newest_version), "2.0"), activity.mTvNewestVersionNo.getText().toString());
        click(activity, R.id.mTvPromptlyUpdate);

        // the system's download manager fetches the file
        DownloadManager dm = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        assertEquals(1, shadowDm.getRequestCount());
        android.database.Cursor cursor = dm.query(new DownloadManager.Query());
        cursor.moveToFirst();
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowDm.getRequest(id);
        assertEquals(url, shadowOf(request).getUri().toString());
        byte[] body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        File file = new File(shadowOf(request).getDestination().getPath());
        Files.write(file.toPath(), body);
        shadowOf(request).setTotalSize(body.length);
        shadowOf(request).setBytesSoFar(body.length);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        service.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();

        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("ad.apk", install.getData().getLastPathSegment());
        assertEquals("ad.apk", file.getName());
        screen.destroy();
    }

    @Test
    public void withoutAnUpdateTheButtonCloses() {
        AppUpdateActivity activity = open(AppUpdateActivity.class);
        assertEquals(text(R.string.offirm), activity.mTvPromptlyUpdate.getText().toString());
        click(activity, R.id.mTvPromptlyUpdate);
        assertTrue(activity.isFinishing());
    }
}
