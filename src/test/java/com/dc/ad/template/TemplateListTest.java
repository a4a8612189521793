package com.dc.ad.template;

import com.dc.ad.AppTest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.mvp.activity.themelist.TemplateListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.db.DaoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my-template list: downloaded templates (edit, delete) and edited ones (add to
 * the menu, edit, delete).
 */
public class TemplateListTest extends AppTest {

    static final String EDITOR = "com.dc.ad.mvp.activity.edithtml.EditHtmlActivity";

    @Test
    public void myTemplatesShowTheUsersDownloads() {
        downloaded("五一活动", "31");
        downloaded("六一活动", "32");
        ThemeBean other = new ThemeBean();
        other.setTitle("别人的模板");
        other.setUsername("someone");
        other.setDownUrl("/x.zip");
        themes().insert(other);
        TemplateListActivity activity = open(TemplateListActivity.class, myTemplates());
        assertEquals(text(R.string.my_template), activity.mTvTitle.getText().toString());
        assertEquals(List.of("六一活动", "五一活动"), titles(activity.mLvTemplate));
    }

    @Test
    public void downloadedTemplateOpensInTheEditor() {
        downloaded("七夕活动", "33");
        TemplateListActivity activity = open(TemplateListActivity.class, myTemplates());
        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        menu(0);
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals(EDITOR, edit.getComponent().getClassName());
        assertEquals("七夕活动", edit.getStringExtra("theme_name"));
        assertEquals(33, edit.getIntExtra("id", 0));
        assertEquals(15, edit.getIntExtra("play_time", 0));
    }

