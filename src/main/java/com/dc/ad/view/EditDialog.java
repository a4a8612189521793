package com.dc.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dc.ad.R;

/**
 * 带输入框的弹窗。type："time" 只能输入数字（播放时长），"menu"/"group"/"text" 输入文字。
 * 确定、取消按钮把当前输入交给回调，由回调决定是否关闭。
 */
public class EditDialog extends Dialog {

    private final TextView mTvTitle;
    private final EditText mEtContent;
    private final Button mBtYes;
    private final Button mBtNo;
    private DialogClick.YesOnclickListener yesOnclickListener;
    private DialogClick.NoOnclickListener noOnclickListener;

    public EditDialog(Activity activity, String text, String type) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding / 2);

        mTvTitle = new TextView(activity);
        mTvTitle.setTextSize(17);
        mTvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTvTitle.setTextColor(Color.BLACK);
        root.addView(mTvTitle);

        mEtContent = new EditText(activity);
        if ("time".equals(type)) {
            mEtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mEtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (text != null) {
            mEtContent.setText(text);
            mEtContent.setSelection(text.length());
        }
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        etParams.topMargin = padding / 2;
        root.addView(mEtContent, etParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        mBtNo = new Button(activity);
        mBtNo.setTextColor(Color.DKGRAY);
        mBtYes = new Button(activity);
        mBtYes.setTextColor(activity.getResources().getColor(R.color.app_color));
        buttons.addView(mBtNo);
        buttons.addView(mBtYes);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mBtYes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick(mEtContent.getText().toString());
            }
        });
        mBtNo.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick(mEtContent.getText().toString());
            }
        });

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setYesOnclickListener(String str, DialogClick.YesOnclickListener listener) {
        mBtYes.setText(str);
        this.yesOnclickListener = listener;
    }

    public void setNoOnclickListener(String str, DialogClick.NoOnclickListener listener) {
        mBtNo.setText(str);
        this.noOnclickListener = listener;
    }
}
