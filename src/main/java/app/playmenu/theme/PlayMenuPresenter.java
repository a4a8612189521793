/*
 * The actions the play menu screen asks of its presenter: creating a menu, paging and stopping.
 */
package app.playmenu.theme;

import android.app.Activity;

public interface PlayMenuPresenter {
    void showCreateDialog(Activity activity);
    void startLoadMore();
    void startRefresh();
    void onStop();
}
