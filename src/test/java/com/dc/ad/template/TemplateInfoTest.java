package com.dc.ad.template;

import com.dc.ad.AppTest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.mvp.activity.templateInfo.TemplateInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.AppConfig;
import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Template info (the screen nothing routes to): download a template, or use a downloaded one.
 */
public class TemplateInfoTest extends AppTest {

    @Test
    public void downloadStoresTheTemplateAndConfirms() {
        TemplateInfoActivity activity = open(TemplateInfoActivity.class, info("61", "立春海报", false));
        assertEquals(app().getServerUrl() + "v/tpl61", shadowOf(activity.mWbThemeInfo).getLastLoadedUrl());
        click(activity.mTvOperIcon);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.down_success), ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        ThemeBean theme = DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao().queryBuilder()
                .where(ThemeBeanDao.Properties.Title.eq("立春海报")).unique();
        assertEquals(AppConfig.downloadDir + "61_7.zip", theme.getDownUrl());
        assertTrue(new File(theme.getDownUrl()).length() > 0);
        assertTrue(new File(theme.getImg()).length() > 0);
        assertFalse(Stands.backend.packages.built.contains("61_7"));
        click(done.findViewById(android.R.id.button1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadedTemplateIsUsedInTheEditor() {
        TemplateInfoActivity activity = open(TemplateInfoActivity.class, info("62", "雨水海报", true));
        click(activity.mTvOperIcon);
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.dc.ad.mvp.activity.edithtml.EditHtmlActivity", edit.getComponent().getClassName());
        assertEquals("雨水海报", edit.getStringExtra("theme_name"));
    }

    /** The extras: a template ("theme") the backend serves, user 7 signed in. */
    Intent info(String id, String name, boolean downloaded) {
        app().prefs.putString("user_id", "7");
        app().prefs.putString("user_name", "shopper");
        Stands.backend.packages.publish(id, "tpl" + id, name);
        DownTemplateBean bean = new DownTemplateBean();
        bean.setSceneid_bigint(id);
        bean.setScenename_varchar(name);
        bean.setScenecode_varchar("tpl" + id);
        bean.setThumbnail_varchar("http://www.adserver.example:10009/cover/" + id + ".png");
        bean.setPublishtime("2024-02-04");
        bean.setTimes("12");
        bean.setStatus(downloaded);
        return new Intent(app(), TemplateInfoActivity.class).putExtra("theme", bean);
    }
}
