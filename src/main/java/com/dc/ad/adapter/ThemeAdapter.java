/*
 * Drives a RecyclerView of templates and adds one footer row after the data items to show loading
 * progress. listMode picks both the row layout and how a row is filled. An empty listMode means
 * the list holds TemplateListBean.ListBean entries for sale; "haveDownload" and "notDownload" mean
 * it holds DownTemplateBean entries; "theme_upload" sets only the click handlers. Button clicks go
 * to listener objects built with the adapter, the position and the holder. setFooterState changes
 * the footer and redraws the whole list.
 */
package com.dc.ad.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.theme.menu.ThemeDownloadClickListener;
import app.theme.menu.ThemeAddClickListener;
import app.theme.menu.NotDownloadedThemeDeleteClickListener;
import app.theme.menu.NotDownloadedThemeAddClickListener;
import app.theme.menu.TemplateListDownloadClickListener;
import app.theme.menu.ThemeSpanSizeLookup;
import app.AppConfig;
import app.util.listener.ItemChildClickListener;
import app.util.listener.ItemClickListener;
import app.util.listener.DataListener;
import app.util.DisplayUtil;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.TemplateListBean;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.GlideRoundCornersTransUtils;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DataListener dataListener;
    /**
     * downloadedTemplate and listItem hold the entry of the row most recently bound and are
     * overwritten on each bind; which one is set depends on listMode.
     */
    public DownTemplateBean downloadedTemplate;
    /**
     * Footer state is 1 while loading, 2 when idle and 3 when there is no more data, matching
     * LOADING, STATE_IDLE and STATE_NO_MORE.
     */
    public int footerState;
    public ItemClickListener itemListener;
    public ItemChildClickListener loadListener;
    /**
     * Raw list whose element type depends on listMode; a null list makes the adapter show no rows
     * at all, footer included.
     */
    public List mDataList;
    public TemplateListBean.ListBean listItem;
    /**
     * Must be non-null, because onBindViewHolder and onCreateViewHolder call equals on it.
     */
    public String listMode;
    public String mType;
    /**
     * These constants mirror the literals 1 and 2 that getItemViewType, onCreateViewHolder and the
     * footer switch use directly.
     */
    public final int TYPE_ITEM = 1;
    public final int TYPE_FOOTER = 2;
    public final int LOADING = 1;
    public final int STATE_IDLE = 2;
    public final int STATE_NO_MORE = 3;

    /**
     * Footer holder; its spinner, loading text and end layout are looked up with findViewById, so
     * it needs no binding class.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout endLayout;
        public ProgressBar progressBar;
        public TextView loadingText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            this.loadingText = (TextView) itemView.findViewById(R.id.tv_loading);
            this.endLayout = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }

    /**
     * Item holder whose five fields ButterKnife fills through
     * ThemeAdapter$RecyclerViewHolder_ViewBinding; the inflated layout differs by listMode, but
     * every one must contain all five ids.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mBtGold)
        public Button mBtGold;
        @BindView(R.id.mIvTheme)
        public ImageView mIvTheme;
        @BindView(R.id.mTvAdd)
        public AnimDownloadProgressButton mTvAdd;
        @BindView(R.id.mTvDownload)
        public AnimDownloadProgressButton mTvDownload;
        @BindView(R.id.mTvThemeTilte)
        public TextView mTvThemeTilte;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The static accessors return the adapter's load listener, data list and data listener; each
     * listener stays null until its setter runs.
     */
    public static ItemChildClickListener getLoadListener(ThemeAdapter adapter) {
        return adapter.loadListener;
    }

    public static List getDataList(ThemeAdapter adapter) {
        return adapter.mDataList;
    }

    public static DataListener getDataListener(ThemeAdapter adapter) {
        return adapter.dataListener;
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // Any state change rebinds every row, not just the footer, because notifyDataSetChanged is
        // used.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading footer
        return this.mDataList != null ? this.mDataList.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with 5 entries getItemCount is 6, so position 5 gets
        // type 2 and positions 0 to 4 get type 1.
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a grid gets a span size lookup; other layout managers are left as they are.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new ThemeSpanSizeLookup(this, gridManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        int mode = -1;
        if (holder instanceof RecyclerViewHolder) {
            // -2 is WRAP_CONTENT, so the height of each item row follows its content.
            holder.itemView.getLayoutParams().height = -2;
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            // An empty listMode reads the entry as a ListBean and any other mode reads it as a
            // DownTemplateBean; a list holding the other type throws ClassCastException here.
            if (this.listMode.equals("")) {
                this.listItem = (TemplateListBean.ListBean) this.mDataList.get(position);
            } else {
                this.downloadedTemplate = (DownTemplateBean) this.mDataList.get(position);
            }
            str = this.listMode;
            // A switch on the string's hash: each case label is the hashCode of the literal
            // checked inside it, and equals guards against collisions. Strings that match none,
            // including the empty string, leave mode at -1 and reach the default branch.
            switch (str.hashCode()) {
                case -422629065:
                    if (str.equals("theme_upload")) {
                        mode = 2;
                        break;
                    }
                    break;
                case -56490480:
                    if (str.equals("haveDownload")) {
                        mode = 0;
                        break;
                    }
                    break;
                case 1846826107:
                    if (str.equals("notDownload")) {
                        mode = 1;
                        break;
                    }
                    break;
            }
            switch (mode) {
                case 0:
                    // In the haveDownload mode, the add button becomes an edit button on the app
                    // color and the download button becomes a red delete button.
                    viewHolder.mTvAdd.setVisibility(View.VISIBLE);
                    viewHolder.mTvAdd.setCurrentText(App.getApplicationInstance().getString(R.string.edit));
                    viewHolder.mTvDownload.setCurrentText(App.getApplicationInstance().getString(R.string.delete));
                    viewHolder.mTvAdd.setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.app_color));
                    viewHolder.mTvDownload.setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.red));
                    viewHolder.mTvThemeTilte.setText(this.downloadedTemplate.getScenename_varchar());
                    loadCover(viewHolder.mIvTheme, this.downloadedTemplate.getThumbnail_varchar(), GlideRoundCornersTransUtils.CornerType.ALL);
                    // Download and add clicks go to listener objects built with this adapter, the
                    // bound position and the holder.
                    viewHolder.mTvDownload.setOnClickListener(new ThemeDownloadClickListener(this, position, viewHolder));
                    viewHolder.mTvAdd.setOnClickListener(new ThemeAddClickListener(this, position, viewHolder));
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            holder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
                            if (ThemeAdapter.this.itemListener != null) {
                                ThemeAdapter.this.itemListener.onItemLongClick(ThemeAdapter.this.mDataList.get(position), position);
                            }
                            return false;
                        }
                    });
                    break;
                case 1:
                    // mType may be null. Both branches show the same buttons and differ only in the
                    // add button's label.
                    if ("add".equals(this.mType)) {
                        viewHolder.mTvAdd.setCurrentText(App.getApplicationInstance().getString(R.string.add));
                        viewHolder.mTvAdd.setVisibility(View.VISIBLE);
                        viewHolder.mTvDownload.setVisibility(View.VISIBLE);
                        viewHolder.mTvDownload.setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.red));
                        viewHolder.mTvDownload.setCurrentText(App.getApplicationInstance().getString(R.string.delete));
                    } else {
                        viewHolder.mTvAdd.setVisibility(View.VISIBLE);
                        viewHolder.mTvAdd.setCurrentText(App.getApplicationInstance().getString(R.string.edit));
                        viewHolder.mTvDownload.setVisibility(View.VISIBLE);
                        viewHolder.mTvDownload.setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.red));
                        viewHolder.mTvDownload.setCurrentText(App.getApplicationInstance().getString(R.string.delete));
                    }
                    viewHolder.mTvThemeTilte.setText(this.downloadedTemplate.getScenename_varchar());
                    // This mode is the only one that rounds just the top corners of the cover;
                    // mode 0 and the default branch pass ALL.
                    loadCover(viewHolder.mIvTheme, this.downloadedTemplate.getThumbnail_varchar(), GlideRoundCornersTransUtils.CornerType.TOP);
                    viewHolder.mTvDownload.setOnClickListener(new NotDownloadedThemeDeleteClickListener(this, position, viewHolder));
                    viewHolder.mTvAdd.setOnClickListener(new NotDownloadedThemeAddClickListener(this, position, viewHolder));
                    break;
                case 2:
                    // theme_upload sets none of the row's views; only the shared click and
                    // long-click handlers below are attached.
                    break;
                default:
                    // Reached with an empty listMode, where listItem was set above; the cover URL
                    // is AppConfig.thumbnailBaseUrl with the entry's cover appended.
                    viewHolder.mTvThemeTilte.setText(this.listItem.getName());
                    viewHolder.mTvAdd.setProgressBtnBackgroundColor(App.getApplicationInstance().getResources().getColor(R.color.edit_color));
                    viewHolder.mTvAdd.setCurrentText(App.getApplicationInstance().getString(R.string.buy));
                    loadCover(viewHolder.mIvTheme, AppConfig.thumbnailBaseUrl + this.listItem.getCover(), GlideRoundCornersTransUtils.CornerType.ALL);
                    viewHolder.mTvDownload.setOnClickListener(new TemplateListDownloadClickListener(this, position, viewHolder));
                    // The price is boxed and passed as the format argument of the gold string, so
                    // a price of 30 is formatted in as the Integer 30.
                    viewHolder.mBtGold.setText(String.format(App.getApplicationInstance().getResources().getString(R.string.gold), Integer.valueOf(this.listItem.getPrice())));
                    break;
            }
            // Set in every mode, this replaces any click listener left from an earlier bind of
            // this recycled holder; the clicked entry is read from mDataList at the bound
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty listMode paints the row white on click; other modes paint the
                    // selected drawable.
                    if (ThemeAdapter.this.listMode.equals("")) {
                        holder.itemView.setBackgroundResource(R.color.white);
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
                    }
                    if (ThemeAdapter.this.itemListener != null) {
                        ThemeAdapter.this.itemListener.onItemClick(ThemeAdapter.this.mDataList.get(position), position);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Same background rule as the click handler, and the listener also gets the
                    // entry at the bound position.
                    if (ThemeAdapter.this.listMode.equals("")) {
                        holder.itemView.setBackgroundResource(R.color.white);
                    } else {
                        holder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
                    }
                    if (ThemeAdapter.this.itemListener != null) {
                        ThemeAdapter.this.itemListener.onItemLongClick(ThemeAdapter.this.mDataList.get(position), position);
                    }
                    // Returning true consumes the long press, so releasing does not also run the
                    // click listener.
                    return true;
                }
            });
            return;
        }
        // onCreateViewHolder only creates the two holder types checked here, so any other holder
        // is left untouched.
        if (!(holder instanceof FooterViewHolder)) {
            return;
        }
        // Footer: 1 = loading, 2 = hidden, 3 = no more data
        switch (this.footerState) {
            // Visibility values are View constants (0 VISIBLE, 4 INVISIBLE, 8 GONE); while
            // loading, the spinner and text show and the end layout is gone.
            case 1:
                ((FooterViewHolder) holder).progressBar.setVisibility(0);
                ((FooterViewHolder) holder).loadingText.setVisibility(0);
                ((FooterViewHolder) holder).endLayout.setVisibility(8);
                return;
            // Idle uses INVISIBLE rather than GONE, so the footer keeps its height while showing
            // nothing.
            case 2:
                ((FooterViewHolder) holder).progressBar.setVisibility(4);
                ((FooterViewHolder) holder).loadingText.setVisibility(4);
                ((FooterViewHolder) holder).endLayout.setVisibility(8);
                return;
            // With no more data, the spinner and text are removed and the end layout is shown.
            case 3:
                ((FooterViewHolder) holder).progressBar.setVisibility(8);
                ((FooterViewHolder) holder).loadingText.setVisibility(8);
                ((FooterViewHolder) holder).endLayout.setVisibility(0);
                return;
            // Any other state leaves the footer views as they were.
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The layout depends on listMode: an empty value uses the template item,
            // "haveDownload" the bought item, and any other value the html item.
            return new RecyclerViewHolder(this.listMode.equals("") ? LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_template_item, parent, false) : this.listMode.equals("haveDownload") ? LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_have_buy_html_item, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_html_item, parent, false));
        } else if (viewType == 2) {
            return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_refresh_footer, parent, false));
        } else {
            // getItemViewType only returns 1 or 2, so this branch is not reached through it.
            return null;
        }
    }

    public ThemeAdapter(List dataList, String listMode, String mType) {
        // The footer starts idle (2) and stays hidden until setFooterState changes it.
        this.footerState = 2;
        this.mDataList = dataList;
        this.listMode = listMode;
        this.mType = mType;
    }

    public void setDataListener(DataListener listener) {
        this.dataListener = listener;
    }

    public void setItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public final void loadCover(ImageView view, String url, GlideRoundCornersTransUtils.CornerType type) {
        // Glide is given the application context, so these loads are not tied to an activity's
        // lifecycle.
        DrawableTypeRequest load = Glide.with(App.getApplicationInstance()).load(url);
        // Corners are rounded with a 5 dp radius converted to pixels, and type is passed through
        // to the transform.
        load.transform(new GlideRoundCornersTransUtils(App.getApplicationInstance(), DisplayUtil.dipToPx(5.0f), type));
        load.into(view);
    }

    public void setLoadListener(ItemChildClickListener loadListener) {
        this.loadListener = loadListener;
    }
}
