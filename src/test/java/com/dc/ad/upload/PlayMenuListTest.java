package com.dc.ad.upload;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.mvp.activity.playmenu.PlayMenuListActivity;

import org.junit.Test;

import java.io.File;
import java.util.List;

import app.AppConfig;
import app.db.DaoManager;
import app.playmenu.theme.PlayMenuPresenterImpl;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The play menu list, creating a menu, opening and deleting one.
 */
public class PlayMenuListTest extends UploadBase {

    PlayMenuListActivity openList() {
        Intent intent = new Intent(app(), PlayMenuListActivity.class);
        intent.putExtra("oper_type", "upload");
        intent.putExtra("device_number", Stands.device.sn);
        return open(PlayMenuListActivity.class, intent);
    }

    RecyclerView rows(PlayMenuListActivity activity) {
        return (RecyclerView) ((ViewGroup) activity.mLvPlayMenu.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void menusOfTheUserAreListedAndDefaultThemesFetched() {
        new File(AppConfig.defaultImageFile).delete();
        signIn();
        menu("早餐");
        menu("午餐");
        PlayMenuListActivity activity = openList();

        assertEquals(2, rows(activity).getAdapter().getItemCount());
        ThemeBeanDao themes = DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao();
        waitUntil(() -> themes.count() == 2 && app().prefs.getString("html_code", "").equals(Stands.backend.style.version));
        assertTrue(new File(AppConfig.defaultImageFile).exists());
        assertTrue(new File(AppConfig.defaultVideoFile).exists());
        List<ThemeBean> defaults = themes.queryBuilder().where(ThemeBeanDao.Properties.IsDefault.eq(true)).list();
        assertEquals(text(R.string.default_imgage), defaults.get(0).getTitle());
    }

    @Test
    public void noMenuShowsTheEmptyState() {
        signIn();
        PlayMenuListActivity activity = openList();
        assertEquals(View.VISIBLE, activity.mTvLoadingFaire.getVisibility());
        assertEquals(View.GONE, activity.mPbTheme.getVisibility());
        assertEquals("暂无数据", toast());
    }

    @Test
    public void createdMenuIsStoredAndOpened() {
        signIn();
        PlayMenuListActivity activity = openList();
        activity.mTvOper.performClick();
        type(dialog(), "晚餐");
        click(dialog(), text(R.string.confirm));

        PlayMenuBean created = menus().queryBuilder().unique();
        assertEquals("晚餐", created.getMenu_name());
        assertEquals(USER, created.getUsername());
        Intent next = next();
        assertEquals(NEW_UPLOAD, next.getComponent().getClassName());
        assertEquals(created.getId().intValue(), next.getIntExtra("meun_id", 0));
        assertEquals(Stands.device.sn, next.getStringExtra("device_number"));
        assertEquals(created.getId().intValue(), app().getDisplayMode());
    }

    @Test
    public void menuCreatedOnAnEmptyListShowsInIt() {
        signIn();
        PlayMenuListActivity activity = openList();
        activity.mTvOper.performClick();
        type(dialog(), "晚餐");
        click(dialog(), text(R.string.confirm));
        RecyclerView rows = rows(activity);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(find(rows.findViewHolderForAdapterPosition(0).itemView, TextView.class, "晚餐"));
    }

    @Test
    public void emptyOrTakenMenuNameIsRefused() {
        signIn();
        menu("早餐");
        PlayMenuListActivity activity = openList();
        activity.mTvOper.performClick();
        click(dialog(), text(R.string.confirm));
        assertEquals(text(R.string.please_input_menu_name), toast());
        type(dialog(), "早餐");
        click(dialog(), text(R.string.confirm));
        assertEquals("菜单名称已存在,请重新输入！", toast());
        assertEquals(1, menus().count());
        assertNull(next());
    }

    @Test
    public void tappedMenuOpensAndDeletedMenuGoesWithItsItems() throws Exception {
        signIn();
        PlayMenuBean keep = menu("早餐");
        PlayMenuBean drop = menu("午餐");
        picture(drop.getId(), "a.png");
        picture(keep.getId(), "b.png");
        PlayMenuListActivity activity = openList();
        RecyclerView rows = rows(activity);

        // 新建的在前：第一行是"午餐"
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = next();
        assertEquals(NEW_UPLOAD, next.getComponent().getClassName());
        assertEquals(keep.getId().intValue(), next.getIntExtra("meun_id", 0));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTvDelete).performClick();
        assertEquals(1, menus().count());
        assertEquals("早餐", menus().queryBuilder().unique().getMenu_name());
        assertEquals(1, items().count());
        assertEquals(keep.getId().intValue(), items().queryBuilder().unique().getProgram_id());
        assertEquals(1, ((PlayMenuPresenterImpl) activity.presenter).menuList.size());
    }

    @Test
    public void deletedMenuTakesOnlyItsOwnFiles() throws Exception {
        signIn();
        PlayMenuBean keep = menu("早餐");
        PlayMenuBean drop = menu("午餐");
        File dropped = new File(template(drop.getId(), "a").getZip_name());
        picture(drop.getId(), "pa.png");
        File kept = new File(template(keep.getId(), "b").getZip_name());
        File keptPicture = new File(picture(keep.getId(), "pb.png").getImg_url());
        File draft = new File(AppConfig.tempDir, "draft.txt");
        assertTrue(draft.createNewFile());
        PlayMenuListActivity activity = openList();

        rows(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mTvDelete).performClick();
        assertFalse(dropped.exists());
        assertTrue(kept.exists());
        assertTrue(keptPicture.exists());
        assertTrue(draft.exists());
    }
}
