/*
 * Passes XRecyclerView's load-more and refresh events, logging each, to the presenter that the
 * fragment returns from getPresenterAlt and getPresenter. Load-more asks for the next page, and
 * refresh restarts from page 1.
 */
package app.template.theme;

import android.util.Log;

import com.dc.ad.mvp.fragment.template.TemplateFragment;
import com.dc.ad.view.XRecyclerView;

public class TemplateRefreshListener implements XRecyclerView.xAdapterListener {

    public final TemplateFragment fragment;

    public TemplateRefreshListener(TemplateFragment templateFragment) {

        this.fragment = templateFragment;
    }

    @Override
    public void startLoadMore() {

        Log.e("fragment", "start load more");
        TemplateFragment.getPresenterAlt(fragment).startLoadMore();
    }

    @Override
    public void startRefresh() {

        Log.e("fragment", "start refresh");
        TemplateFragment.getPresenter(fragment).startRefresh();
    }
}
