package app.theme.menu;

import android.view.View;

import com.dc.ad.adapter.ThemeAdapter;

/**
 * 点击下载按钮
 */
public class NotDownloadedThemeDeleteClickListener implements View.OnClickListener {

    /**
     * Reports the item at the bound position, read from mDataList at tap time, along with the
     * holder's mTvDownload view. Does nothing while loadListener is unset.
     */
    private final ThemeAdapter adapter;
    private final int position;
    private final ThemeAdapter.RecyclerViewHolder holder;

    public NotDownloadedThemeDeleteClickListener(ThemeAdapter adapter, int position, ThemeAdapter.RecyclerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.loadListener != null) {
            adapter.loadListener.onItemChildClick(adapter.mDataList.get(position), holder.mTvDownload);
        }
    }
}
