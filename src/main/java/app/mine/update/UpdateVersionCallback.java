/*
 * Forwards the version-check result to the attached view: null reaches showVersion as null and any
 * other value as its string form, and without an attached view the result is dropped.
 */
package app.mine.update;

import app.util.callback.ResultCallback;

public class UpdateVersionCallback implements ResultCallback {
    private final MinePresenter presenter;

    public UpdateVersionCallback(MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void onResult(Object result) {
        if (MinePresenter.getViewForCheck(presenter) == null) return;
        if (result == null) {
            ((MineView) MinePresenter.getViewForUserName(presenter)).showVersion(null);
        } else {
            ((MineView) MinePresenter.getViewForVersion(presenter)).showVersion(result.toString());
        }
    }
}
