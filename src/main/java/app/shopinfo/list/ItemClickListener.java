/*
 * Forwards taps on grid items to the presenter's view. It passes the tapped item, cast to a
 * template list bean, and the presenter's category id, which is read at click time. The presenter
 * is reached through the update runnable that installed this listener.
 */
package app.shopinfo.list;

import com.dc.ad.bean.TemplateListBean;

import static app.shopinfo.list.ListPresenterImpl.getCategoryId;
import static app.shopinfo.list.ListPresenterImpl.getView;

public class ItemClickListener implements app.util.listener.ItemClickListener {

    public final UpdateAdapterRunnable updateAdapterRunnable;

    public ItemClickListener(UpdateAdapterRunnable updateAdapterRunnable) {
        this.updateAdapterRunnable = updateAdapterRunnable;
    }

    @Override
    public void onItemClick(Object item, int position) {
        getView(updateAdapterRunnable.presenter).onItemClick((TemplateListBean.ListBean) item, getCategoryId(updateAdapterRunnable.presenter));
    }

    /**
     * A long press is handled the same way as a tap and opens the same item.
     */
    @Override
    public void onItemLongClick(Object item, int position) {
        getView(updateAdapterRunnable.presenter).onItemClick((TemplateListBean.ListBean) item, getCategoryId(updateAdapterRunnable.presenter));
    }

    /**
     * Clicks on child views inside an item are ignored.
     */
    @Override
    public void onItemChildClick(Object item, int position, int childPosition) {
    }

}
