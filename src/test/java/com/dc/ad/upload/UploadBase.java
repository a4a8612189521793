package com.dc.ad.upload;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.dc.ad.AppTest;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import app.AppConfig;
import app.db.DaoManager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the play menu and upload tests: the signed-in user, menus and their items, files,
 * dialogs.
 */
public abstract class UploadBase extends AppTest {

    static final String USER = "13800000000";
    static final String NEW_UPLOAD = "com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity";

    void signIn() {
        app().prefs.putString("user_name", USER);
    }

    PlayMenuBeanDao menus() {
        return DaoManager.getInstance(app()).getDaoSession().getPlayMenuBeanDao();
    }

    UpLoadThemeBeanDao items() {
        return DaoManager.getInstance(app()).getDaoSession().getUpLoadThemeBeanDao();
    }

    PlayMenuBean menu(String name) {
        PlayMenuBean menu = new PlayMenuBean();
        menu.setMenu_name(name);
        menu.setUsername(USER);
        menu.setCreate_time(String.valueOf(System.currentTimeMillis()));
        menus().insert(menu);
        return menu;
    }

    /** A picture item of the menu, as the add-pictures screen stores it. */
    UpLoadThemeBean picture(long menuId, String name) throws IOException {
        File file = png(name);
        UpLoadThemeBean item = new UpLoadThemeBean();
        item.setTheme_name(name);
        item.setImg_url(file.getPath());
        item.setCover_img(file.getPath());
        item.setVideo_url("");
        item.setPlay_time("10000");
        item.setProgram_id((int) menuId);
        item.setState("2");
        items().insert(item);
        return item;
    }

    /** A template item of the menu, its zip saved flat in AppConfig.tempDir as the editor saves it. */
    UpLoadThemeBean template(long menuId, String name) throws IOException {
        File zip = new File(AppConfig.tempDir, name + ".zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("html/index.html"));
            out.write("<html></html>".getBytes("UTF-8"));
        }
        UpLoadThemeBean item = picture(menuId, name + ".png");
        item.setTheme_name(name);
        item.setHtml_url(zip.getPath());
        item.setZip_name(zip.getPath());
        item.setJs_name(AppConfig.tempDir + name);
        item.setState("5");
        items().update(item);
        return item;
    }

    File png(String name) throws IOException {
        File file = new File(app().getExternalCacheDir(), name);
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        return file;
    }

    File file(String name, String content) throws IOException {
        File file = new File(app().getExternalCacheDir(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    void type(View root, String text) {
        find(root, EditText.class, null).setText(text);
    }

    /** Clicks the view showing this text. */
    void click(View root, String text) {
        TextView view = find(root, TextView.class, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }


    /** The next activity the app started, with its extras. */
    Intent next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // BaseActivity asks for its permissions on every screen
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        return intent;
    }
}
