// Stand-in for the ZLoading library's animated loading drawable base (library not served by Maven).
package lib.loading.widget.builder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画 Drawable 基类：一个 0..1 无限重复的 ValueAnimator 驱动子类重绘
 */
public abstract class BaseAnimDrawable extends Drawable implements Animatable {

    // 默认大小 56dp
    public static final float DEFAULT_SIZE_DP = 56f;

    public float mSize;
    public ValueAnimator mAnimator;

    /**
     * 按屏幕密度定大小，初始化子类参数和动画
     */
    public void init(Context context) {
        mSize = DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density;
        initParams(context);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setDuration(1000L);
        mAnimator.setInterpolator(new LinearInterpolator());
        setupAnimator(mAnimator);
        mAnimator.addUpdateListener(animation -> {
            onAnimatorUpdate(animation, (float) animation.getAnimatedValue());
            invalidateSelf();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                BaseAnimDrawable.this.onAnimationRepeat(animation);
            }
        });
    }

    protected abstract void initParams(Context context);

    /**
     * 开始前复位
     */
    protected abstract void prepareStart();

    /**
     * 设置时长、插值器等
     */
    protected abstract void setupAnimator(ValueAnimator animator);

    protected abstract void onAnimatorUpdate(ValueAnimator animator, float animatedValue);

    protected abstract void onAnimationRepeat(Animator animator);

    protected abstract void onDraw(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mSize;
    }

    public float getViewCenterX() {
        return getBounds().exactCenterX();
    }

    public float getViewCenterY() {
        return getBounds().exactCenterY();
    }

    @Override
    public void start() {
        if (mAnimator != null && !mAnimator.isStarted()) {
            prepareStart();
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }
}
