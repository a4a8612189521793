/*
 * When the gallery dialog closes, flags the activity to delete its directory and marks it unsaved.
 * If HTML beans are loaded, it gathers the activity's changes, beans, JSON head and tail, HTML
 * directory, edit type and element count. It passes them with the web view to the presenter's
 * applyHtmlChanges.
 */
package app.html.theme;

import android.content.DialogInterface;

import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class DismissGalleryListener implements DialogInterface.OnDismissListener {
    public final ShowGalleryRunnable runnable;

    public DismissGalleryListener(ShowGalleryRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EditHtmlActivity.setShouldDeleteDir(runnable.activity, true);
        EditHtmlActivity.setSaved(runnable.activity, false);
        // Without HTML beans the two flags are still set, but no changes are applied.
        if (EditHtmlActivity.getHtmlBeans(runnable.activity) == null) {
            return;
        }
        ThemeEditor presenter = EditHtmlActivity.getPresenter(runnable.activity);
        CopyOnWriteArrayList changes = EditHtmlActivity.getChanges(runnable.activity);
        ArrayList htmlBeans = EditHtmlActivity.getHtmlBeans(runnable.activity);
        String jsonHead = EditHtmlActivity.getJsonHead(runnable.activity);
        String jsonTail = EditHtmlActivity.getJsonTail(runnable.activity);
        String htmlDir = EditHtmlActivity.getHtmlDir(runnable.activity);
        String editType = EditHtmlActivity.getEditType(runnable.activity);
        int elementCount = EditHtmlActivity.getElementCount(runnable.activity);
        presenter.applyHtmlChanges(changes, htmlBeans, jsonHead, jsonTail, htmlDir, runnable.activity.mWvHtmlInfo, "", editType, elementCount, false);
    }
}
