package com.dc.ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dc.ad.R;

/**
 * 带进度的下载/上传按钮：普通状态画纯色圆角底，进行中状态画浅色底并按进度填充原色，文字在上面。
 */
public class AnimDownloadProgressButton extends TextView {

    // 普通
    private static final int NORMAL = 0;
    // 下载/上传中
    private static final int DOWNLOADING = 1;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private int mBackgroundColor;
    private int mState = NORMAL;
    // 0-100
    private float mProgress;

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundColor = context.getResources().getColor(R.color.app_color);
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setCurrentText(CharSequence text) {
        setText(text);
        invalidate();
    }

    /**
     * 显示文字和百分比，并按进度填充，例如 ("下载中", 30) 显示 "下载中30%"
     */
    public void setProgressText(String text, float progress) {
        mState = DOWNLOADING;
        mProgress = Math.max(0, Math.min(100, progress));
        setText(text + (int) mProgress + "%");
        invalidate();
    }

    // 0 = 普通, 1 = 进行中
    public void setState(int state) {
        mState = state;
        if (state == NORMAL) {
            mProgress = 0;
        }
        invalidate();
    }

    public void setProgressBtnBackgroundColor(int color) {
        mBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mBackgroundPaint.setColor(mBackgroundColor);
        if (mState == DOWNLOADING) {
            // 底色变浅，已完成部分用原色
            mBackgroundPaint.setAlpha(80);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBackgroundPaint);
            mBackgroundPaint.setAlpha(255);
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * mProgress / 100f, getHeight());
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBackgroundPaint);
            canvas.restore();
        } else {
            canvas.drawRoundRect(mRect, mRadius, mRadius, mBackgroundPaint);
        }
        super.onDraw(canvas);
    }
}
