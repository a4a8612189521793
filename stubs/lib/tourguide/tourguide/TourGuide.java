// Stand-in for the TourGuide library's TourGuide (library not served by Maven): an overlay with a
// hole over the target view, a pointer dot on it and a tooltip next to it, removed by jm().
package tourguide.tourguide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import l.a.d_2;
import l.a.h_2;

/**
 * 新手引导
 */
public class TourGuide {

    public enum Technique {
        // 指示点做点击动作
        Click
    }

    public final Activity mActivity;
    public Technique mTechnique;
    public d_2 mPointer;
    public Overlay mOverlay;
    public h_2 mToolTip;
    public View mHighlightedView;
    public OverlayView mOverlayView;
    public boolean mCleanedUp;

    public TourGuide(Activity activity) {
        mActivity = activity;
    }

    public static TourGuide u(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide a(Technique technique) {
        mTechnique = technique;
        return this;
    }

    public TourGuide a(d_2 pointer) {
        mPointer = pointer;
        return this;
    }

    public TourGuide a(Overlay overlay) {
        mOverlay = overlay;
        return this;
    }

    public TourGuide a(h_2 toolTip) {
        mToolTip = toolTip;
        return this;
    }

    /**
     * 在目标 View 上显示引导(等目标布局完成后)
     */
    public TourGuide Nb(View target) {
        mHighlightedView = target;
        mCleanedUp = false;
        target.post(() -> {
            if (!mCleanedUp) {
                show();
            }
        });
        return this;
    }

    /**
     * 移除引导
     */
    public void jm() {
        mCleanedUp = true;
        if (mOverlayView != null) {
            mOverlayView.clearAnimation();
            ViewGroup parent = (ViewGroup) mOverlayView.getParent();
            if (parent != null) {
                parent.removeView(mOverlayView);
            }
            mOverlayView = null;
        }
    }

    private void show() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int[] decorPos = new int[2];
        int[] targetPos = new int[2];
        decor.getLocationInWindow(decorPos);
        mHighlightedView.getLocationInWindow(targetPos);
        Rect hole = new Rect(targetPos[0] - decorPos[0], targetPos[1] - decorPos[1], 0, 0);
        hole.right = hole.left + mHighlightedView.getWidth();
        hole.bottom = hole.top + mHighlightedView.getHeight();

        mOverlayView = new OverlayView(mActivity, mOverlay, hole);
        decor.addView(mOverlayView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mPointer != null) {
            addPointer(hole);
        }
        if (mToolTip != null) {
            addToolTip(decor, hole);
        }
    }

    private void addPointer(Rect hole) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        int size = (int) (24 * density);
        View pointer = new DotView(mActivity, mPointer.mColor);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = hole.centerX() - size / 2;
        params.topMargin = hole.centerY() - size / 2;
        mOverlayView.addView(pointer, params);
        if (mTechnique == Technique.Click) {
            // 缩放往复，像在点击
            ScaleAnimation click = new ScaleAnimation(1f, 0.6f, 1f, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            click.setDuration(600);
            click.setRepeatCount(Animation.INFINITE);
            click.setRepeatMode(Animation.REVERSE);
            pointer.startAnimation(click);
        }
    }

    private void addToolTip(ViewGroup decor, Rect hole) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout toolTipView = new LinearLayout(mActivity);
        toolTipView.setOrientation(LinearLayout.VERTICAL);
        toolTipView.setPadding(padding, padding, padding, padding);
        toolTipView.setBackgroundColor(mToolTip.mBackgroundColor);
        if (mToolTip.mShadow) {
            toolTipView.setElevation(6 * density);
        }
        if (mToolTip.mTitle != null) {
            TextView title = newText(mToolTip.mTitle);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            toolTipView.addView(title);
        }
        if (mToolTip.mDescription != null) {
            toolTipView.addView(newText(mToolTip.mDescription));
        }

        int width = decor.getWidth();
        int height = decor.getHeight();
        toolTipView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        int w = toolTipView.getMeasuredWidth();
        int h = toolTipView.getMeasuredHeight();
        int vertical = mToolTip.mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        boolean above = vertical == Gravity.TOP
                || (vertical != Gravity.BOTTOM && hole.bottom + h > height);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, Math.min(width - w, hole.centerX() - w / 2));
        params.topMargin = above ? Math.max(0, hole.top - h) : hole.bottom;
        mOverlayView.addView(toolTipView, params);
        if (mToolTip.mEnterAnimation != null) {
            toolTipView.startAnimation(mToolTip.mEnterAnimation);
        }
    }

    private TextView newText(String text) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setTextColor(mToolTip.mTextColor);
        textView.setGravity(mToolTip.mGravity);
        return textView;
    }

    /**
     * 遮罩层：画半透明底色并在目标处留空；留空处的触摸交给下面的目标，其他地方的触摸拦下
     */
    public static class OverlayView extends FrameLayout {
        public final Rect mHole;
        public final Paint mPaint = new Paint();

        public OverlayView(Context context, Overlay overlay, Rect hole) {
            super(context);
            mHole = hole;
            mPaint.setColor(overlay != null ? overlay.mBackgroundColor : 0);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            canvas.drawRect(0, 0, w, mHole.top, mPaint);
            canvas.drawRect(0, mHole.bottom, w, h, mPaint);
            canvas.drawRect(0, mHole.top, mHole.left, mHole.bottom, mPaint);
            canvas.drawRect(mHole.right, mHole.top, w, mHole.bottom, mPaint);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return !mHole.contains((int) event.getX(), (int) event.getY());
        }
    }

    /**
     * 指示圆点
     */
    public static class DotView extends View {
        public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public DotView(Context context, int color) {
            super(context);
            mPaint.setColor(color);
            mPaint.setAlpha(200);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, mPaint);
        }
    }
}
