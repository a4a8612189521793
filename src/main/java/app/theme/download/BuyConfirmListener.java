/*
 * Positive-button handler for the dialog built by ThemeDownloadPresenter.showWarning; a click asks
 * the presenter's Refreshable view to refresh.
 */
package app.theme.download;

import android.content.DialogInterface;

public class BuyConfirmListener implements DialogInterface.OnClickListener {
    private final ThemeDownloadPresenter presenter;

    public BuyConfirmListener(ThemeDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.view.refresh();
    }
}
