package com.dc.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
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
 * 输入 Wi-Fi 密码的弹窗，点连接把密码交给回调并关闭
 */
public class WifiPswDialog extends Dialog {

    public WifiPswDialog(Activity activity, final OnCustomDialogListener customDialogListener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView tvTitle = new TextView(activity);
        tvTitle.setText(R.string.please_enter_password);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        root.addView(tvTitle);

        final EditText etPassword = new EditText(activity);
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(etPassword, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button btCancel = new Button(activity);
        btCancel.setText(R.string.cancel);
        btCancel.setTextColor(Color.DKGRAY);
        btCancel.setOnClickListener(v -> dismiss());
        Button btConnect = new Button(activity);
        btConnect.setText(R.string.connect);
        btConnect.setTextColor(activity.getResources().getColor(R.color.app_color));
        btConnect.setOnClickListener(v -> {
            customDialogListener.back(etPassword.getText().toString());
            dismiss();
        });
        buttons.addView(btCancel);
        buttons.addView(btConnect);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    public interface OnCustomDialogListener {
        void back(String password);
    }
}
