package app.themetype;

/**
 *The view for theme type screen.
 */
public interface ThemeTypeView {

}
