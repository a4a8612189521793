// Stand-in for the scanner library's capture activity (lib_zxing, not served by Maven). The camera
// is a device, so the code is read from a QR image file: the intent extra "qr_image_path" if the
// starter gives one, else the system property "qrcode.image" (set by the run or test). The result
// goes back with setResult(RESULT_OK, data) and these extras in data:
//   result_type   1 = decoded, 2 = failed (no file, or no readable code)
//   result_string the decoded text ("" when failed)
package com.vikily.okhttp.util.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import app.util.qrcode.QrResultListener;

/**
 * 扫码页
 */
public class CaptureActivity extends FragmentActivity implements QrResultListener {

    public static final String EXTRA_IMAGE_PATH = "qr_image_path";
    public static final String PROPERTY_IMAGE = "qrcode.image";

    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);

        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (path == null) {
            path = System.getProperty(PROPERTY_IMAGE);
        }
        CaptureFragment captureFragment = new CaptureFragment();
        Bundle args = new Bundle();
        args.putString(CaptureFragment.KEY_IMAGE_PATH, path);
        captureFragment.setArguments(args);
        captureFragment.resultListener = this;
        getSupportFragmentManager().beginTransaction().replace(container.getId(), captureFragment).commit();
    }

    @Override
    public void onResult(Bitmap bitmap, String resultString) {
        finishWith(RESULT_SUCCESS, resultString);
    }

    @Override
    public void onCancel() {
        finishWith(RESULT_FAILED, "");
    }

    private void finishWith(int type, String text) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(RESULT_TYPE, type);
        bundle.putString(RESULT_STRING, text);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
