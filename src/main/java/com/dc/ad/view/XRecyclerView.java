package com.dc.ad.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 可下拉刷新、滑到底自动加载更多的列表。
 * 下拉 → listener.startRefresh()，滑到底 → listener.startLoadMore()；
 * startRefreshing 只显示刷新圈，stopRefreshing / stopLoadingMore 收起。
 */
public class XRecyclerView extends LinearLayout {

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final ProgressBar mFooterView;
    private xAdapterListener mListener;
    private boolean mLoadingMore;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mFooterView = new ProgressBar(context);
        mFooterView.setVisibility(GONE);
        LayoutParams footerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mFooterView, footerParams);

        mRefreshLayout.setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.startRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 向上滑到底且没有在刷新/加载时加载更多
                if (dy > 0 && !mLoadingMore && !mRefreshLayout.isRefreshing() && !recyclerView.canScrollVertically(1)) {
                    mLoadingMore = true;
                    mFooterView.setVisibility(VISIBLE);
                    if (mListener != null) {
                        mListener.startLoadMore();
                    }
                }
            }
        });
    }

    public void setAdapter(xAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    // 用 drawable 作为行间分割线
    public void setItemDecoration(int drawableRes) {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), drawableRes));
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setListener(xAdapterListener listener) {
        this.mListener = listener;
    }

    public void startRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    public void stopLoadingMore() {
        mLoadingMore = false;
        mFooterView.setVisibility(GONE);
    }

    /**
     * 列表适配器：子类实现 onCreatexViewHolder / onBindxViewHolder / getxItemCount
     */
    public static abstract class xAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract VH onCreatexViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindxViewHolder(VH holder, int position);

        public abstract int getxItemCount();

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return onCreatexViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            onBindxViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return getxItemCount();
        }
    }

    public interface xAdapterListener {
        void startRefresh();

        void startLoadMore();
    }
}
