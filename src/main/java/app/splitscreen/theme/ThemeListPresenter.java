/*
 * Fills a grid with the saved themes that match a given value and the signed-in user name. Taps on
 * the grid go through ThemeItemClickListener to the ThemeSelectListener given at construction.
 */
package app.splitscreen.theme;

import android.widget.BaseAdapter;
import android.widget.GridView;

import app.theme.menu.ScreenAdapter;
import app.db.DaoManager;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.greendao.ThemeBeanDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ThemeListPresenter implements ThemeListView {

    public GridView mLvTemplate;
    public ThemeSelectListener themeListener;

    public ThemeListPresenter(ThemeSelectListener themeSelectListener,GridView lvTemplate) {
        // A null listener leaves the field at its default null.
        if (themeSelectListener != null) {
            this.themeListener = themeSelectListener;
        }
        mLvTemplate = lvTemplate;
        // The first load always uses value 1.
        loadThemes(1);
    }


    @Override
    public void loadThemes(int orientation) {
        AbstractDao daoSession = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();
        // Both filters apply: the Version column must equal the argument, and Username must equal
        // the saved "user_name" preference.
        List themes = daoSession.queryBuilder().where(ThemeBeanDao.Properties.Version.eq(orientation)).where(ThemeBeanDao.Properties.Username.eq(App.getApplicationInstance().prefs.getString("user_name", ""))).list();
        // On an empty result the grid keeps whatever adapter and click listener it already had.
        if (themes.size() > 0) {
            BaseAdapter adapter = new ScreenAdapter(App.getApplicationInstance(), themes, R.layout.adapter_screen_item,orientation);
            mLvTemplate.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // The click listener gets the same list as the adapter, so tap positions line up with
            // the items shown.
            mLvTemplate.setOnItemClickListener(new ThemeItemClickListener(this, themes));
        }
    }


    @Override
    public void onStop() {
    }

    public static ThemeSelectListener getThemeListener(ThemeListPresenter presenter) {
        return presenter.themeListener;
    }
}
