/*
 * Empty interface; HtmlManagerPresenter keeps an instance of it in its presenter field.
 */
package app.html.manager;

public interface HtmlManagerCallback {

}
