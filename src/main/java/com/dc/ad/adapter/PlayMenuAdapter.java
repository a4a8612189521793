/*
 * Feeds a list of play menu entries to an XRecyclerView, one row per entry. Each row shows the
 * entry's name, its formatted creation time, and delete, edit and play buttons.
 * onCreatexViewHolder inflates each row, MyViewHolder finds its views through ButterKnife, and
 * onBindxViewHolder fills the row and attaches the row and button listeners. The item and play
 * listeners are optional and are set after construction. The menu list is stored as given, so
 * later changes to it appear on the next bind.
 */
package com.dc.ad.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.theme.menu.PlayMenuClickListener;
import app.theme.menu.PlayMenuEmptyListener;
import app.util.AppSettings;
import app.util.listener.ButtonBinder;
import app.util.listener.ItemClickListener;

import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.view.XRecyclerView;

import java.util.List;

public class PlayMenuAdapter extends XRecyclerView.xAdapter<PlayMenuAdapter.MyViewHolder> {
    public ItemClickListener itemListener;
    public List<PlayMenuBean> menuList;
    public Context mContext;
    public ButtonBinder playListener;

    /**
     * Static accessor for the play listener; it returns null until setPlayListener has been
     * called.
     */
    public static ButtonBinder getPlayListener(PlayMenuAdapter adapter) {
        return adapter.playListener;
    }

    @Override
    public int getxItemCount() {
        // The list must be non-null; an empty list yields zero rows.
        return this.menuList.size();
    }

    public void setPlayListener(ButtonBinder listener) {
        this.playListener = listener;
    }

    public PlayMenuAdapter(Context mContext, List<PlayMenuBean> menuList, int layoutType, String flag) {
        this.mContext = mContext;
        this.menuList = menuList;
    }

    @Override
    public MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root leaves the row without layout params, so MyViewHolder sets
        // them itself.
        return new MyViewHolder(View.inflate(parent.getContext().getApplicationContext(), R.layout.adapter_play_menu_item, null));
    }

    @Override
    public void onBindxViewHolder(MyViewHolder xviewHolder, int position) {
        PlayMenuBean bean = this.menuList.get(position);
        xviewHolder.mIvTheme.setText(bean.getMenu_name());
        xviewHolder.mTvMenuTime.setText(AppSettings.getInstance().formatTime(bean.getCreate_time()));
        xviewHolder.mTvDelete.setText(this.mContext.getResources().getString(R.string.delete));
        xviewHolder.mTvEdit.setText(this.mContext.getResources().getString(R.string.edit));
        // The delete button's listener receives the adapter, the bound entry and this holder.
        xviewHolder.mTvDelete.setOnClickListener(new PlayMenuClickListener(this, bean, xviewHolder));
        // The row listeners capture position at bind time and read menuList at that index when
        // clicked, so the list must still hold an entry there.
        xviewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected background is applied before the listener is told, and it is
                // applied even when no item listener is set.
                xviewHolder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
                if (PlayMenuAdapter.this.itemListener != null) {
                    PlayMenuAdapter.this.itemListener.onItemClick(PlayMenuAdapter.this.menuList.get(position), position);
                }
            }
        });
        xviewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                xviewHolder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
                if (PlayMenuAdapter.this.itemListener != null) {
                    PlayMenuAdapter.this.itemListener.onItemLongClick(PlayMenuAdapter.this.menuList.get(position), position);
                }
                // Returning true consumes the long press, so releasing does not also fire
                // the click listener above.
                return true;
            }
        });
        xviewHolder.mTvPlay.setOnClickListener(new PlayMenuEmptyListener(this));
    }

    public void setItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvMenuName)
        public TextView mIvTheme;
        @BindView(R.id.mTvDelete)
        public Button mTvDelete;
        @BindView(R.id.mTvEdit)
        public Button mTvEdit;
        @BindView(R.id.mTvMenuTime)
        public TextView mTvMenuTime;
        @BindView(R.id.mTvPlay)
        public Button mTvPlay;

        public MyViewHolder(View itemView) {
            super(itemView);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so rows fill the width and take their
            // content's height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            // ButterKnife fills the @BindView fields from itemView here, so a missing id fails
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
