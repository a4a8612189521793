/*
 * Forwards a click on a play-menu row to the PlayMenuAdapter's play listener, passing the row's
 * bean and the holder's mTvDelete view. The bean and holder are captured when this listener is
 * created, and the click is ignored while the play listener is null.
 */
package app.theme.menu;

import android.view.View;

import com.dc.ad.adapter.PlayMenuAdapter;
import com.dc.ad.bean.PlayMenuBean;

public class PlayMenuClickListener implements View.OnClickListener {

    public final PlayMenuAdapter.MyViewHolder mHolder;
    public final PlayMenuAdapter adapter;
    public final PlayMenuBean mBean;

    public PlayMenuClickListener(PlayMenuAdapter adapter, PlayMenuBean bean, PlayMenuAdapter.MyViewHolder holder) {
        this.adapter = adapter;
        this.mBean = bean;
        this.mHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (PlayMenuAdapter.getPlayListener(adapter)!= null) {
            PlayMenuAdapter.getPlayListener(adapter).onButtonClick(mBean, mHolder.mTvDelete);
        }
    }

}
