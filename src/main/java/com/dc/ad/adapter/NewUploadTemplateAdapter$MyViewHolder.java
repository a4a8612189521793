/*
 * Holds the seven views of one upload-template row: a rounded image, a title, a time, add and
 * delete buttons, an edit container and a download progress button. The constructor only calls
 * super, so the fields stay null until a binding object assigns them.
 */
package com.dc.ad.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.ad.R;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.FilletImageView;

public class NewUploadTemplateAdapter$MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mIvTheme) public FilletImageView mIvTheme;
        @BindView(R.id.mTvThemeTilte) public TextView mTvThemeTilte;
        @BindView(R.id.mTvThemeTime) public TextView mTvThemeTime;
        @BindView(R.id.mBtAdd) public Button mBtAdd;
        @BindView(R.id.mBtDelete) public Button mBtDelete;
        @BindView(R.id.mLlEdit) public LinearLayout mLlEdit;
        /**
         * This field is the custom download progress button, not a TextView, despite its prefix.
         */
        @BindView(R.id.mTvDownload) public AnimDownloadProgressButton mTvDownload;

        protected NewUploadTemplateAdapter$MyViewHolder(View itemView) {
            super(itemView);
        }
    }
