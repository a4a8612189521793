package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈 + 提示文字
 */
public class LoadingDialog extends Dialog {

    public TextView mTvLoading;

    public LoadingDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mTvLoading = new TextView(context);
        mTvLoading.setPadding(padding, 0, 0, 0);
        mTvLoading.setText(msg);
        layout.addView(mTvLoading);
        setContentView(layout);
    }

    public void setLoadingText(String text) {
        mTvLoading.setText(text);
    }
}
