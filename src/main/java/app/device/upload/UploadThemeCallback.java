/*
 * OkHttp callback for one theme's request. A failure logs the theme name and sends handler message
 * 6, which re-enables the button with the upload text and marks the state listener as uploading. A
 * reply only has its headers logged, and no success message is sent from here.
 */
package app.device.upload;

import android.util.Log;

import app.util2.Logger;

import com.dc.ad.bean.UpLoadThemeBean;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class UploadThemeCallback implements Callback {
    public final ThemeUploadPresenter presenter;
    public final UpLoadThemeBean theme;

    public UploadThemeCallback(ThemeUploadPresenter themeUploadPresenter, UpLoadThemeBean upLoadThemeBean) {
        this.presenter = themeUploadPresenter;
        this.theme = upLoadThemeBean;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        Log.e("TAG", "=============onFailure===============");
        Logger.d("上传失败" + this.theme.getTheme_name());
        ThemeUploadPresenter.getHandler(this.presenter).sendEmptyMessage(6);
        iOException.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.e("TAG", "=============onResponse===============");
        Log.e("TAG", "request headers:" + response.request().headers());
        Log.e("TAG", "response headers:" + response.headers());
        // Closing without reading the body releases the connection.
        response.close();
    }
}
