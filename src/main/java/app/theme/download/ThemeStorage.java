/*
 * Type of the theme persistence layer implemented by ThemeStorageImpl; it declares no methods.
 */
package app.theme.download;

public interface ThemeStorage {}
