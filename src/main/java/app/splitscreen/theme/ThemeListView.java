/*
 * Operations of the theme list screen, implemented by ThemeListPresenter.
 */
package app.splitscreen.theme;

public interface ThemeListView {

    void loadThemes(int version);

    void onStop();
}
