/*
 * Opens a two-entry bottom menu on a long press. In the "add" category it offers add and delete,
 * handled by AddDeleteMenuListener; in any other category it offers edit and delete, handled by
 * DefaultEditMenuListener. It passes itself to the menu listener, which reaches the presenter
 * through its field. Tap and state-change callbacks do nothing here.
 */
package app.template.list;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.view.bottommenu.BottomMenuFragment;
import com.dc.ad.view.bottommenu.MenuItem;

import app.util.listener.ItemClickListener;

/**
 * <pre>
 *     desc   : 模板列表item的菜单
 * </pre>
 */
public class TemplateLongClickListener implements ItemClickListener{

    /**
     * Read by the menu listeners to reach the DAO, activity, list and adapter.
     */
    public final ThemePresenter presenter;

    public TemplateLongClickListener(ThemePresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onItemLongClick(Object itemData, int position) {

        // A null item opens no menu.
        if (itemData==null)return;

        final DownTemplateBean downTemplateBean = (DownTemplateBean) itemData;
        if ("add".equals(ThemePresenter.getThemeCategory(presenter))) {
            //绑定添加
            new BottomMenuFragment(ThemePresenter.getActivity(presenter))
                    .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.add)))
                    .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.delete)))
                    .setOnItemClickListener(new AddDeleteMenuListener(this,downTemplateBean,itemData))
                    .show();
        } else {
            //默认：编辑和删除
            new BottomMenuFragment(ThemePresenter.getActivity(presenter))
                    .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.edit)))
                    .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.delete)))
                    .setOnItemClickListener(new DefaultEditMenuListener(this,itemData,downTemplateBean))
                    .show();
        }
    }

    /**
     * Taps are handled by TemplateItemClickListener, not here.
     */
    @Override
    public void onItemClick(Object itemData, int position) {

    }

    @Override
    public void onItemStateChanged(Object itemData, int position, int state) {

    }
}
