package com.dc.ad.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.util.listener.ItemClickListener;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.view.XRecyclerView;

import java.util.List;

/**
 * Shows a list of ThemeTypeBean items, with a title and an optional image loaded by Glide in each
 * row. Clicks and long clicks mark the row's background as selected and pass the bean and its
 * position to itemListener, if one is set. Each row is inflated without a parent, and its holder
 * sets its layout params and binds its views.
 */
public class NewThemeTypeAdapter extends XRecyclerView.xAdapter<NewThemeTypeAdapter.MyViewHolder> {

    public ItemClickListener itemListener;
    /**
     * Stores the caller's list itself, so later changes to that list change what the adapter
     * shows.
     */
    public final List<ThemeTypeBean> items;

    public NewThemeTypeAdapter(List<ThemeTypeBean> items) {
        this.items = items;
    }

    public void setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
    @Override
    public void onBindxViewHolder(MyViewHolder holder, final int position) {
            final ThemeTypeBean bean = items.get(position);
            holder.mTvThemeTypeTitle.setText(bean.getName());
            if (bean.getUrl() != null) {
                // The visibility is set in both branches because holders are reused, and a row
                // without a URL must not keep the image shown by an earlier row.
                holder.mIvThemeType.setVisibility(View.VISIBLE);
                DrawableTypeRequest requestBuilder = Glide.with(App.getApplicationInstance()).load(bean.getUrl());
                // The same icon_error drawable is used while loading and when loading fails.
                requestBuilder.placeholder(R.drawable.icon_error);
                requestBuilder.error(R.drawable.icon_error);
                requestBuilder.into(holder.mIvThemeType);
            } else {
                holder.mIvThemeType.setVisibility(View.GONE);
            }
        // The listener receives the position captured at this bind, so it refers to the item the
        // row showed then.
        holder.itemView.setOnClickListener(view -> {
            holder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
            if (null != itemListener) {
                itemListener.onItemClick(items.get(position), position);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            holder.itemView.setBackgroundResource(R.drawable.button_selected_theme_type);
            if (null != itemListener) {
                itemListener.onItemLongClick(items.get(position), position);
            }
            // Returning true consumes the long press, so the normal click listener does not also
            // fire on release.
            return true;
        });
    }


    @Override
    public int getxItemCount() {
        return items.size();
    }

    @Override
    public MyViewHolder onCreatexViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext().getApplicationContext();
        // Inflating with a null parent drops the layout params from the XML, which is why
        // MyViewHolder sets MATCH_PARENT width and WRAP_CONTENT height itself.
        final View rootView = View.inflate(context, R.layout.adapter_theme_type, null);
        return new MyViewHolder(rootView);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvThemeType) public ImageView mIvThemeType;
        @BindView(R.id.mTvThemeTypeTitle) public TextView mTvThemeTypeTitle;
        @BindView(R.id.mLlThemeType) public LinearLayout mLlThemeType;

        public MyViewHolder(View view) {
            super(view);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Fills the three @BindView fields through the matching binding class, so the fields
            // are usable from here on.
            ButterKnife.bind(this, view);
        }
    }
}
