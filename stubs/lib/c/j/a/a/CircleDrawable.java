// Stand-in for the ZLoading library's CIRCLE animation (library not served by Maven).
package c.j.a.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import lib.loading.widget.builder.BaseAnimDrawable;

/**
 * 旋转的 3/4 圆弧
 */
class CircleDrawable extends BaseAnimDrawable {

    public Paint mPaint;
    public float mRotate;
    public final RectF mOval = new RectF();

    @Override
    protected void initParams(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mSize / 12);
    }

    @Override
    protected void prepareStart() {
        mRotate = 0;
    }

    @Override
    protected void setupAnimator(ValueAnimator animator) {
        animator.setDuration(1000L);
    }

    @Override
    protected void onAnimatorUpdate(ValueAnimator animator, float animatedValue) {
        mRotate = 360 * animatedValue;
    }

    @Override
    protected void onAnimationRepeat(Animator animator) {
        // 每圈连续，无需处理
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f - mPaint.getStrokeWidth();
        mOval.set(getViewCenterX() - radius, getViewCenterY() - radius, getViewCenterX() + radius, getViewCenterY() + radius);
        canvas.drawArc(mOval, mRotate, 270, false, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }
}
