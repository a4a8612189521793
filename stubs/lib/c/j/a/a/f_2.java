// Stand-in for the ZLoading library's loading dialog, ZLoadingDialog (library not served by Maven).
package c.j.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zyao89.view.zloading.Z_TYPE;

import lib.loading.widget.builder.BaseAnimDrawable;

/**
 * 加载对话框：动画 + 提示文字
 */
public class f_2 extends Dialog {

    public Z_TYPE mLoadingType = Z_TYPE.CIRCLE;
    public int mLoadingColor = Color.BLACK;
    public String mHintText;
    public float mHintTextSize = 14f;
    public int mHintTextColor = Color.BLACK;

    public BaseAnimDrawable mDrawable;
    public TextView mHintView;

    public f_2(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 动画类型
     */
    public f_2 setLoadingBuilder(Z_TYPE type) {
        mLoadingType = type;
        return this;
    }

    /**
     * 动画颜色
     */
    public f_2 ae(int color) {
        mLoadingColor = color;
        apply();
        return this;
    }

    /**
     * 提示文字
     */
    public f_2 nb(String hintText) {
        mHintText = hintText;
        apply();
        return this;
    }

    /**
     * 提示文字大小(sp)
     */
    public f_2 F(float size) {
        mHintTextSize = size;
        apply();
        return this;
    }

    public f_2 setHintTextColor(int color) {
        mHintTextColor = color;
        apply();
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);

        // 目前只有 CIRCLE 一种动画
        mDrawable = new CircleDrawable();
        mDrawable.init(getContext());
        ImageView loadingView = new ImageView(getContext());
        loadingView.setImageDrawable(mDrawable);
        root.addView(loadingView);

        mHintView = new TextView(getContext());
        mHintView.setGravity(Gravity.CENTER);
        mHintView.setPadding(0, padding / 2, 0, 0);
        root.addView(mHintView);
        setContentView(root);
        apply();
    }

    private void apply() {
        if (mDrawable == null) {
            return;
        }
        mDrawable.setColorFilter(new PorterDuffColorFilter(mLoadingColor, PorterDuff.Mode.SRC_IN));
        mHintView.setText(mHintText);
        mHintView.setTextSize(mHintTextSize);
        mHintView.setTextColor(mHintTextColor);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDrawable.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mDrawable.stop();
    }
}
