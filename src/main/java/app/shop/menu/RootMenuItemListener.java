/*
 * Handles a tap on a left-hand root-menu entry. It requests the child menu for that entry's value,
 * marks only the tapped entry as clicked and redraws the left adapter.
 */
package app.shop.menu;

import app.theme.menu.LeftMenuAdapter;

import com.dc.ad.bean.RootMenuBean;
import com.dc.ad.mvp.fragment.shop.ShopFragment;

public class RootMenuItemListener implements LeftMenuAdapter.OnMenuClickListener {

    public final RootMenuLoader loader;

    public RootMenuItemListener(RootMenuLoader rootMenuLoader) {

        this.loader = rootMenuLoader;
    }

    @Override
    public void onMenuClick(int position) {

        String bizMenutype = ((RootMenuBean.ListBean) loader.menuItems.get(position)).getValue();
        // 加载右边内容
        ShopFragment.getPresenterAlt(loader.fragment).loadChildMenus(bizMenutype);
        // Every entry is rewritten, so exactly one ends with click set to true. A position outside
        // the list has already thrown at the get above.
        for (int n = 0; n < loader.menuItems.size(); n++) {

            if (position == n) {

                ((RootMenuBean.ListBean) loader.menuItems.get(n)).setClick(true);
            }
            else {

                ((RootMenuBean.ListBean) loader.menuItems.get(n)).setClick(false);
            }
        }

        ShopFragment.getLeftAdapter(loader.fragment).notifyDataSetChanged();
    }
}
