package app.themetype;

import com.dc.ad.bean.ThemeTypeBean;

import java.util.List;

/**
 *The provider interface for theme types.
 */
public interface ThemeTypeProvider {

    /**
     * Gets current theme types .
     * @return The current theme types
     */
    List<ThemeTypeBean> getThemeTypes();
}
