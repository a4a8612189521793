package app.util;

import android.content.Context;

import app.widget.LoadingDialog;

/**
 * 创建加载中对话框
 */
public class LoadingDialogFactory {

    public static LoadingDialog create(Context context, String msg) {
        return new LoadingDialog(context, msg);
    }

    public static LoadingDialog createDialog(Context context, String msg) {
        return create(context, msg);
    }

    public static LoadingDialog createLoadingDialog(Context context, String msg) {
        return create(context, msg);
    }
}
