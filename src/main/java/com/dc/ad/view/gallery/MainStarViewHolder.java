package com.dc.ad.view.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dc.ad.R;

/**
 * 画廊主页的一行（layout_main_star1）：中间翻页的 ViewPager，左右两条触摸区
 */
public class MainStarViewHolder extends RecyclerView.ViewHolder {

    public CustomViewPager mViewPager;
    public View viewLeft;
    public View viewRight;

    public MainStarViewHolder(View itemView) {
        super(itemView);
        mViewPager = itemView.findViewById(R.id.mViewPager);
        viewLeft = itemView.findViewById(R.id.viewLeft);
        viewRight = itemView.findViewById(R.id.viewRight);
    }
}
