package com.dc.ad.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dc.ad.bean.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 右上角弹出菜单（图标 + 文字），链式设置后 showAsDropDown 显示。点菜单项先关闭菜单再回调位置。
 */
public class TopRightMenu {

    private final Activity mContext;
    private final PopupWindow mPopupWindow;
    private final LinearLayout mContentView;
    private final List<MenuItem> menuItemList = new ArrayList<>();
    private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean showIcon = true;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    // -1 = 系统默认动画
    private int animationStyle = -1;
    private OnMenuItemClickListener onMenuItemClickListener;

    public TopRightMenu(Activity context) {
        this.mContext = context;
        mContentView = new LinearLayout(context);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            if (dimBackground) {
                setBackgroundAlpha(1f);
            }
        });
    }

    public TopRightMenu setHeight(int height) {
        this.popHeight = height;
        return this;
    }

    public TopRightMenu setWidth(int width) {
        this.popWidth = width;
        return this;
    }

    public TopRightMenu showIcon(boolean show) {
        this.showIcon = show;
        return this;
    }

    // 显示时背景变暗
    public TopRightMenu dimBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        this.needAnimationStyle = need;
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> list) {
        menuItemList.addAll(list);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    public TopRightMenu showAsDropDown(View anchor, int xoff, int yoff) {
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        mContentView.removeAllViews();
        for (int i = 0; i < menuItemList.size(); i++) {
            final int position = i;
            MenuItem item = menuItemList.get(i);
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, 0, padding, 0);
            if (showIcon) {
                ImageView icon = new ImageView(mContext);
                icon.setImageResource(item.getIcon());
                int size = (int) (20 * density);
                LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(size, size);
                iconParams.rightMargin = padding;
                row.addView(icon, iconParams);
            }
            TextView text = new TextView(mContext);
            text.setText(item.getText());
            text.setTextColor(Color.BLACK);
            text.setTextSize(15);
            row.addView(text);
            row.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onMenuItemClick(position);
                }
            });
            // 指定了高度时各行平分，否则每行 44dp
            LinearLayout.LayoutParams rowParams = popHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density))
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
            mContentView.addView(row, rowParams);
        }
        mPopupWindow.setHeight(popHeight);
        mPopupWindow.setWidth(popWidth);
        mPopupWindow.setAnimationStyle(needAnimationStyle ? animationStyle : 0);
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
        if (dimBackground) {
            setBackgroundAlpha(0.75f);
        }
        return this;
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}
