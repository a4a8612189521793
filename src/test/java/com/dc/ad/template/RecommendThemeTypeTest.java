package com.dc.ad.template;

import com.dc.ad.AppTest;
import android.content.Intent;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.mvp.activity.recommend.RecommendThemeTypeActivity;
import com.dc.ad.mvp.activity.uploadthemetype.ThemeTypeActivity;

import org.junit.Test;

import app.db.DaoManager;
import app.mvp.recommend.RecommendThemeTypePresenter;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recommended template categories, in pages; a tap opens the category's template list.
 */
public class RecommendThemeTypeTest extends AppTest {

    @Test
    public void recommendedCategoriesOpenTheTemplateList() {
        category("节日庆典", true);
        category("内部分类", false);
        category("餐饮美食", true);
        RecommendThemeTypeActivity activity = open(RecommendThemeTypeActivity.class);
        waitUntil(() -> activity.mGvTemplate.getAdapter().getCount() > 0);
        assertTrue(names(activity).contains("节日庆典") && names(activity).contains("餐饮美食"));
        assertTrue(!names(activity).contains("内部分类"));

        int position = names(activity).indexOf("餐饮美食");
        activity.mGvTemplate.performItemClick(null, position, position);
        Intent list = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.dc.ad.mvp.activity.themelist.TemplateListActivity", list.getComponent().getClassName());
        assertEquals("餐饮美食", ((ThemeTypeBean) list.getParcelableExtra("themeTypeBean")).getName());
        assertTrue(list.getBooleanExtra("recommend", false));
    }

    @Test
    public void theEndOfTheListSaysSo() {
        category("开业促销", true);
        RecommendThemeTypeActivity activity = open(RecommendThemeTypeActivity.class);
        waitUntil(() -> activity.mGvTemplate.getAdapter().getCount() > 0);
        RecommendThemeTypePresenter presenter = (RecommendThemeTypePresenter) activity.presenter;
        presenter.onFooterRefresh(activity.mPullRfView);
        waitUntil(() -> "没有更多数据".equals(toast()));
        presenter.onFooterRefresh(activity.mPullRfView);
        assertEquals("已经到底了", toast());
    }

    /** The categories stored on the phone show in the grid. */
    @Test
    public void localCategoriesShowInTheGrid() {
        DaoManager.getInstance(app()).getDaoSession().getThemeTypeBeanDao().insert(new ThemeTypeBean(null, "节日庆典", ""));
        ThemeTypeActivity activity = open(ThemeTypeActivity.class);
        assertTrue(activity.mGvTemplate.isShown());
        assertFalse(activity.findViewById(R.id.mPbTheme).isShown());
        assertEquals("节日庆典", ((ThemeTypeBean) activity.mGvTemplate.getAdapter().getItem(0)).getName());
    }

    /** A template category the backend holds. */
    static void category(String name, boolean recommend) {
        Stands.backend.themeTypes.add(name, recommend);
    }

    static java.util.List<String> names(RecommendThemeTypeActivity activity) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < activity.mGvTemplate.getAdapter().getCount(); i++) {
            names.add(((ThemeTypeBean) activity.mGvTemplate.getAdapter().getItem(i)).getName());
        }
        return names;
    }
}
