/*
 * Turns a tap on a downloaded-template item into a bottom menu with edit and delete entries. A
 * TemplateMenuItemListener bound to the same item handles the user's choice.
 */
package app.template.list;

import android.view.View;

import app.util.listener.DataListener;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.view.bottommenu.BottomMenuFragment;
import com.dc.ad.view.bottommenu.MenuItem;

public class TemplateItemClickCallback implements DataListener {
  public final ThemePresenter presenter;

  public TemplateItemClickCallback(ThemePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * 模板项点击事件
   *
   * @param item
   * @param view
   */
  @Override
  public void onItemClick(Object item, View view) {
    if (null == item) {
      return;
    }

    // The cast assumes every non-null item is a DownTemplateBean; any other type throws
    // ClassCastException.
    DownTemplateBean bean = (DownTemplateBean) item;

    // Edit is added first and delete second, which matches positions 0 and 1 in
    // TemplateMenuItemListener's switch.
    new BottomMenuFragment(ThemePresenter.getActivity(presenter))
        .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.edit)))
        .addMenuItems(new MenuItem(App.getApplicationInstance().getResources().getString(R.string.delete)))
        .setOnItemClickListener(new TemplateMenuItemListener(this, bean, item))
        .show();
  }
}
