/*
 * Runnable the presenter posts when no pages remain, closing the footer refresh indicator without
 * loading anything.
 */
package app.mvp.recommend;

public class FooterRefreshTask implements Runnable {
    public final RecommendThemeTypePresenter presenter;

    public FooterRefreshTask(RecommendThemeTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        RecommendThemeTypePresenter.getRefreshView(presenter).onFooterRefreshComplete();
    }
}
