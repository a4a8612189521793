/*
 * Screen-side callbacks the presenter uses for the loading state and for item taps.
 */
package app.shopinfo.list;

import com.dc.ad.bean.TemplateListBean;

public interface ListView2 {

    void showLoading(boolean show);
    void hideLoading();
    void onItemClick(TemplateListBean.ListBean listBean, int categoryId);

}
