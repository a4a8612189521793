/*
 * Runnable, posted by the theme-type subscriber after a pull-up load, that closes the footer
 * refresh indicator of the subscriber's presenter.
 */
package app.mvp.recommend;

public class FooterRefreshCompleteTask implements Runnable {
    public final ThemeTypeSubscriber subscriber;

    public FooterRefreshCompleteTask(ThemeTypeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        RecommendThemeTypePresenter.getRefreshView(subscriber.presenter).onFooterRefreshComplete();
    }
}
