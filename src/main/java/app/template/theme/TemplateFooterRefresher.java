/*
 * Ends the footer animation of the presenter's PullToRefreshView; the presenter posts it with a
 * 500 ms delay once no pages remain.
 */
package app.template.theme;

public class TemplateFooterRefresher implements Runnable {
    public final TemplatePresenter presenter;

    public TemplateFooterRefresher(TemplatePresenter templatePresenter) {
        this.presenter = templatePresenter;
    }

    @Override
    public void run() {

        TemplatePresenter.getPullView(presenter).onFooterRefreshComplete();
    }
}
