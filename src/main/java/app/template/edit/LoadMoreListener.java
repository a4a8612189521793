package app.template.edit;

import app.util.EndlessScrollListener;

import java.util.Timer;

public class LoadMoreListener extends EndlessScrollListener {
   public final ThemeTemplatePresenter presenter;

    public LoadMoreListener(ThemeTemplatePresenter themeTemplatePresenter) {
        presenter = themeTemplatePresenter;
    }
    @Override
    public void onLoadMore() {
        ThemeTemplatePresenter.getErrorAdapter(presenter).setFooterState(1);
        // Each load-more waits one second on a new Timer; when loading is disabled, the footer
        // shows state 3 instead.
        if (ThemeTemplatePresenter.getCanLoad(presenter)) {
            Timer timer = new Timer();
            timer.schedule(new DelayedReloadTask(LoadMoreListener.this), 1000L);
        } else {
            ThemeTemplatePresenter.getErrorAdapter(presenter).setFooterState(3);
        }
    }
}
