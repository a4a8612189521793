/*
 * Receives one page of theme types on the main thread and applies it to the presenter: it appends
 * the items, sets hasMore and closes whichever refresh indicator started the load. On error, a
 * pull-up also moves the page number back. The refreshMode chosen at subscribe time, header,
 * footer or empty, decides which completion task is posted.
 */
package app.mvp.recommend;

import android.content.Context;

import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util.LogUtil;
import app.util2.Logger;

import com.dc.ad.bean.ThemeTypeBean;

import java.util.List;

public class ThemeTypeSubscriber extends ProgressSubscriber<ApiResponse<List<ThemeTypeBean>>> {
    public final RecommendThemeTypePresenter presenter;
    public final String refreshMode;

    public ThemeTypeSubscriber(RecommendThemeTypePresenter presenter, Context context, String refreshMode) {
        super(context);
        this.presenter = presenter;
        this.refreshMode = refreshMode;
    }

    @Override
    public void onNext(ApiResponse<List<ThemeTypeBean>> listApiResponse) {
        super.onNext(listApiResponse);
        // A success with an empty page ends paging, as a non-success code does.
        if (listApiResponse.getCode().equals("success")) {
            // Null data and an empty list both count as a page with no items.
            boolean pageHasItems = listApiResponse.getData() != null && listApiResponse.getData().size() > 0;
            RecommendThemeTypePresenter.setHasMore(presenter, pageHasItems);
            if (pageHasItems) {
                // Items are appended, so a header refresh depends on the presenter having cleared
                // the list first.
                RecommendThemeTypePresenter.getThemeTypeList(presenter).addAll(listApiResponse.getData());
                RecommendThemeTypePresenter.getAdapter(presenter).notifyDataSetChanged();
            }
        } else {
            RecommendThemeTypePresenter.setHasMore(presenter, false);
            LogUtil.logMessage(listApiResponse.getMsg());
        }
        // Header completion waits 500 ms and footer completion 100 ms; an empty mode, as on the
        // first load, posts neither.
        if (refreshMode.equals("header")) {
            RecommendThemeTypePresenter.getRefreshView(presenter).postDelayed(new HeaderRefreshCompleteTask(this), 500);
        } else if (refreshMode.equals("footer")) {
            RecommendThemeTypePresenter.getRefreshView(presenter).postDelayed(new FooterRefreshCompleteTask(this), 100);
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
        super.onError(e);
        // Uses the same delays as onNext, so the indicator closes whether or not the request
        // succeeds.
        if (refreshMode.equals("header")) {
            RecommendThemeTypePresenter.getRefreshView(presenter).postDelayed(new HeaderRefreshCompleteTask(this), 500);
        } else if (refreshMode.equals("footer")) {
            // The failed page is asked for again by the next pull-up.
            presenter.pageNumber--;
            RecommendThemeTypePresenter.getRefreshView(presenter).postDelayed(new FooterRefreshCompleteTask(this), 100);
        }
    }
}
