/*
 * Draws a typewriter-style text animation: the whole string is painted faintly, and a growing
 * prefix of it is painted on top with a pulsing, stronger alpha. Each animator update sets
 * mTextPaint's alpha, and each animator repeat reveals one more character, wrapping back to none
 * after the last. initParams must run before setText, onDraw or the alpha and color-filter
 * setters, because they all use mTextPaint.
 */
package app.text.typewriter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.animation.AccelerateInterpolator;

import lib.loading.widget.builder.BaseAnimDrawable;

/**
 * 打字机Drawable
 */

public class TypewriterTextDrawable extends BaseAnimDrawable {

    public Paint mTextPaint;
    public String text;
    public int visibleLength = 0;

    @Override
    public void prepareStart() {
        // nothing
    }

    @Override
    public void setupAnimator(ValueAnimator animator) {
        animator.setDuration(333L);
        animator.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public void onAnimatorUpdate(ValueAnimator animator, float animatedValue) {
        // Maps animated values 0 to 1 onto alpha 100 to 255. For example, 0.5 gives 77 + 100 =
        // 177, so the revealed prefix is never fainter than the alpha-100 full string.
        mTextPaint.setAlpha((int) (animatedValue * 155.0F) + 100);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (hasText()) {
            // With "Sample" (6 characters), the count runs 1 to 6 over six repeats, and the
            // seventh repeat resets it to 0, so an empty prefix shows once per loop.
            visibleLength++;
            int textLength = text.toCharArray().length;
            if (visibleLength > textLength) {
                visibleLength = 0;
            }
        }
    }

    @Override
    public void initParams(Context context) {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setDither(true);
        mTextPaint.setFilterBitmap(true);
        mTextPaint.setTextSize(56f);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        text = "Sample";
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (hasText()) {
            int textLength = text.toCharArray().length;
            float textWidth = mTextPaint.measureText(text, 0, textLength);

            // The copy keeps mTextPaint's size and color filter but fixes alpha at 100 for the
            // full string. Both draws start at the same x, so the prefix lands exactly over its
            // faint copy.
            Paint paint = new Paint(mTextPaint);
            paint.setAlpha(100);
            canvas.drawText(text, 0, textLength, getViewCenterX() - textWidth / 2, getViewCenterY(), paint);
            canvas.drawText(text, 0, visibleLength, getViewCenterX() - textWidth / 2, getViewCenterY(), mTextPaint);
        }
    }

    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float textWidth = mTextPaint.measureText(text);
        if (textWidth >= getIntrinsicWidth()) {
            float baseTextSize = mTextPaint.getTextSize();
            // 文字过宽时按比例缩小字号，使文字宽度与 intrinsic width 相等
            float scale = getIntrinsicWidth() / (textWidth / baseTextSize);
            mTextPaint.setTextSize(scale);
        }
        this.text = text;
    }

    public final boolean hasText() {
        return text != null && !text.isEmpty();
    }

    @Override
    public void setAlpha(int alpha) {
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mTextPaint.setColorFilter(colorFilter);
    }
}
