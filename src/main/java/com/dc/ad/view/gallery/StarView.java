/*
 * View that claims horizontal drags for itself and leaves vertical drags to its parent. Each event
 * first lets the parent intercept again. On a move, the direction from the touch-down point
 * decides whether to block the parent and consume the event, or to fall through to normal
 * dispatch.
 */
package com.dc.ad.view.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StarView extends View {
    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Touch-down point, recorded on ACTION_DOWN and compared against each move.
     */
    public float downX,downY;

    /**
     * Ties between the axes fall to the vertical branch, and zero movement gives the upward code,
     * so a move with no net drag leaves the parent free to intercept.
     */
    private int getOrientation(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {//X轴移动
            return dx > 0 ? 0x72 : 0x6c;
        } else {
            return dy > 0 ? 0x62 : 0x74;//Y轴移动
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reset on every event, so a block set during an earlier horizontal drag does not carry
        // over to the next event.
        getParent().requestDisallowInterceptTouchEvent(false);
        float nowX = event.getX(), nowY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = nowX;
                downY = nowY;
                break;
            case MotionEvent.ACTION_MOVE:

                //获得上下左右四个常量 根据这四个常量可以自定义一些事情
                float x = nowX - downX, y = nowY - downY;
                int orientation = getOrientation(x, y);
                switch (orientation) {
                    case 0x62://向下
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case 0x6c://向左
                        // Horizontal drags stop the parent from intercepting, and returning true
                        // consumes the move without normal dispatch.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    case 0x74://向上
                        getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case 0x72://向右
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;

                }
                break;
        }
        // Down, up, other events and vertical moves take the normal path.
        return super.dispatchTouchEvent(event);
    }
}
