package com.dc.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器，包着布局里的 GridView/ListView。
 * 列表在顶部时下拉超过头部高度松手 → onHeaderRefresh；在底部时上拉超过尾部高度松手 → onFooterRefresh。
 * 刷新完由调用方调 onHeaderRefreshComplete / onFooterRefreshComplete 收起。
 */
public class PullToRefreshView extends LinearLayout {

    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 0;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;
    private AdapterView<?> mAdapterView;
    private int mLastMotionY;
    private int mPullState;
    private boolean mRefreshing;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mFooterHeight = mHeaderHeight;

        mHeaderView = createTipView(context, "下拉刷新");
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderHeight);
        // 头部默认藏在上面
        params.topMargin = -mHeaderHeight;
        addView(mHeaderView, params);
        mFooterView = createTipView(context, "上拉加载更多");
    }

    private static TextView createTipView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mFooterHeight));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AdapterView) {
                mAdapterView = (AdapterView<?>) child;
                break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && isRefreshViewScroll(y - mLastMotionY)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing) {
            return true;
        }
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int deltaY = y - mLastMotionY;
                mLastMotionY = y;
                // 阻尼：手指移动一半的距离
                int topMargin = getHeaderTopMargin() + deltaY / 2;
                if (mPullState == PULL_DOWN) {
                    setHeaderTopMargin(Math.max(topMargin, -mHeaderHeight));
                    mHeaderView.setText(topMargin >= 0 ? "松开刷新" : "下拉刷新");
                } else {
                    setHeaderTopMargin(Math.min(topMargin, -mHeaderHeight));
                    mFooterView.setText(Math.abs(topMargin) >= mHeaderHeight + mFooterHeight ? "松开加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int margin = getHeaderTopMargin();
                if (mPullState == PULL_DOWN && margin >= 0) {
                    headerRefreshing();
                } else if (mPullState == PULL_UP && Math.abs(margin) >= mHeaderHeight + mFooterHeight) {
                    footerRefreshing();
                } else {
                    setHeaderTopMargin(-mHeaderHeight);
                }
                return true;
            default:
                return true;
        }
    }

    // 列表在顶部且下拉，或在底部且上拉时由本控件处理滑动
    private boolean isRefreshViewScroll(int deltaY) {
        if (mAdapterView == null || Math.abs(deltaY) < mTouchSlop) {
            return false;
        }
        View first = mAdapterView.getChildAt(0);
        if (deltaY > 0) {
            if (first == null || (mAdapterView.getFirstVisiblePosition() == 0 && first.getTop() >= mAdapterView.getPaddingTop())) {
                mPullState = PULL_DOWN;
                return true;
            }
        } else {
            View last = mAdapterView.getChildAt(mAdapterView.getChildCount() - 1);
            if (last != null && mAdapterView.getLastVisiblePosition() == mAdapterView.getCount() - 1
                    && last.getBottom() <= mAdapterView.getHeight() - mAdapterView.getPaddingBottom()) {
                mPullState = PULL_UP;
                return true;
            }
        }
        return false;
    }

    private void headerRefreshing() {
        mRefreshing = true;
        setHeaderTopMargin(0);
        mHeaderView.setText("正在刷新...");
        if (mOnHeaderRefreshListener != null) {
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    private void footerRefreshing() {
        mRefreshing = true;
        setHeaderTopMargin(-(mHeaderHeight + mFooterHeight));
        mFooterView.setText("正在加载...");
        if (mOnFooterRefreshListener != null) {
            mOnFooterRefreshListener.onFooterRefresh(this);
        }
    }

    private int getHeaderTopMargin() {
        return ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        params.topMargin = topMargin;
        mHeaderView.setLayoutParams(params);
    }

    public void onHeaderRefreshComplete() {
        setHeaderTopMargin(-mHeaderHeight);
        mHeaderView.setText("下拉刷新");
        mRefreshing = false;
    }

    public void onFooterRefreshComplete() {
        setHeaderTopMargin(-mHeaderHeight);
        mFooterView.setText("上拉加载更多");
        mRefreshing = false;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
