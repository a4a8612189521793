/*
 * Fills the fragment's right-hand list with a child menu. It wraps the menu's items in a
 * ChildMenuAdapter, lays them out in a three-column grid, dismisses the loading dialog and
 * registers a tap listener that reads this loader's menu. It touches views, so it must run on the
 * UI thread.
 */
package app.shop.menu;

import android.support.v7.widget.GridLayoutManager;

import app.theme.menu.ChildMenuAdapter;

import com.dc.ad.bean.ChildMenuBean;
import com.dc.ad.mvp.fragment.shop.ShopFragment;

public class ChildMenuLoader implements Runnable {

    public final ShopFragment fragment;
    public final ChildMenuBean childMenu;

    public ChildMenuLoader(ShopFragment shopFragment1, ChildMenuBean childMenuBean) {

        this.fragment = shopFragment1;
        this.childMenu = childMenuBean;
    }

    @Override
    public void run() {
        ShopFragment.setRightAdapter(fragment, new ChildMenuAdapter(fragment.getActivity(), childMenu.getList()));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 3);
        // With no recycler view, the new adapter is still stored on the fragment. It is not
        // attached, though, the dialog stays open and no tap listener is set.
        if (fragment.mRightRecycler == null) return;
        fragment.mRightRecycler.setLayoutManager(gridLayoutManager);
        fragment.mRightRecycler.setAdapter(ShopFragment.getRightAdapter(fragment));
        if (fragment.loadingDialog != null) {

            fragment.loadingDialog.dismiss();
        }
        ShopFragment.getRightAdapter(fragment).setListener(new ChildMenuItemClickListener(this));
    }
}
