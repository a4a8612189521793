package com.dc.ad.view.bottommenu;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dc.ad.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出菜单：菜单项（MenuItemAdapter 画行）+ 取消。点菜单项回调 (行的文字控件, 位置) 后关闭。
 */
public class BottomMenuFragment extends DialogFragment {

    private final Activity activity;
    private final List<MenuItem> menuItemList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BottomMenuFragment() {
        this(null);
    }

    public BottomMenuFragment(Activity activity) {
        this.activity = activity;
    }

    public BottomMenuFragment addMenuItems(MenuItem menuItem) {
        menuItemList.add(menuItem);
        return this;
    }

    public BottomMenuFragment setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void show() {
        show(activity.getFragmentManager(), "BottomMenuFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        ListView listView = new ListView(activity);
        listView.setDivider(null);
        listView.setAdapter(new MenuItemAdapter(activity, menuItemList));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((TextView) view.findViewById(R.id.menu_item), position);
            }
            dismiss();
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 取消
        TextView cancel = new TextView(activity);
        cancel.setText(R.string.cancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding + padding / 2, padding, padding + padding / 2);
        cancel.setTextColor(activity.getResources().getColor(R.color.bottom_menu_btn_text_commom_color));
        cancel.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = padding;
        root.addView(cancel, cancelParams);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position);
    }
}
