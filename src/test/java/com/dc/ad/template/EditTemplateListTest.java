package com.dc.ad.template;

import com.dc.ad.AppTest;
import android.content.Intent;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.mvp.activity.my.edithtml.EditTemplateListActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import app.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Local templates for binding (the screen nothing routes to; opened here as for adding to a
 * menu): bind one, delete one; the other tab needs the network.
 */
public class EditTemplateListTest extends AppTest {

    final TemplateListTest data = new TemplateListTest();

    @Test
    public void bindingAStoredTemplate() {
        data.downloaded("清明活动", "51");
        EditTemplateListActivity activity = open(EditTemplateListActivity.class, forAdding());
        click(TemplateListTest.row(activity.mLvTemplate, 0).findViewById(R.id.mTvAdd));
        assertEquals(text(R.string.bind_success), toast());
        UpLoadThemeBean bound = data.uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq("清明活动")).unique();
        assertEquals("1", bound.getState());
        assertEquals(AppConfig.downloadDir + "51_7.zip", bound.getZip_name());
        assertEquals(AppConfig.HTML_PATH + "index.html", bound.getHtml_url());
        assertEquals("15000", bound.getPlay_time());
    }

    @Test
    public void deletingAStoredTemplate() {
        ThemeBean theme = data.downloaded("寒露活动", "52");
        EditTemplateListActivity activity = open(EditTemplateListActivity.class, forAdding());
        click(TemplateListTest.row(activity.mLvTemplate, 0).findViewById(R.id.mTvDownload));
        assertNull(data.themes().load(theme.getId()));
        assertEquals(0, data.uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq("寒露活动")).count());
        assertFalse(new File(theme.getImg()).exists());
        assertEquals(List.of(), TemplateListTest.titles(activity.mLvTemplate));
    }

    @Test
    public void otherTabWithoutNetworkSaysSo() {
        offline();
        EditTemplateListActivity activity = open(EditTemplateListActivity.class, forAdding());
        click(activity.findViewById(R.id.mLlHaveDownload));
        assertEquals(text(R.string.view_network_error), toast());
        assertEquals(2, activity.getFlag());
    }

    Intent forAdding() {
        return new Intent(app(), EditTemplateListActivity.class).putExtra("oper_type", "add").putExtra("type", "add");
    }
}
