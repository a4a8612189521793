/*
 * Gives dialog fragments a shared style and a fixed setup order: onCreate applies the dialog
 * style, onCreateView inflates the subclass layout and drops the title bar, onActivityCreated
 * hands off to initData, and onStart stretches the window to full width.
 */
package com.dc.ad.mvp.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dc.ad.R;

/**
 * 描述：自定义dialogfragment的基类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框样式
        setStyle(STYLE_NORMAL, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature works here because DialogFragment only puts this view into the
        // dialog later, in onActivityCreated; after content is set the request would throw.
        contentView = inflater.inflate(getLayoutId(), null);
        //无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super runs first because that is where DialogFragment attaches contentView to the
        // dialog, so initData sees it in place.
        super.onActivityCreated(savedInstanceState);
        //初始化数据
        initData(savedInstanceState);
    }

    /**
     * 返回布局资源id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onStart() {
        super.onStart();

        // 设置对话框的宽高
        final Dialog dialog = getDialog();
        // Runs after super.onStart has shown the dialog; only the width is forced to match the
        // parent, the height still wraps the content.
        final Window window = dialog == null ? null : dialog.getWindow();
        if (dialog != null && window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
