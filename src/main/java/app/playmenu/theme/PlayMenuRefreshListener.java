/*
 * Links the recycler view's pull-to-refresh and load-more gestures to the presenter held by the
 * play menu list activity, logging each gesture first. The activity must have its presenter before
 * either gesture fires.
 */
package app.playmenu.theme;

import android.util.Log;

import com.dc.ad.mvp.activity.playmenu.PlayMenuListActivity;
import com.dc.ad.view.XRecyclerView;

public class PlayMenuRefreshListener implements XRecyclerView.xAdapterListener {
    public final PlayMenuListActivity activity;

    public PlayMenuRefreshListener(PlayMenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startLoadMore() {
        Log.e("fragment", "start load more");
        PlayMenuListActivity.getPresenter(activity).startLoadMore();
    }

    @Override
    public void startRefresh() {
        Log.e("fragment", "start refresh");
        PlayMenuListActivity.getPresenter(activity).startRefresh();
    }
}
