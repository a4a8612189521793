package app.html.manager;

/**
 * 说明：   HtmlManagerView
 */
public interface HtmlManagerView {

}
