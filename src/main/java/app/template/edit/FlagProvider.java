/*
 * Supplies an int flag, which ThemeTemplatePresenter logs when it is constructed.
 */
package app.template.edit;

/**
 *  提供flag的接口。
 */

public interface FlagProvider {
    int getFlag();
}
