package com.dc.ad.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局的弹窗，用 Builder 指定样式、尺寸、布局和按钮点击
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Builder builder) {
        super(builder.context, builder.resStyle);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = builder.width;
            lp.height = builder.height;
            window.setAttributes(lp);
        }
    }

    public static final class Builder {
        private final Context context;
        private int resStyle;
        private boolean cancelTouchout;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        // 点击外部是否关闭
        public Builder cancelTouchout(boolean cancel) {
            this.cancelTouchout = cancel;
            return this;
        }

        public Builder widthdp(int dp) {
            this.width = dpToPx(dp);
            return this;
        }

        public Builder heightdp(int dp) {
            this.height = dpToPx(dp);
            return this;
        }

        public Builder view(int resView) {
            this.view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        // 须在 view() 之后调用
        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }

        private int dpToPx(int dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
