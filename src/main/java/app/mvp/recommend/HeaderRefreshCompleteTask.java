/*
 * Runnable, posted by the theme-type subscriber after a pull-down load succeeds or fails, that
 * closes the header refresh indicator.
 */
package app.mvp.recommend;

public class HeaderRefreshCompleteTask implements Runnable {
    public final ThemeTypeSubscriber subscriber;

    public HeaderRefreshCompleteTask(ThemeTypeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        RecommendThemeTypePresenter.getRefreshView(subscriber.presenter).onHeaderRefreshComplete();
    }
}
