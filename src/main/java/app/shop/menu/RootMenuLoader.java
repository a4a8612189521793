/*
 * Sets up the fragment's left-hand menu from the root-menu items. It attaches a vertically
 * laid-out LeftMenuAdapter, marks the first item clicked, loads that item's child menu and
 * installs the tap listener. Any exception is caught and printed, so an empty list stops setup
 * quietly at get(0).
 */
package app.shop.menu;

import android.support.v7.widget.LinearLayoutManager;

import app.theme.menu.LeftMenuAdapter;

import com.dc.ad.bean.RootMenuBean;
import com.dc.ad.mvp.fragment.shop.ShopFragment;

import java.util.List;

public class RootMenuLoader implements Runnable {

    public final List menuItems;
    public final ShopFragment fragment;

    public RootMenuLoader(ShopFragment shopFragment1, List list1) {

        this.fragment = shopFragment1;
        this.menuItems = list1;
    }

    @Override
    public void run() {
        try {

            ShopFragment.setLeftAdapter(fragment, new LeftMenuAdapter(fragment.getActivity()));

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // With no recycler view, the adapter is stored but nothing further happens, and that
            // includes the first child-menu load.
            if (fragment.mLeftRecycler == null) return;
            fragment.mLeftRecycler.setLayoutManager(linearLayoutManager);
            fragment.mLeftRecycler.setAdapter(ShopFragment.getLeftAdapter(fragment));

            ((RootMenuBean.ListBean) menuItems.get(0)).setClick(true);
            // The first item is flagged before the list is handed over, so the adapter shows it
            // selected from the start.
            ShopFragment.getLeftAdapter(fragment).setList(menuItems);

            // Loading the first item's children here gives the right-hand grid content before any
            // tap.
            ShopFragment.getPresenter(fragment).loadChildMenus(((RootMenuBean.ListBean) menuItems.get(0)).getValue());
            ShopFragment.getLeftAdapter(fragment).setMenuClickListener(new RootMenuItemListener(this));
        }
        catch (Exception e) {

            e.printStackTrace();
        }
    }
}
