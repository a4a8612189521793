/*
 * Calls onLoadMore when a list stops scrolling with its last item fully visible, but only if the
 * last movement before stopping was downward.
 */
package app.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    // 最近一次滚动是否向下
    public boolean isScrolledDown = false;
//❎加载更多
    public abstract void onLoadMore();

    //    滑动状态改变时调用，newState为0表示滑动停止
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);


        // The cast requires a LinearLayoutManager or subclass; on an empty list getItemCount() - 1
        // is -1, which equals the no-position value the find method returns, so the check can
        // pass.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //       判断最后一个可见的元素位置
        if (newState == 0 && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isScrolledDown) {
            onLoadMore();
        }
    }

    //    dy>0////    手指向上滑动(列表内容向下滚动)
//dy<0////    手指向下滑动(列表内容向上滚动)
//    dx方向也同理
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Every scroll event overwrites the flag, so only the direction of the last movement
        // before the stop counts.
        super.onScrolled(recyclerView, dx, dy);
//              判断是否为向下滚动
        isScrolledDown = dy > 0;

    }
}
