/*
 * Posted 500 ms after a footer pull finds no further pages, it ends the footer refresh on the
 * presenter's pull-to-refresh view without loading any data.
 */
package app.themetype;

public class NoMoreFooterRefreshTask implements Runnable {
    public final ThemeTypePresenter presenter;

    public NoMoreFooterRefreshTask(ThemeTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ThemeTypePresenter.getRefreshView(presenter).onFooterRefreshComplete();
    }
}
