/*
 * Handles scrolling to the end of the list: it marks the error adapter's footer with state 1, then
 * either schedules the next page load one second later or, when the presenter allows no more
 * loading, sets footer state 3.
 */
package app.template.edit;

import app.util.EndlessScrollListener;

import java.util.Timer;
import java.util.TimerTask;

public class LoadMoreListener extends EndlessScrollListener {
   public final ThemeTemplatePresenter presenter;

    public LoadMoreListener(ThemeTemplatePresenter themeTemplatePresenter) {
        presenter = themeTemplatePresenter;
    }
    @Override
    public void onLoadMore() {
        if (ThemeTemplatePresenter.getErrorAdapter(presenter) != null) {
            ThemeTemplatePresenter.getErrorAdapter(presenter).setFooterState(1);
        }
        if (ThemeTemplatePresenter.getCanLoad(presenter)) {
            final Timer timer = new Timer();
            final TimerTask reloadTask = new DelayedReloadTask(LoadMoreListener.this);
            // One-shot timer: after 1000 ms it runs DelayedReloadTask and cancels itself in
            // finally, so its thread ends even if the task throws.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        reloadTask.run();
                    } finally {
                        timer.cancel();
                    }
                }
            }, 1000L);
        } else {
            ThemeTemplatePresenter.getErrorAdapter(presenter).setFooterState(3);
        }
    }
}
