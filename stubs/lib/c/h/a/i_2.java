// Stand-in for uCrop's UCrop builder (com.github.yalantis:ucrop is not served by Maven Central):
// starts com.yalantis.ucrop.UCropActivity, which crops the source image and writes it to the
// destination Uri.
package c.h.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.UCropActivity;

/**
 * 图片裁剪
 */
public class i_2 {

    public static final int RESULT_ERROR = 96;

    public static final String EXTRA_INPUT_URI = "c.h.a.InputUri";
    public static final String EXTRA_OUTPUT_URI = "c.h.a.OutputUri";
    public static final String EXTRA_MAX_WIDTH = "c.h.a.MaxWidth";
    public static final String EXTRA_MAX_HEIGHT = "c.h.a.MaxHeight";
    public static final String EXTRA_OUTPUT_WIDTH = "c.h.a.OutputWidth";
    public static final String EXTRA_OUTPUT_HEIGHT = "c.h.a.OutputHeight";
    public static final String EXTRA_ERROR = "c.h.a.Error";

    public final Bundle mCropOptionsBundle = new Bundle();

    /**
     * 源图和输出位置
     */
    public static i_2 d(Uri source, Uri destination) {
        i_2 crop = new i_2();
        crop.mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        crop.mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
        return crop;
    }

    /**
     * 裁剪选项
     */
    public i_2 a(a_2 options) {
        mCropOptionsBundle.putAll(options.mOptionBundle);
        return this;
    }

    /**
     * 输出的最大宽高；裁剪框也取这个宽高比
     */
    public i_2 v(int width, int height) {
        mCropOptionsBundle.putInt(EXTRA_MAX_WIDTH, width);
        mCropOptionsBundle.putInt(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    /**
     * 打开裁剪页，结果回到 activity 的 onActivityResult(requestCode, ...)
     */
    public void b(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtras(mCropOptionsBundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * RESULT_ERROR 时的错误
     */
    public static Throwable i(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    /**
     * 裁剪选项
     */
    public static class a_2 {

        public static final String EXTRA_COMPRESSION_QUALITY = "c.h.a.CompressionQuality";
        public static final String EXTRA_ALLOWED_GESTURES = "c.h.a.AllowedGestures";
        public static final String EXTRA_SHOW_CROP_FRAME = "c.h.a.ShowCropFrame";
        public static final String EXTRA_TOOL_BAR_WIDGET_COLOR = "c.h.a.ToolbarWidgetColor";
        public static final String EXTRA_TOOL_BAR_COLOR = "c.h.a.ToolbarColor";
        public static final String EXTRA_STATUS_BAR_COLOR = "c.h.a.StatusBarColor";
        public static final String EXTRA_HIDE_BOTTOM_CONTROLS = "c.h.a.HideBottomControls";
        public static final String EXTRA_CIRCLE_DIMMED_LAYER = "c.h.a.CircleDimmedLayer";
        public static final String EXTRA_CROP_TAG = "c.h.a.CropTag";

        public final Bundle mOptionBundle = new Bundle();

        /**
         * JPEG 压缩质量 0..100
         */
        public void Ud(int quality) {
            mOptionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }

        /**
         * 各标签页允许的手势；本替身的裁剪页没有手势，只记录
         */
        public void q(int tabScale, int tabRotate, int tabAspectRatio) {
            mOptionBundle.putIntArray(EXTRA_ALLOWED_GESTURES, new int[]{tabScale, tabRotate, tabAspectRatio});
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean(EXTRA_SHOW_CROP_FRAME, show);
        }

        /**
         * 标题栏文字颜色
         */
        public void Wd(int color) {
            mOptionBundle.putInt(EXTRA_TOOL_BAR_WIDGET_COLOR, color);
        }

        /**
         * 标题栏颜色
         */
        public void Vd(int color) {
            mOptionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        /**
         * 隐藏底部控件；本替身的裁剪页没有底部控件，只记录
         */
        public void Va(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_HIDE_BOTTOM_CONTROLS, hide);
        }

        /**
         * 裁剪框外用圆形遮罩
         */
        public void setCircleDimmedLayer(boolean circle) {
            mOptionBundle.putBoolean(EXTRA_CIRCLE_DIMMED_LAYER, circle);
        }

        /**
         * 调用方传入的形状标记(base64 形状数据)；本替身只记录，随结果带回
         */
        public void mb(String cropTag) {
            mOptionBundle.putString(EXTRA_CROP_TAG, cropTag);
        }
    }
}
