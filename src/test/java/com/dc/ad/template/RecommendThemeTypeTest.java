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

    @Test
    public void aFailedPullUpAsksForTheSamePageAgain() {
        // the backend keeps its categories between tests: this one needs exactly two pages
        Stands.backend.themeTypes.types.clear();
        for (int i = 1; i <= 11; i++) {
            category("分类" + i, true);
        }
        java.util.function.Function<standin.Server.Call, Object> route = Stands.backend.routes.get("Api/bind/themeType");
        try {
            RecommendThemeTypeActivity activity = open(RecommendThemeTypeActivity.class);
            waitUntil(() -> activity.mGvTemplate.getAdapter().getCount() == 10);
            RecommendThemeTypePresenter presenter = (RecommendThemeTypePresenter) activity.presenter;
            Stands.backend.routes.put("Api/bind/themeType", call -> new okhttp3.mockwebserver.MockResponse().setResponseCode(500));
            presenter.onFooterRefresh(activity.mPullRfView);
            waitUntil(() -> text(R.string.server_error_please_wait_retry).equals(toast()));
            Stands.backend.routes.put("Api/bind/themeType", route);
            presenter.onFooterRefresh(activity.mPullRfView);
            waitUntil(() -> activity.mGvTemplate.getAdapter().getCount() == 11);
            assertEquals("分类11", names(activity).get(10));
        } finally {
            Stands.backend.routes.put("Api/bind/themeType", route);
            Stands.backend.themeTypes.types.clear();
        }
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
