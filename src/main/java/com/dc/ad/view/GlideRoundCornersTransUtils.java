package com.dc.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 圆角变换：四个角（ALL）或只有上面两个角（TOP）
 */
public class GlideRoundCornersTransUtils extends BitmapTransformation {

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundCornersTransUtils(Context context, float radius, CornerType type) {
        super(context);
        this.radius = radius;
        this.cornerType = type;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (cornerType == CornerType.TOP) {
            // 下半部分画成直角
            canvas.drawRect(new RectF(0, height / 2f, width, height), paint);
        }
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + radius + cornerType;
    }

    public enum CornerType {
        ALL, TOP
    }
}
