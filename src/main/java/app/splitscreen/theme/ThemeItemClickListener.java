/*
 * Passes the theme at the tapped grid position to the presenter's ThemeSelectListener.
 */
package app.splitscreen.theme;

import android.view.View;
import android.widget.AdapterView;

import com.dc.ad.bean.ThemeBean;

import java.util.List;

public class ThemeItemClickListener implements AdapterView.OnItemClickListener {

    public final ThemeListPresenter presenter;
    public final List themes;

    public ThemeItemClickListener(ThemeListPresenter presenter, List themes) {
        this.presenter = presenter;
        this.themes = themes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // pos indexes the same list the adapter was built from, so the theme matches the tapped
        // cell.
        ThemeListPresenter.getThemeListener(this.presenter).onThemeSelected((ThemeBean) themes.get(pos));
    }
}
