/*
 * Forwards a tap on a play menu row's stop button to playListener, passing the same play-then-stop
 * button pair that the play listener uses. The tap does nothing while playListener is unset.
 */
package app.theme.menu;

import android.view.View;
import android.widget.Button;

import com.dc.ad.bean.PlayMenuBean;

public class MenuStopClickListener implements android.view.View.OnClickListener {

    private final PlayMenuBean menu;
    private final Button stopButton;
    private final Button playButton;
    private final UploadPlayMenuAdapter adapter;

    public MenuStopClickListener(UploadPlayMenuAdapter adapter, PlayMenuBean menu, Button playButton, Button stopButton) {
        this.adapter = adapter;
        this.menu = menu;
        this.playButton = playButton;
        this.stopButton = stopButton;
    }

    @Override
    public void onClick(View v) {
        if (adapter.playListener != null) {
            // The trailing 1 tells onPlayStop this is the stop action, where the play listener
            // sends 0. Apart from that flag, the call is identical.
            adapter.playListener.onPlayStop(menu, playButton, stopButton, 1);
        }
    }
}
