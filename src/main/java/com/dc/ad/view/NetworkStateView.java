package com.dc.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 网络状态页（加载中/出错/无网络），点击重试时回调 OnRefreshListener
 */
public class NetworkStateView extends FrameLayout {

    public NetworkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
