package app.mvp.recommend;

/**
 * Declares no methods; the presenter only stores it, and null is allowed.
 */
public interface ThemeTypeView {

}
