/*
 * Handles one page of theme types on the main thread. On a success code the page is appended to
 * the presenter's shared themeTypes list, which is cleared first when the page index is 1, and the
 * whole list is shown. An empty page or a non-success code sets hasMore to false. Each path then
 * ends the header refresh on page 1 or the footer refresh otherwise, and an error on a later page
 * also moves pageIndex back by one.
 */
package app.template.theme;

import android.util.Log;

import app.net.subscriber.ProgressSubscriber;
import app.util.LogUtil;
import app.util2.Logger;

import app.net.response.ApiResponse;

import com.dc.ad.bean.ThemeTypeBean;

import java.util.List;

public class ThemeCategoryObserver extends ProgressSubscriber<ApiResponse<List<ThemeTypeBean>>> {
    public final TemplatePresenter presenter;

    public ThemeCategoryObserver(TemplatePresenter templatePresenter) {
        this.presenter = templatePresenter;
    }

    @Override
    public void onNext(ApiResponse<List<ThemeTypeBean>> themeTypeBeanApiResponse) {
        super.onNext(themeTypeBeanApiResponse);
        // Only the exact code "success" takes this branch; any other value goes to the failure
        // branch below.
        if (themeTypeBeanApiResponse.getCode().equals("success")) {

            if (TemplatePresenter.getPageIndex(presenter) == 1) {//刷新时先清除缓存

                TemplatePresenter.getThemeList(presenter).clear();
            }
            // For example, with 10 items loaded, a page 2 of 10 items makes 20. A later refresh's
            // page 1 replaces all of them with its own items.
            TemplatePresenter.getThemeList(presenter).addAll(themeTypeBeanApiResponse.getData());
            // An empty page ends paging, as a non-success code does.
            if (themeTypeBeanApiResponse.getData().isEmpty()) {
                TemplatePresenter.setHasMore(presenter, false);
            }
            ((TemplateView) TemplatePresenter.getRefreshView(presenter)).showThemeTypes(TemplatePresenter.getThemeList(presenter));
            Log.e("adapter", "page:" + TemplatePresenter.getPageIndex(presenter) + ", size:" + TemplatePresenter.getThemeList(presenter).size());

            // A header refresh always reloads page 1, so the page index tells which indicator to
            // stop.
            if (TemplatePresenter.getPageIndex(presenter) == 1) {

                ((TemplateView) TemplatePresenter.getLoadView(presenter)).onHeaderRefreshDone();
            }
            else {

                ((TemplateView) TemplatePresenter.getFooterView(presenter)).onFooterRefreshDone();
            }
        }
        else {

            // A failure code stops further paging, and the server message is only logged.
            TemplatePresenter.setHasMore(presenter, false);
            LogUtil.logMessage(themeTypeBeanApiResponse.getMsg());// 错误信息
            if (TemplatePresenter.getPageIndex(presenter) == 1) {
                ((TemplateView) TemplatePresenter.getLoadView(presenter)).onHeaderRefreshDone();
            } else {
                ((TemplateView) TemplatePresenter.getHeaderView(presenter)).onFooterRefreshDone();
            }
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        // Only a later page is rolled back, and page 1 stays 1. For example, a pull-up moved the
        // index from 2 to 3 and the call failed, so it returns to 2.
        if (TemplatePresenter.getPageIndex(presenter) == 1) {
            ((TemplateView) TemplatePresenter.getView(presenter)).onHeaderRefreshDone();
        } else {
            ((TemplateView) TemplatePresenter.getFooterView(presenter)).onFooterRefreshDone();
            // The failed page is asked for again by the next pull-up.
            presenter.pageIndex--;
        }
        super.onError(e);
    }
}
