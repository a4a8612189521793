package com.dc.ad.template;

import com.dc.ad.AppTest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.adapter.ThemeAdapter;
import com.dc.ad.bean.ChildMenuBean;
import com.dc.ad.bean.TemplateListBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.mvp.activity.htmlinfo.HtmlInfoActivity;
import com.dc.ad.mvp.activity.shopinfo.ShopInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Map;

import app.db.DaoManager;
import app.shopinfo.list.ListPresenterImpl;
import app.shopinfo.list.RefreshListener;
import app.theme.menu.ChildMenuAdapter;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shop category's templates, the preview, its download and its deletion.
 */
public class ShopTemplatesTest extends AppTest {

    @Test
    public void categoryListsItsTemplatesAndTapOpensPreview() {
        Map<String, Object> first = Stands.shop.templates.add(1, "春节促销", 5, 15);
        Stands.shop.templates.add(1, "新品上市", 0, 10);
        ShopInfoActivity activity = open(ShopInfoActivity.class, shopCategory(1, "节日"));
        RecyclerView grid = activity.mLvTemplate;
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        layout(grid);
        assertEquals("春节促销", ((TextView) grid.getChildAt(0).findViewById(R.id.mTvThemeTilte)).getText().toString());
        click(grid.getChildAt(0));
        assertEquals("com.dc.ad.mvp.activity.htmlinfo.HtmlInfoActivity", started());
    }

    @Test
    public void chipSwitchesToAnotherCategory() {
        Stands.shop.templates.add(3, "火锅套餐", 2, 10);
        Stands.shop.templates.add(4, "开业大吉", 2, 10);
        ShopInfoActivity activity = open(ShopInfoActivity.class, shopCategory(3, "餐饮", "庆典"));
        waitUntil(() -> activity.mLvTemplate.getAdapter() != null);
        RecyclerView chips = activity.mRecyViewMenu;
        layout(chips);
        click(chips.getChildAt(1).findViewById(R.id.title));
        waitUntil(() -> activity.mLvTemplate.getAdapter().getItemCount() == 2
                && "开业大吉".equals(((TemplateListBean.ListBean) ((ThemeAdapter) activity.mLvTemplate.getAdapter()).mDataList.get(0)).getName()));
        assertTrue(((ChildMenuAdapter) chips.getAdapter()).items.get(1).isClick());
        assertFalse(((ChildMenuAdapter) chips.getAdapter()).items.get(0).isClick());
    }

    @Test
    public void emptyCategoryAfterAFullOneEmptiesTheGrid() {
        Stands.shop.templates.add(7, "烧烤套餐", 2, 10);
        ShopInfoActivity activity = open(ShopInfoActivity.class, shopCategory(7, "餐饮", "庆典"));
        waitUntil(() -> activity.mLvTemplate.getAdapter() != null && activity.mLvTemplate.getAdapter().getItemCount() == 2);
        layout(activity.mRecyViewMenu);
        click(activity.mRecyViewMenu.getChildAt(1).findViewById(R.id.title));
        waitUntil(() -> activity.mLvTemplate.getAdapter().getItemCount() == 0 && text(R.string.not_data).equals(toast()));
    }

