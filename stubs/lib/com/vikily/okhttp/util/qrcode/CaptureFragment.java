// Stand-in for the scanner library's capture fragment (lib_zxing, not served by Maven). The camera
// is a device, so this fragment "sees" a QR image file instead: it shows the image and decodes it
// with zxing core when it resumes, then reports to resultListener: onResult(bitmap, text) when a
// code is found, onCancel() when the file is missing or holds no readable code. The path comes in
// the arguments under KEY_IMAGE_PATH (see CaptureActivity). Decoding needs real pixels, so under
// Robolectric run with @GraphicsMode(NATIVE).
package com.vikily.okhttp.util.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.qrcode.QrResultListener;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码
 */
public class CaptureFragment extends Fragment {

    public static final String KEY_IMAGE_PATH = "image_path";

    public QrResultListener resultListener;
    public Bitmap mBitmap;
    public boolean mDone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String path = getArguments() != null ? getArguments().getString(KEY_IMAGE_PATH) : null;
        mBitmap = path != null ? readBitmap(path) : null;
        ImageView preview = new ImageView(getContext());
        preview.setImageBitmap(mBitmap);
        return preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDone || resultListener == null) {
            return;
        }
        mDone = true;
        String text = mBitmap != null ? decode(mBitmap) : null;
        if (text != null) {
            resultListener.onResult(mBitmap, text);
        } else {
            resultListener.onCancel();
        }
    }

    /**
     * 读图片文件，读不了时返回 null
     */
    public static Bitmap readBitmap(String path) {
        try {
            InputStream in = new FileInputStream(path);
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 解码，没有可读的码时返回 null
     */
    public static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
