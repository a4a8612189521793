/*
 * Empty interface that TemplatePresenter implements; it declares no methods.
 */
package app.template.theme;

public interface TemplateMarker {
}