    @Test
    public void gridPulledToRefreshScrollsUntilThePageComesBack() {
        for (int i = 0; i < 9; i++) {
            Stands.shop.templates.add(5, "海报" + i, 0, 10);
        }
        ShopInfoActivity activity = open(ShopInfoActivity.class, shopCategory(5, "海报"));
        RecyclerView grid = activity.mLvTemplate;
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 10);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 200);
        new RefreshListener((ListPresenterImpl) activity.presenter, activity.mSpRefreshLayout).onRefresh();
        grid.scrollBy(0, 1000);
        waitUntil(() -> grid.getAdapter().getItemCount() == 10);
    }

    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void previewShowsTheServerPageAndDownloadButton() {
        ActivityController<HtmlInfoActivity> screen = Robolectric.buildActivity(HtmlInfoActivity.class, preview(shopTemplate("端午活动"))).create();
        HtmlInfoActivity activity = screen.get();
        assertEquals(app().getServerUrl() + "v/" + template.get("code"), shadowOf(activity.mWvHtmlInfo).getLastLoadedUrl());
        screen.start().resume();
        assertEquals(text(R.string.download), activity.mBtBuy.getText().toString());
    }

    @Test
    public void previewThatFailsToLoadShowsTheErrorPage() {
        HtmlInfoActivity activity = open(HtmlInfoActivity.class, preview(shopTemplate("腊八活动")));
        WebViewClient client = shadowOf(activity.mWvHtmlInfo).getWebViewClient();
        client.onReceivedError(activity.mWvHtmlInfo, -2, "net::ERR", "v/x");
        client.onPageFinished(activity.mWvHtmlInfo, "v/x");
        assertEquals(View.GONE, activity.mBtBuy.getVisibility());
        assertEquals(activity.mErrorView, ((ViewGroup) activity.mWvHtmlInfo.getParent()).getChildAt(0));
    }

    @Test
    public void unpaidTemplateIsNotDownloaded() {
        HtmlInfoActivity activity = open(HtmlInfoActivity.class, preview(shopTemplate("中秋活动")));
        int asked = Stands.shop.server.getRequestCount();
        click(activity.mBtBuy);
        waitUntil(() -> Stands.shop.server.getRequestCount() > asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(text(R.string.download), activity.mBtBuy.getText().toString());
        assertNull(theme("中秋活动"));
    }

    @Test
    public void paidTemplateIsDownloadedUnpackedAndStored() {
        HtmlInfoActivity activity = downloaded("国庆活动");
        ThemeBean theme = theme("国庆活动");
        assertTrue(new File(theme.getUrl()).isFile());
        assertTrue(new File(new File(theme.getUrl()).getParentFile().getParentFile(), "syspic/logo.png").isFile());
        assertTrue(new File(theme.getImg()).length() > 0);
        assertEquals("20", theme.getPlayTime());
        UpLoadThemeBean upload = uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq("国庆活动")).unique();
        assertEquals("1", upload.getState());
        assertEquals("20000", upload.getPlay_time());
        assertFalse(Stands.backend.packages.built.contains(template.get("id") + "_7"));
        assertEquals(text(R.string.buy_success), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        click(activity.mBtBuy);
        Intent edit = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.dc.ad.mvp.activity.edithtml.EditHtmlActivity", edit.getComponent().getClassName());
        assertEquals("国庆活动", edit.getStringExtra("theme_name"));
        assertEquals("edit", edit.getStringExtra("oper_type"));
    }

    @Test
    public void templateDownloadedHereIsDeletedWithItsRowsAndFiles() {
        HtmlInfoActivity activity = downloaded("重阳活动");
        File unpacked = new File(theme("重阳活动").getUrl()).getParentFile().getParentFile();
        click(activity.mTvOper);
        assertNull(theme("重阳活动"));
        assertTrue(uploads().queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq("重阳活动")).list().isEmpty());
        assertFalse(unpacked.exists());
    }

    @Test
    public void downloadedTemplateOpensTheEditor() {
        Bundle extras = preview(shopTemplate("元旦活动")).getExtras();
        ThemeBean stored = new ThemeBean();
        stored.setTitle("元旦活动");
        DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao().insert(stored);
        HtmlInfoActivity activity = open(HtmlInfoActivity.class, new Intent(app(), HtmlInfoActivity.class).putExtras(extras));
        assertEquals(text(R.string.edit), activity.mBtBuy.getText().toString());
        click(activity.mBtBuy);
        assertEquals("com.dc.ad.mvp.activity.edithtml.EditHtmlActivity", started());
    }

    Map<String, Object> template;

    /** A template of the shop, published with its package on the backend; the user 7 is signed in. */
    Map<String, Object> shopTemplate(String name) {
        app().prefs.putString("user_id", "7");
        app().prefs.putString("user_name", "shopper");
        template = Stands.shop.templates.add(2, name, 3, 20);
        Stands.backend.packages.publish(template.get("id"), (String) template.get("code"), name);
        return template;
    }

    /** The preview of a shop template the user paid for, once its download is done. */
    HtmlInfoActivity downloaded(String name) {
        HtmlInfoActivity activity = open(HtmlInfoActivity.class, preview(shopTemplate(name)));
        Stands.shop.templates.setPaid("7", template.get("id"));
        click(activity.mBtBuy);
        waitUntil(() -> text(R.string.edit).equals(activity.mBtBuy.getText().toString()));
        return activity;
    }

    /** The extras the shop list gives the preview. */
    Intent preview(Map<String, Object> item) {
        return new Intent(app(), HtmlInfoActivity.class)
                .putExtra("code", (String) item.get("code")).putExtra("id", (int) item.get("id"))
                .putExtra("pid", 2).putExtra("type", (int) item.get("type")).putExtra("price", (int) item.get("price"))
                .putExtra("name", (String) item.get("name")).putExtra("cover", (String) item.get("cover"))
                .putExtra("create_time", (String) item.get("createTime")).putExtra("play_time", (int) item.get("play_times"));
    }

    ThemeBean theme(String title) {
        return DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao().queryBuilder()
                .where(ThemeBeanDao.Properties.Title.eq(title)).unique();
    }

    UpLoadThemeBeanDao uploads() {
        return DaoManager.getInstance(app()).getDaoSession().getUpLoadThemeBeanDao();
    }

    /** The extras the shop tab gives: its categories from pid on, the tapped one first. */
    Intent shopCategory(int pid, String... names) {
        ChildMenuBean menu = new ChildMenuBean();
        menu.list = new ArrayList<>();
        for (String name : names) {
            ChildMenuBean.ListBean item = new ChildMenuBean.ListBean();
            item.id = pid + menu.list.size();
            item.name = name;
            menu.list.add(item);
        }
        Intent intent = new Intent(app(), ShopInfoActivity.class);
        intent.putExtra("childMenuBean", menu);
        intent.putExtra("pid", pid);
        return intent;
    }
}
