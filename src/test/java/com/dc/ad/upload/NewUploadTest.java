package com.dc.ad.upload;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.device.upload.ThemeUploadPresenter;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A menu's items on the send screen: list, play time, order, delete, template editing,
 * adding content.
 */
public class NewUploadTest extends UploadBase {

    PlayMenuBean menu;

    NewUploadActivity openMenu() {
        app().setDisplayMode(menu.getId().intValue());
        Intent intent = new Intent(app(), NewUploadActivity.class);
        intent.putExtra("device_number", Stands.device.sn);
        intent.putExtra("meun_id", menu.getId().intValue());
        return open(NewUploadActivity.class, intent);
    }

    View row(NewUploadActivity activity, int position) {
        GridView grid = activity.mGvUpload;
        return grid.getAdapter().getView(position, null, grid);
    }

    List<UpLoadThemeBean> stored() {
        return items().queryBuilder().orderAsc(UpLoadThemeBeanDao.Properties.Id).list();
    }

    void setUpMenu() {
        signIn();
        menu = menu("早餐");
    }

    @Test
    public void itemsOfTheMenuAreListed() throws Exception {
        setUpMenu();
        picture(menu.getId(), "a.png");
        picture(menu.getId(), "b.png");
        picture(menu.getId() + 1, "other.png");
        NewUploadActivity activity = openMenu();
        assertEquals(2, activity.mGvUpload.getAdapter().getCount());
        assertEquals(text(R.string.send), activity.mBtSubmit.getText().toString());
        assertTrue(activity.mBtSubmit.isEnabled());
    }

    @Test
    public void emptyMenuGuidesToAddAndCannotBeSent() {
        setUpMenu();
        NewUploadActivity activity = openMenu();
        assertEquals(0, activity.mGvUpload.getAdapter().getCount());
        assertFalse(activity.mBtSubmit.isEnabled());
        assertTrue(activity.guideShowing);
        assertNotNull(find(activity.getWindow().getDecorView(), android.widget.TextView.class, text(R.string.click_please_add)));
    }

    @Test
    public void playTimeIsStoredInMillisecondsAndAtLeastSixSeconds() throws Exception {
        setUpMenu();
        picture(menu.getId(), "a.png");
        NewUploadActivity activity = openMenu();
        row(activity, 0).findViewById(R.id.mLlTimeSet).performClick();
        type(dialog(), "");
        click(dialog(), text(R.string.confirm));
        assertEquals(text(R.string.please_input_time_long), toast());

        type(dialog(), "3");
        click(dialog(), text(R.string.confirm));
        assertEquals("6000", stored().get(0).getPlay_time());

        row(activity, 0).findViewById(R.id.mLlTimeSet).performClick();
        type(dialog(), "15");
        click(dialog(), text(R.string.confirm));
        assertEquals("15000", stored().get(0).getPlay_time());
    }

    @Test
    public void reorderedItemsAreSavedWhenAddingContent() throws Exception {
        setUpMenu();
        picture(menu.getId(), "a.png");
        picture(menu.getId(), "b.png");
        NewUploadActivity activity = openMenu();
        assertFalse(row(activity, 0).findViewById(R.id.mLlMoveUp).isEnabled());
        row(activity, 0).findViewById(R.id.mLlMoveDwon).performClick();
        assertEquals("b.png", ((ThemeUploadPresenter) activity.presenter).themes.get(0).getTheme_name());

        activity.findViewById(R.id.mLlSave).performClick();
        List<UpLoadThemeBean> saved = stored();
        assertEquals("b.png", saved.get(0).getTheme_name());
        assertEquals("a.png", saved.get(1).getTheme_name());
        assertEquals("2", saved.get(0).getState());
        Intent next = next();
        assertEquals("com.dc.ad.mvp.activity.uploadthemelist.UploadTemplateListActivity", next.getComponent().getClassName());
        assertEquals("theme_upload", next.getStringExtra("type"));
        assertEquals("add", next.getStringExtra("oper_type"));
        assertEquals(menu.getId().intValue(), next.getIntExtra("meun_id", 0));
    }

    @Test
    public void deletedItemGoesWithItsFile() throws Exception {
        setUpMenu();
        File picture = new File(picture(menu.getId(), "a.png").getImg_url());
        picture(menu.getId(), "b.png");
        NewUploadActivity activity = openMenu();
        row(activity, 0).findViewById(R.id.mLlClear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, items().count());
        assertEquals("b.png", stored().get(0).getTheme_name());
        assertFalse(picture.exists());
        assertEquals(1, activity.mGvUpload.getAdapter().getCount());
    }

    @Test
    public void tappedPictureItemOpensNoEditor() throws Exception {
        setUpMenu();
        picture(menu.getId(), "a.png");
        NewUploadActivity activity = openMenu();
        activity.mGvUpload.performItemClick(row(activity, 0), 0, 0);
        idle();
        assertNull(next());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void templateItemOpensInTheEditor() throws Exception {
        setUpMenu();
        File dir = new File(app().getExternalCacheDir(), "tpl");
        dir.mkdirs();
        File zip = new File(dir, "spring.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html></html>".getBytes("UTF-8"));
            out.closeEntry();
        }
        UpLoadThemeBean template = new UpLoadThemeBean();
        template.setTheme_name("春节");
        template.setHtml_url(zip.getPath());
        template.setZip_name(zip.getPath());
        template.setImg_url(png("cover.png").getPath());
        template.setCover_img(template.getImg_url());
        template.setVideo_url("");
        template.setJs_name("index");
        template.setPlay_time("10000");
        template.setProgram_id(menu.getId().intValue());
        template.setState("5");
        items().insert(template);
        NewUploadActivity activity = openMenu();

        activity.mGvUpload.performItemClick(row(activity, 0), 0, 0);
        Intent next = next();
        assertEquals("com.dc.ad.mvp.activity.edithtml.EditHtmlActivity", next.getComponent().getClassName());
        assertEquals("update_template", next.getStringExtra("oper_type"));
        assertEquals("edit", next.getStringExtra("type"));
        assertEquals("春节", next.getStringExtra("theme_name"));
        assertEquals(10000, next.getIntExtra("play_time", 0));
        assertEquals(String.valueOf(template.getId()), next.getStringExtra("update_id"));
    }
}
