/*
 * Forwards a tap on a play menu row's play button to the adapter's playListener, passing the menu
 * bean and both the play and stop buttons so the callback can switch their visibility. The tap
 * does nothing while no listener is set.
 */
package app.theme.menu;

import android.view.View;
import android.widget.Button;

import com.dc.ad.bean.PlayMenuBean;

public class MenuPlayClickListener implements android.view.View.OnClickListener {

    private final PlayMenuBean menu;
    private final Button playButton;
    private final Button stopButton;
    private final UploadPlayMenuAdapter adapter;

    public MenuPlayClickListener(UploadPlayMenuAdapter adapter, PlayMenuBean menu, Button button, Button stopButton) {
        this.adapter = adapter;
        this.menu = menu;
        this.playButton = button;
        this.stopButton = stopButton;
    }

    @Override
    public void onClick(View v) {
        if (adapter.playListener != null) {
            // The trailing 0 marks the play action. MenuStopClickListener sends 1 to the same
            // callback, with the buttons in the same order.
            adapter.playListener.onPlayStop(menu, playButton, stopButton, 0);
        }
    }
}
