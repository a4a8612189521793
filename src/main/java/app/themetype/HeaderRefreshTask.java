/*
 * Posted with a 500 ms delay after a header reload, it tells the presenter's pull-to-refresh view
 * to end the header refresh.
 */
package app.themetype;

public class HeaderRefreshTask implements Runnable {
    public final ThemeTypePresenter presenter;

    public HeaderRefreshTask(ThemeTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ThemeTypePresenter.getRefreshView(presenter).onHeaderRefreshComplete();
    }
}
