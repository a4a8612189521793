package com.dc.ad.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.qrcode.QrCodeGenerator;

import com.dc.ad.R;

/**
 * 显示设备号二维码的弹窗：标题、二维码（中间带 logo）、设备号和一个关闭按钮
 */
public class QrCodeDialog extends Dialog {

    private final View mView;
    private final Button mBtClose;
    private ClickListenerInterface clickListenerInterface;

    public QrCodeDialog(Activity activity, String title, String content, String buttonText) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        int qrSize = (int) (200 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(activity);
        tvTitle.setText(title);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        root.addView(tvTitle);

        ImageView ivQrCode = new ImageView(activity);
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo);
        ivQrCode.setImageBitmap(QrCodeGenerator.createQrCode(logo, content, qrSize, qrSize));
        LinearLayout.LayoutParams qrParams = new LinearLayout.LayoutParams(qrSize, qrSize);
        qrParams.topMargin = padding;
        root.addView(ivQrCode, qrParams);

        TextView tvContent = new TextView(activity);
        tvContent.setText(content);
        tvContent.setTextColor(Color.DKGRAY);
        root.addView(tvContent);

        mBtClose = new Button(activity);
        mBtClose.setText(buttonText);
        mBtClose.setTextColor(activity.getResources().getColor(R.color.app_color));
        mBtClose.setOnClickListener(v -> {
            if (clickListenerInterface != null) {
                clickListenerInterface.doCancel();
            }
        });
        root.addView(mBtClose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        mView = root;
    }

    public View getView() {
        return mView;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    // 关闭按钮直接用 View.OnClickListener
    public void setClicklistener(View.OnClickListener listener) {
        mBtClose.setOnClickListener(listener);
    }

    public void hideSoftKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface ClickListenerInterface {
        void doCancel();
    }
}