    @Test
    public void deletingADownloadedTemplateRemovesItsRowsAndFiles() {
        ThemeBean theme = downloaded("重阳活动", "34");
        TemplateListActivity activity = open(TemplateListActivity.class, myTemplates());
        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        menu(1);
        assertNull(themes().load(theme.getId()));
        assertEquals(0, uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.Pid.eq("34")).count());
        assertFalse(new File(theme.getImg()).exists());
        assertFalse(new File(AppConfig.downloadDir + "34_7").exists());
        assertEquals(List.of(), titles(activity.mLvTemplate));
    }

    @Test
    public void editedTabListsOnlyEditedTemplates() {
        edited("店庆海报", "3", "12_34");
        edited("已加入菜单", "5", "12_35");
        TemplateListActivity activity = open(TemplateListActivity.class, myTemplates());
        click(activity.findViewById(R.id.mLlTotalTheme));
        assertEquals(List.of("店庆海报"), titles(activity.mLvTemplate));
    }

    @Test
    public void addingAnEditedTemplateZipsItForTheCurrentMenu() {
        UpLoadThemeBean source = edited("周年海报", "3", "12_36");
        app().setDisplayMode(2);
        TemplateListActivity activity = open(TemplateListActivity.class, addToMenu());
        click(activity.findViewById(R.id.mLlTotalTheme));
        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        assertEquals(text(R.string.bind_success), toast());
        UpLoadThemeBean bound = uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.State.eq("5"),
                UpLoadThemeBeanDao.Properties.ThemeName.eq("周年海报")).unique();
        assertEquals(2, bound.getProgram_id());
        assertEquals(source.getJs_name(), bound.getJs_name());
        assertTrue(bound.getZip_name().startsWith(AppConfig.THEME_ZIP_DIR) && bound.getZip_name().endsWith("_12_36.zip"));
        assertTrue(new File(bound.getZip_name()).length() > 0);
    }

    @Test
    public void declinedToAddMoreClosesTheListsAndOpensTheUploadScreen() {
        edited("年终海报", "3", "12_37");
        TemplateListActivity activity = open(TemplateListActivity.class, addToMenu());
        click(activity.findViewById(R.id.mLlTotalTheme));
        row(activity.mLvTemplate, 0).performLongClick();
        idle();
        menu(0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.bind_success_is_add), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        click(ask.findViewById(android.R.id.button2));
        assertTrue(activity.isFinishing());
        assertEquals("com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity", started());
    }

    @Test
    public void editedTemplateOpensForUpdateOrIsDeleted() {
        UpLoadThemeBean mine = edited("春季海报", "3", "12_38");
        TemplateListActivity activity = open(TemplateListActivity.class, myTemplates());
        click(activity.findViewById(R.id.mLlTotalTheme));
        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        menu(0);
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals(EDITOR, edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("oper_type"));
        assertEquals(mine.getHtml_url(), edit.getStringExtra("update_template_url"));
        assertEquals(String.valueOf(mine.getId()), edit.getStringExtra("update_id"));
        assertEquals("index_12_38.js", edit.getStringExtra("js_name"));

        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        menu(1);
        assertNull(uploads().load(mine.getId()));
        assertFalse(new File(mine.getHtml_url()).exists());
        assertEquals(List.of(), titles(activity.mLvTemplate));
    }

    @Test
    public void aLoadedListShowsTabWordsAndNoEmptyText() {
        downloaded("端午活动", "39");
        TemplateListActivity activity = open(TemplateListActivity.class, myTemplates());
        assertEquals(List.of("端午活动"), titles(activity.mLvTemplate));
        assertFalse(activity.mTvLoadingFaire.isShown());
        assertEquals(text(R.string.have_download), activity.mTvHaveDownload.getText().toString());
        assertEquals(text(R.string.theme_list), activity.mTvNotDownload.getText().toString());
    }

    @Test
    public void boundTemplateIsDeletedWithItsDeleteButton() {
        UpLoadThemeBean source = edited("秋季海报", "3", "12_40");
        TemplateListActivity activity = open(TemplateListActivity.class, addToMenu());
        click(activity.findViewById(R.id.mLlTotalTheme));
        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        click(row(activity.mLvTemplate, 0).findViewById(R.id.mTvDownload));
        assertNull(uploads().load(source.getId()));
        assertEquals("5", uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq("秋季海报")).unique().getState());
        assertEquals(List.of(), titles(activity.mLvTemplate));
    }

    /** The extras the my tab gives. */
    Intent myTemplates() {
        return new Intent(app(), TemplateListActivity.class).putExtra("oper_type", "my_template").putExtra("type", "my_template");
    }

    /** The extras the upload screen gives. */
    Intent addToMenu() {
        return new Intent(app(), TemplateListActivity.class).putExtra("oper_type", "add").putExtra("flag", 0);
    }

    /** A template downloaded by user 7 (shopper), as the download stores it. */
    ThemeBean downloaded(String title, String pid) {
        signIn();
        File html = file(AppConfig.downloadDir + pid + "_7/html/index.html");
        ThemeBean theme = new ThemeBean();
        theme.setTitle(title);
        theme.setUsername("shopper");
        theme.setPid(pid);
        theme.setPlayTime("15");
        theme.setUrl(html.getPath());
        theme.setDownUrl(AppConfig.downloadDir + pid + "_7.zip");
        theme.setImg(file(AppConfig.imageDir + pid + ".png").getPath());
        themes().insert(theme);
        UpLoadThemeBean upload = new UpLoadThemeBean();
        upload.setTheme_name(title);
        upload.setPid(pid);
        upload.setState("1");
        uploads().insert(upload);
        return theme;
    }

    /** A template edited in the editor: its files in a folder named <prefix>_<a>_<b>/. */
    UpLoadThemeBean edited(String title, String state, String key) {
        signIn();
        String dir = AppConfig.themeRootDir + "p_" + key + "/";
        for (String part : new String[]{"js/index_" + key + ".js", "pic/a.png", "syspic/b.png", "html/index.html", "css/c.css"}) {
            file(dir + part);
        }
        UpLoadThemeBean upload = new UpLoadThemeBean();
        upload.setTheme_name(title);
        upload.setState(state);
        upload.setPid("5");
        upload.setPlay_time("10");
        upload.setHtml_url(dir);
        upload.setJs_name(dir + "js/index_" + key + ".js");
        upload.setCover_img(file(dir + "cover.jpg").getPath());
        uploads().insert(upload);
        return upload;
    }

    void signIn() {
        app().prefs.putString("user_id", "7");
        app().prefs.putString("user_name", "shopper");
    }

    static File file(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(path.getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Taps a row of the bottom menu that is open. */
    static void menu(int position) {
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    static android.view.View row(RecyclerView grid, int position) {
        ShopTemplatesTest.layout(grid);
        return grid.getChildAt(position);
    }

    /** The template titles the grid shows (its last row is the footer). */
    static List<String> titles(RecyclerView grid) {
        ShopTemplatesTest.layout(grid);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.mTvThemeTilte);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    ThemeBeanDao themes() {
        return DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao();
    }

    UpLoadThemeBeanDao uploads() {
        return DaoManager.getInstance(app()).getDaoSession().getUpLoadThemeBeanDao();
    }
}
