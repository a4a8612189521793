/*
 * Holds the six views of one play-menu row: a name, a time, and delete, edit, play and stop
 * buttons. The constructor only calls super, so the fields stay null until a binding object fills
 * them from itemView.
 */
package com.dc.ad.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.ad.R;

public class NewPlayMenuAdapter$RecyclerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Despite its name, this field is the TextView with id mTvMenuName.
         */
        @BindView(R.id.mTvMenuName) public TextView mIvTheme;
        @BindView(R.id.mTvMenuTime) public TextView mTvMenuTime;
        @BindView(R.id.mTvDelete) public Button mTvDelete;
        @BindView(R.id.mTvEdit) public Button mTvEdit;
        @BindView(R.id.mTvPlay) public Button mTvPlay;
        @BindView(R.id.mTvStop) public Button mTvStop;

        protected NewPlayMenuAdapter$RecyclerViewHolder(View itemView) {
            super(itemView);
        }
    }
