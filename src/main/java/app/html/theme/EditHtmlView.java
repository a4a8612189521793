/*
 * Screen callbacks for HTML editing: loading indicator, value insertion, refresh, save completion
 * and state restore.
 */
package app.html.theme;

import android.os.Bundle;

public interface EditHtmlView {

    void setLoading(boolean isLoading);

    void insertHtmlValue(String id, String idType, String sizeType, String valueType);

    void onRefresh();

    void onSaveComplete();

    void restoreState(Bundle savedInstanceState);
}
