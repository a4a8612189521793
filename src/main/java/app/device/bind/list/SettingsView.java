/*
 * Operations a settings screen offers its controller: empty and retry states, title, loading and
 * refresh indicators, page navigation, list clearing, closing and logout.
 */
package app.device.bind.list;

import android.os.Bundle;

// ==================== View 接口 ====================
public interface SettingsView {
    void showEmpty();
    void showRetry();
    void setTitle(String title);
    void setLoading(boolean isLoading);
    void setRefreshing(boolean refreshing);
    void openPage(Bundle args, String userId);
    void clearList();
    void finishPage();
    void logout();
}
