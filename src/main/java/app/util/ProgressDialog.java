package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * 下载进度对话框。样式 1 为横向进度条，下方左边是已下载/总大小（MB），右边是百分比，
 * 两者由 ProgressCallback 在进度变化时刷新；其它样式只有转圈。
 */
public class ProgressDialog extends AlertDialog {

    private static final int STYLE_HORIZONTAL = 1;

    public ProgressBar mProgress;
    // 已下载/总大小
    public TextView mMessageView;
    public TextView mPercentView;
    public String mMessageFormat = "%1.2fM/%2.2fM";
    public NumberFormat mPercentFormat;
    public int mProgressStyle;
    public int mProgressVal;
    public boolean mIndeterminate;
    public boolean mHasStarted;
    public Handler mViewUpdateHandler;

    public ProgressDialog(Context context) {
        super(context);
        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);
    }

    public static ProgressBar getProgressBar(ProgressDialog dialog) {
        return dialog.mProgress;
    }

    public static TextView getMessageView(ProgressDialog dialog) {
        return dialog.mMessageView;
    }

    public static TextView getPercentView(ProgressDialog dialog) {
        return dialog.mPercentView;
    }

    public static String getMessageFormat(ProgressDialog dialog) {
        return dialog.mMessageFormat;
    }

    public static NumberFormat getPercentFormat(ProgressDialog dialog) {
        return dialog.mPercentFormat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        if (mProgressStyle == STYLE_HORIZONTAL) {
            mViewUpdateHandler = new Handler(new ProgressCallback(this));
            mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            layout.addView(mProgress);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            mMessageView = new TextView(context);
            mPercentView = new TextView(context);
            row.addView(mMessageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(mPercentView);
            layout.addView(row);
        } else {
            mProgress = new ProgressBar(context);
            layout.addView(mProgress);
        }
        setView(layout);
        mProgress.setIndeterminate(mIndeterminate);
        if (mProgressVal > 0) {
            mProgress.setProgress(mProgressVal);
        }
        super.onCreate(savedInstanceState);
        onProgressChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        mHasStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHasStarted = false;
    }

    public void setProgressStyle(int style) {
        mProgressStyle = style;
    }

    public void setProgress(int value) {
        if (mHasStarted) {
            mProgress.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }

    public void setIndeterminate(boolean indeterminate) {
        if (mProgress != null) {
            mProgress.setIndeterminate(indeterminate);
        } else {
            mIndeterminate = indeterminate;
        }
    }

    // 进度变化后刷新大小和百分比文字
    private void onProgressChanged() {
        if (mProgressStyle == STYLE_HORIZONTAL && mViewUpdateHandler != null && !mViewUpdateHandler.hasMessages(0)) {
            mViewUpdateHandler.sendEmptyMessage(0);
        }
    }
}
