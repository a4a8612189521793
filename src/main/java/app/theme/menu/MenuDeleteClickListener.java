/*
 * Forwards a tap on a play menu row's delete button to the adapter's deleteListener, passing the
 * menu bean and that button. The field is read at tap time, and the tap does nothing while it is
 * unset.
 */
package app.theme.menu;

import android.view.View;
import android.widget.Button;

import com.dc.ad.bean.PlayMenuBean;

public class MenuDeleteClickListener implements android.view.View.OnClickListener {

    private final PlayMenuBean menu;
    private final Button button;
    private final UploadPlayMenuAdapter adapter;

    public MenuDeleteClickListener(UploadPlayMenuAdapter adapter, PlayMenuBean menu, Button button) {
        this.adapter = adapter;
        this.menu = menu;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onButtonClick(menu, button);
        }
    }
}
