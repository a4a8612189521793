/*
 * Posted by the presenter after a footer page load, it tells the presenter's pull-to-refresh view
 * that the footer refresh has finished.
 */
package app.themetype;

public class FooterRefreshTask implements Runnable {
    public final ThemeTypePresenter presenter;

    public FooterRefreshTask(ThemeTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ThemeTypePresenter.getRefreshView(presenter).onFooterRefreshComplete();
    }
}
