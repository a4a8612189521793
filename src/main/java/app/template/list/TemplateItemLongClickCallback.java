/*
 * Long-press handler for downloaded templates. A long press opens an edit/delete bottom menu, and
 * a TemplateMenuItemClickListener acts on the choice; plain clicks and child clicks are ignored.
 */
package app.template.list;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.view.bottommenu.BottomMenuFragment;
import com.dc.ad.view.bottommenu.MenuItem;

import app.util.listener.ItemClickListener;

public class TemplateItemLongClickCallback implements ItemClickListener {
  public final ThemePresenter presenter;

  public TemplateItemLongClickCallback(ThemePresenter presenter) {
    this.presenter = presenter;
  }


  @Override
  public void onItemClick(Object itemData, int position) {}

  @Override
  public void onItemLongClick(Object itemData, int position) {
    if (null == itemData) {
      return;
    }

    // A non-null item that is not a DownTemplateBean throws ClassCastException here.
    DownTemplateBean bean = (DownTemplateBean) itemData;

    // The menu order (edit, then delete) fixes the positions 0 and 1 that
    // TemplateMenuItemClickListener switches on.
    new BottomMenuFragment(ThemePresenter.getActivity(presenter))
        .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.edit)))
        .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.delete)))
        .setOnItemClickListener(new TemplateMenuItemClickListener(this, bean, itemData))
        .show();
  }

  @Override
  public void onItemChildClick(Object itemData, int position, int childPosition) { }
}
