/*
 * Single-method contract for components that reload their content on request.
 */
package app.theme.download;

public interface Refreshable {

    void refresh();
}
