/*
 * Shows the user name from MineDataSource.getUserName on the attached view, and skips when no view
 * is attached or the name is null.
 */
package app.mine.update;

import app.util.callback.ResultCallback;

public class UserNameCallback implements ResultCallback {
    private final MinePresenter presenter;

    public UserNameCallback(MinePresenter minePresenter) {
        this.presenter = minePresenter;
    }

    @Override
    public void onResult(Object result) {
        if (MinePresenter.getViewForAccount(presenter) == null || result == null) return;
        ((MineView) MinePresenter.getViewForNetwork(presenter)).showUserName(result.toString());
    }
}
