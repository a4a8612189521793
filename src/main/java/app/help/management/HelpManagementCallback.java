/*
 * Empty interface; HelpManagementPresenter keeps an instance of it as its callback.
 */
package app.help.management;

public interface HelpManagementCallback {

}
