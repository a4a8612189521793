package com.dc.ad.upload;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.db.DaoManager;
import app.device.upload.ThemeUploadPresenter;
import standin.DeviceUploads;
import standin.Stands;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Sending a menu to the device over its Wi-Fi, or to the server in network mode.
 */
public class SendMenuTest extends UploadBase {

    PlayMenuBean menu;
    final List<String> buttonTexts = new ArrayList<>();

    void setUpMenu(boolean withDevice) {
        signIn();
        menu = menu("早餐");
        app().setDisplayMode(menu.getId().intValue());
        if (withDevice) {
            DeviceBean device = new DeviceBean();
            device.setUsername(USER);
            device.setDeviceNumber(Stands.device.sn);
            DaoManager.getInstance(app()).getDaoSession().getDeviceBeanDao().insert(device);
        }
        Stands.device.uploads.clear();
    }

    <T extends android.app.Activity> T openMenu(Class<T> screen) {
        Intent intent = new Intent(app(), screen);
        intent.putExtra("device_number", Stands.device.sn);
        intent.putExtra("meun_id", menu.getId().intValue());
        return open(screen, intent);
    }

    void recordTexts(TextView button) {
        button.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                buttonTexts.add(s.toString());
            }
        });
    }

    AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void press(int button) {
        alert().getButton(button).performClick();
        idle();
    }

    boolean prompt(String message) {
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !alert().isShowing()) {
            return false;
        }
        TextView text = alert().findViewById(android.R.id.message);
        return text != null && message.equals(text.getText().toString());
    }

    @Test
    public void menuIsSentToTheDeviceFileByFile() throws Exception {
        setUpMenu(true);
        UpLoadThemeBean picture = picture(menu.getId(), "a.png");
        File video = file("clip.mp4", "video bytes");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        UpLoadThemeBean clip = new UpLoadThemeBean();
        clip.setTheme_name("clip.mp4");
        clip.setVideo_url(video.getPath());
        clip.setCover_img(picture.getCover_img());
        clip.setPlay_time("10000");
        clip.setProgram_id(menu.getId().intValue());
        items().insert(clip);
        NewUploadActivity activity = openMenu(NewUploadActivity.class);
        ThemeUploadPresenter presenter = (ThemeUploadPresenter) activity.presenter;
        // 设备找到后记下它的编号
        waitUntil(() -> Stands.device.sn.equals(presenter.getUploadText()));
        recordTexts(activity.mBtSubmit);

        activity.mBtSubmit.performClick();
        assertEquals(text(R.string.cover), alert().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> prompt(text(R.string.upload_success)));

        DeviceUploads device = Stands.device.uploads;
        assertEquals(2, device.infos.size());
        Map<String, String> info = device.infos.get(0);
        assertEquals("img", info.get("file_type"));
        assertEquals(String.valueOf(menu.getId()), info.get("menu_id"));
        assertEquals("10000", info.get("time"));
        assertEquals("mp4", device.infos.get(1).get("file_type"));
        assertEquals("5000", device.infos.get(1).get("time"));

        assertEquals(2, device.uploads.size());
        DeviceUploads.Upload image = device.uploads.get(0);
        assertEquals("uploadImage", image.path);
        assertEquals(info.get("img"), image.fields.get("image"));
        assertEquals("cover", image.fields.get("type"));
        assertArrayEquals(Files.readAllBytes(new File(picture.getImg_url()).toPath()), image.files.get("image"));
        DeviceUploads.Upload film = device.uploads.get(1);
        assertEquals("uploadVideo", film.path);
        assertEquals(device.infos.get(1).get("video"), film.fields.get("video"));
        assertEquals("1", film.fields.get("size"));
        assertEquals("video bytes", new String(film.files.get("video"), "UTF-8"));

        assertTrue(buttonTexts.contains(String.format(text(R.string.ad_upload_loading), 1) + "100%"));
        assertTrue(buttonTexts.contains(String.format(text(R.string.ad_upload_success), 2)));
        assertEquals(text(R.string.up_load), activity.mBtSubmit.getText().toString());
        assertTrue(device.reports.stream().anyMatch(r -> "sendSn".equals(r.get("path")) && "100.0".equals(r.get("progress"))));

        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void templateZipsOutliveTheScreenAndAreSent() throws Exception {
        setUpMenu(true);
        byte[] zip = Files.readAllBytes(new File(template(menu.getId(), "spring").getZip_name()).toPath());
        NewUploadActivity activity = openMenu(NewUploadActivity.class);
        ThemeUploadPresenter presenter = (ThemeUploadPresenter) activity.presenter;
        waitUntil(() -> Stands.device.sn.equals(presenter.getUploadText()));

        activity.mBtSubmit.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> prompt(text(R.string.upload_success)) || prompt(text(R.string.upload_failre_please_retry)));
        assertTrue(prompt(text(R.string.upload_success)));
        DeviceUploads.Upload sent = Stands.device.uploads.uploads.get(0);
        assertEquals("uploadZip", sent.path);
        assertArrayEquals(zip, sent.files.get("zip_html"));
    }

    @Test
    public void withoutTheDeviceBothSendScreensAskForItsWifi() throws Exception {
        setUpMenu(false);
        picture(menu.getId(), "a.png");
        NewUploadActivity activity = openMenu(NewUploadActivity.class);
        activity.mBtSubmit.performClick();
        assertEquals(text(R.string.please_check_ad_wifi), toast());
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", next().getAction());

        UpLoadThemeBean page = new UpLoadThemeBean();
        page.setHtml_url(file("page.html", "<html></html>").getPath());
        page.setCover_img(page.getHtml_url());
        page.setProgram_id(menu.getId().intValue());
        items().insert(page);
        com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity older = openMenu(com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity.class);
        older.mBtSubmit.performClick();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", next().getAction());
        assertTrue(Stands.device.uploads.uploads.isEmpty());
    }

    @Test
    public void networkModeSendsMissingFilesToTheServerThenPicksDevices() throws Exception {
        setUpMenu(false);
        app().setNetworkModeOn(true);
        UpLoadThemeBean picture = picture(menu.getId(), "a.png");
        Stands.backend.programFiles.files.remove("a.png");
        NewUploadActivity activity = openMenu(NewUploadActivity.class);
        assertEquals(text(R.string.upload), activity.mBtSubmit.getText().toString());
        recordTexts(activity.mBtSubmit);

        activity.mBtSubmit.performClick();
        waitUntil(() -> prompt(text(R.string.upload_success_is_not_push)));
        assertArrayEquals(Files.readAllBytes(new File(picture.getImg_url()).toPath()), Stands.backend.programFiles.files.get("a.png"));
        assertEquals("2", Stands.backend.programFiles.types.get("a.png"));
        assertTrue(buttonTexts.contains(String.format(text(R.string.ad_upload_success), 1)));

        press(DialogInterface.BUTTON_POSITIVE);
        Intent next = next();
        assertEquals("com.dc.ad.mvp.activity.my.devicegroup.DeviceGroupActivity", next.getComponent().getClassName());
        assertEquals(ConstantEnum.UPLOAD_HTML.getDesc(), next.getStringExtra(ConstantEnum.DEVICE_OPER.name()));
        ArrayList<UpLoadThemeBean> sent = next.getParcelableArrayListExtra(ConstantEnum.UPLOAD_LIST_DATA.getDesc());
        assertEquals(Stands.backend.url() + "files/a.png", sent.get(0).getDownUrl());
        assertTrue(Stands.device.uploads.infos.isEmpty());
    }

    @Test
    public void aFileTheServerHasIsNotSentAgain() throws Exception {
        setUpMenu(false);
        app().setNetworkModeOn(true);
        picture(menu.getId(), "b.png");
        Stands.backend.programFiles.files.put("b.png", new byte[]{1});
        NewUploadActivity activity = openMenu(NewUploadActivity.class);
        activity.mBtSubmit.performClick();
        waitUntil(() -> prompt(text(R.string.upload_success_is_not_push)));
        assertArrayEquals(new byte[]{1}, Stands.backend.programFiles.files.get("b.png"));
    }

    /** Stores the item in the menu and sends the menu from the older send screen, added to what the device plays. */
    com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity sendFromOlderScreen(UpLoadThemeBean item) {
        item.setProgram_id(menu.getId().intValue());
        items().insert(item);
        com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity activity = openMenu(com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity.class);
        app.theme.upload.ThemeUploadPresenter presenter = (app.theme.upload.ThemeUploadPresenter) activity.presenter;
        waitUntil(() -> Stands.device.sn.equals(presenter.getTagText()));

        activity.mBtSubmit.performClick();
        assertEquals("追加", alert().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        waitUntil(() -> prompt("上传成功！"));
        return activity;
    }

    @Test
    public void olderSendScreenSendsAVideoWithoutAPage() throws Exception {
        setUpMenu(true);
        File image = png("p.png");
        UpLoadThemeBean clip = new UpLoadThemeBean();
        clip.setTheme_name("clip.mp4");
        clip.setVideo_url(file("clip.mp4", "video bytes").getPath());
        ShadowMediaMetadataRetriever.addMetadata(clip.getVideo_url(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        clip.setImg_url(image.getPath());
        clip.setCover_img(image.getPath());
        clip.setPlay_time("10000");
        sendFromOlderScreen(clip);
        DeviceUploads.Upload film = Stands.device.uploads.uploads.get(0);
        assertEquals("uploadVideo", film.path);
        assertEquals("1", film.fields.get("size"));
        assertEquals("false", film.fields.get("is_exist_html"));
    }

    @Test
    public void olderSendScreenSendsTheMenuToTheDevice() throws Exception {
        setUpMenu(true);
        File image = png("p.png");
        UpLoadThemeBean page = new UpLoadThemeBean();
        page.setTheme_name("page");
        page.setHtml_url(file("page.html", "<html>hi</html>").getPath());
        page.setZip_name("");
        page.setImg_url(image.getPath());
        page.setCover_img(image.getPath());
        page.setVideo_url("");
        page.setPlay_time("8000");
        com.dc.ad.mvp.activity.uploadlistbackup.NewUploadActivity activity = sendFromOlderScreen(page);

        DeviceUploads device = Stands.device.uploads;
        assertEquals("html", device.infos.get(0).get("file_type"));
        assertEquals("p.png", device.infos.get(0).get("img"));
        DeviceUploads.Upload html = device.uploads.get(0);
        assertEquals("uploadHtml", html.path);
        assertEquals("add", html.fields.get("type"));
        assertEquals("8000", html.fields.get("time"));
        assertEquals(device.infos.get(0).get("html"), html.fields.get("html"));
        assertEquals("<html>hi</html>", new String(html.files.get("html"), "UTF-8"));
        assertTrue(device.reports.stream().anyMatch(r -> "sendUploadStatus".equals(r.get("path"))));

        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
