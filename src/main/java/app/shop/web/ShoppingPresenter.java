package app.shop.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * 商城网页：网页选择文件
 */
public class ShoppingPresenter implements ShoppingWebListener {
    Activity activity;
    ShoppingMarker view;

    public ShoppingPresenter(Activity activity, ShoppingMarker view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 打开系统选择器，结果回到 onFileChooserResult
     */
    @Override
    public void resetFileCallback() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }

    @Override
    public void onFileChooserResult(int requestCode, int resultCode, Intent intent, ValueCallback<Uri[]> mFilePathCallback) {
        if (requestCode != 10000 || mFilePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            if (intent.getDataString() != null) {
                results = new Uri[]{Uri.parse(intent.getDataString())};
            }
        }
        mFilePathCallback.onReceiveValue(results);
    }
}
