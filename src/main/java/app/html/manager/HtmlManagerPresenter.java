/*
 * Keeps the callback it receives in a public field and leaves that field null when null is passed.
 */
package app.html.manager;

/**
 *
 * 说明：   HtmlManagerPresenter
 */

public class HtmlManagerPresenter implements HtmlManagerView {
    public HtmlManagerCallback presenter;
    public HtmlManagerPresenter(HtmlManagerCallback presenter) {

        if (presenter != null) {
            this.presenter = presenter;
        }
    }

}
