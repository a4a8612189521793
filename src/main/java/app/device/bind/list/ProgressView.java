/*
 * Callbacks a screen implements for dialogs, toasts, loading state and a bound check box.
 */
package app.device.bind.list;

import android.widget.CheckBox;

public interface ProgressView {

    void dismissDialog();

    void showToast(String shortStr);

    void onStop();

    void reset();

    void bindCheckBox(CheckBox checkBox);

    void setChecked(boolean checked);
    void hideLoading();


}
