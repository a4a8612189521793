/*
 * Passes a checkbox tap on a play menu row to the adapter's checkListener, along with the row's
 * menu bean and the checkbox itself.
 */
package app.theme.menu;

import android.view.View;
import android.widget.CheckBox;

import com.dc.ad.bean.PlayMenuBean;

public class MenuCheckClickListener implements android.view.View.OnClickListener {

    private final UploadPlayMenuAdapter adapter;
    private final PlayMenuBean menu;
    private final CheckBox checkBox;

    public MenuCheckClickListener(UploadPlayMenuAdapter adapter, PlayMenuBean menu, CheckBox checkBox) {
        this.adapter = adapter;
        this.menu = menu;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        // checkListener is called without a null check, so setCheckListener must have been called
        // before any checkbox can be tapped.
        adapter.checkListener.onCheck(menu, checkBox);
    }
}
