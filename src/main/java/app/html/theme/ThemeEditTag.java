/*
 * Declares ThemeEditTag, an interface with no members.
 */
package app.html.theme;

public interface ThemeEditTag {
}
