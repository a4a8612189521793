/*
 * Opens the shop-info screen when a child-menu item is tapped. It passes the loader's whole child
 * menu and the tapped item's id as "pid". The item must be a ChildMenuBean.ListBean, or the cast
 * throws ClassCastException.
 */
package app.shop.menu;

import android.os.Bundle;

import app.theme.menu.ChildMenuAdapter;
import app.util.AppManager;

import com.dc.ad.bean.ChildMenuBean;

public class ChildMenuItemClickListener implements ChildMenuAdapter.ChildMenuListener {

    public final ChildMenuLoader loader;

    public ChildMenuItemClickListener(ChildMenuLoader childMenuLoader) {

        this.loader = childMenuLoader;
    }

    @Override
    public void onItemClick(Object item) {

        ChildMenuBean.ListBean listBean = ((ChildMenuBean.ListBean) item);
        Bundle bundle = new Bundle();
        bundle.putSerializable("childMenuBean", loader.childMenu);
        bundle.putInt("pid", listBean.getId());
        AppManager.navigateWithArgsAndFinish("/app/ShopInfoActivity", bundle, false, loader.fragment.getActivity());
    }
}
