/*
 * Timer task that, when fired on the timer's thread, posts RefreshThemeRunnable to the activity's
 * UI thread to load the next page.
 */
package app.template.edit;

import java.util.TimerTask;

public class DelayedReloadTask extends TimerTask {
   public final LoadMoreListener listener;

    public DelayedReloadTask(LoadMoreListener loadMoreListener) {
        listener = loadMoreListener;
    }
    @Override
    public void run() {
        ThemeTemplatePresenter.getActivity(listener.presenter).runOnUiThread(new RefreshThemeRunnable(DelayedReloadTask.this));
    }
}
