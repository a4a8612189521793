package app.theme.menu;

import android.view.View;

import com.dc.ad.adapter.ThemeAdapter;

/**
 * 添加到程序
 */
public class NotDownloadedThemeAddClickListener implements View.OnClickListener {

    /**
     * Reports the item at the bound position, read from mDataList at tap time, along with the
     * holder's mTvAdd view. Does nothing while dataListener is unset.
     */
    private final ThemeAdapter adapter;
    private final int position;
    private final ThemeAdapter.RecyclerViewHolder holder;

    public NotDownloadedThemeAddClickListener(ThemeAdapter adapter, int position, ThemeAdapter.RecyclerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.dataListener != null) {
            adapter.dataListener.onItemClick(adapter.mDataList.get(position), holder.mTvAdd);
        }
    }
}
