/*
 * Stores the callback it is given and leaves the field null when null is passed. The activity
 * argument is not kept.
 */
package app.help.management;

import android.app.Activity;

/**
 *
 * 说明：   HelpManagementPresenter
 */

public class HelpManagementPresenter implements HelpManagementView {
    public HelpManagementCallback callback;
    public HelpManagementPresenter(HelpManagementCallback callback, Activity activity) {

        if (callback != null) {
            this.callback = callback;
        }
    }

}
