// Stand-in for uCrop's crop screen (com.github.yalantis:ucrop is not served by Maven Central).
// Started by c.h.a.i_2.b(..). Shows the source image with a centred crop frame of the asked
// max size's aspect ratio; "确定" cuts that region, scales it down to fit the max size, writes it to
// the output Uri (PNG when the output name ends in .png, else JPEG at the asked quality) and
// returns RESULT_OK with the output Uri as data and in c.h.a.i_2.EXTRA_OUTPUT_URI. A source that
// cannot be read or an output that cannot be written returns c.h.a.i_2.RESULT_ERROR with the
// Throwable in c.h.a.i_2.EXTRA_ERROR. Back returns RESULT_CANCELED.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.view.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import c.h.a.i_2;

/**
 * 裁剪页
 */
public class UCropActivity extends Activity {

    public Uri mInputUri;
    public Uri mOutputUri;
    public int mMaxWidth;
    public int mMaxHeight;
    public Bitmap mSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Intent intent = getIntent();
        mInputUri = intent.getParcelableExtra(i_2.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(i_2.EXTRA_OUTPUT_URI);
        mMaxWidth = intent.getIntExtra(i_2.EXTRA_MAX_WIDTH, 0);
        mMaxHeight = intent.getIntExtra(i_2.EXTRA_MAX_HEIGHT, 0);
        try {
            InputStream in = open(mInputUri);
            try {
                mSource = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (mSource == null) {
                throw new IOException("无法读取图片: " + mInputUri);
            }
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }

        int toolbarColor = intent.getIntExtra(i_2.a_2.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY);
        int widgetColor = intent.getIntExtra(i_2.a_2.EXTRA_TOOL_BAR_WIDGET_COLOR, Color.WHITE);
        if (intent.hasExtra(i_2.a_2.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(i_2.a_2.EXTRA_STATUS_BAR_COLOR, 0));
        }
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setBackgroundColor(toolbarColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("裁剪");
        title.setTextColor(widgetColor);
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setTextColor(widgetColor);
        confirm.setTextSize(18);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> cropAndSave());
        toolbar.addView(confirm);
        root.addView(toolbar);

        CropImageView cropView = new CropImageView(this);
        cropView.setBackgroundColor(Color.BLACK);
        cropView.setCrop(mSource, aspectRatio(),
                intent.getBooleanExtra(i_2.a_2.EXTRA_SHOW_CROP_FRAME, true),
                intent.getBooleanExtra(i_2.a_2.EXTRA_CIRCLE_DIMMED_LAYER, false));
        root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public float aspectRatio() {
        return mMaxWidth > 0 && mMaxHeight > 0 ? (float) mMaxWidth / mMaxHeight : 0;
    }

    public void cropAndSave() {
        Rect crop = CropImageView.centerCrop(mSource.getWidth(), mSource.getHeight(), aspectRatio());
        Bitmap result = Bitmap.createBitmap(mSource, crop.left, crop.top, crop.width(), crop.height());
        if (mMaxWidth > 0 && mMaxHeight > 0
                && (result.getWidth() > mMaxWidth || result.getHeight() > mMaxHeight)) {
            float scale = Math.min((float) mMaxWidth / result.getWidth(), (float) mMaxHeight / result.getHeight());
            result = Bitmap.createScaledBitmap(result,
                    Math.max(1, Math.round(result.getWidth() * scale)),
                    Math.max(1, Math.round(result.getHeight() * scale)), true);
        }
        boolean png = mOutputUri.getPath() != null && mOutputUri.getPath().toLowerCase().endsWith(".png");
        int quality = getIntent().getIntExtra(i_2.a_2.EXTRA_COMPRESSION_QUALITY, 90);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        result.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, bytes);
        try {
            OutputStream out = "file".equals(mOutputUri.getScheme())
                    ? new FileOutputStream(new File(mOutputUri.getPath()))
                    : getContentResolver().openOutputStream(mOutputUri);
            try {
                bytes.writeTo(out);
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            fail(e);
            return;
        }
        Intent data = new Intent();
        data.setData(mOutputUri);
        data.putExtra(i_2.EXTRA_OUTPUT_URI, mOutputUri);
        data.putExtra(i_2.EXTRA_OUTPUT_WIDTH, result.getWidth());
        data.putExtra(i_2.EXTRA_OUTPUT_HEIGHT, result.getHeight());
        data.putExtra(i_2.a_2.EXTRA_CROP_TAG, getIntent().getStringExtra(i_2.a_2.EXTRA_CROP_TAG));
        setResult(RESULT_OK, data);
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("无法打开: " + uri);
        }
        return in;
    }

    private void fail(Throwable error) {
        setResult(i_2.RESULT_ERROR, new Intent().putExtra(i_2.EXTRA_ERROR, error));
        finish();
    }
}
