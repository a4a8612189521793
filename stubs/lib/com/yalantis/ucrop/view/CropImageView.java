// Stand-in for uCrop's CropImageView (com.github.yalantis:ucrop is not served by Maven Central): an
// ImageView that, once setCrop() is called, dims everything outside a centred crop frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 裁剪预览
 */
public class CropImageView extends ImageView {

    public boolean mCropping;
    public float mAspectRatio;
    public boolean mShowCropFrame;
    public boolean mCircleDimmedLayer;
    public final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDimPaint.setColor(Color.argb(140, 0, 0, 0));
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 显示裁剪框
     *
     * @param aspectRatio 宽/高，0 为原图比例
     */
    public void setCrop(Bitmap bitmap, float aspectRatio, boolean showCropFrame, boolean circleDimmedLayer) {
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(bitmap);
        mCropping = true;
        mAspectRatio = aspectRatio;
        mShowCropFrame = showCropFrame;
        mCircleDimmedLayer = circleDimmedLayer;
        invalidate();
    }

    /**
     * 图片中居中、取最大的 aspectRatio 比例区域
     */
    public static Rect centerCrop(int width, int height, float aspectRatio) {
        if (aspectRatio <= 0) {
            return new Rect(0, 0, width, height);
        }
        int cropWidth = width;
        int cropHeight = Math.round(width / aspectRatio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.min(width, Math.round(height * aspectRatio));
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mCropping || getDrawable() == null) {
            return;
        }
        RectF frame = new RectF(centerCrop(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight(), mAspectRatio));
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (mCircleDimmedLayer) {
            dim.addOval(frame, Path.Direction.CW);
        } else {
            dim.addRect(frame, Path.Direction.CW);
        }
        canvas.drawPath(dim, mDimPaint);
        if (mShowCropFrame) {
            canvas.drawRect(frame, mFramePaint);
        }
    }
}
