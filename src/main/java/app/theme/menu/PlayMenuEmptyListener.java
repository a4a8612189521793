/*
 * Click listener for a PlayMenuAdapter view whose onClick has no body, so a click on a view that
 * carries it has no effect.
 */
package app.theme.menu;

import android.view.View;

import com.dc.ad.adapter.PlayMenuAdapter;

public class PlayMenuEmptyListener implements View.OnClickListener {

    public final PlayMenuAdapter adapter;

    public PlayMenuEmptyListener(PlayMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
