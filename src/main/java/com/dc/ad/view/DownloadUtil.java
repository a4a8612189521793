package com.dc.ad.view;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.AppConfig;
import app.util.callback.ProgressCallback;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 设备升级包检查与下载。回调都在主线程执行。
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * GET url（.../version/当前版本），回复 {"code":"success","data":{"url":..,"version":..}}。
     * 返回的版本比当前版本新时把安装包下载到 AppConfig.APK_DIR，否则（或请求失败）回调 onNoNewVersion。
     */
    public void checkHasUpdate(final String url, final ProgressCallback listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DownloadUtil", "check update failed", e);
                postNoNewVersion(listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String apkUrl = null;
                try {
                    JSONObject json = new JSONObject(response.body().string());
                    if ("success".equals(json.optString("code"))) {
                        JSONObject data = json.getJSONObject("data");
                        int current = Integer.parseInt(url.substring(url.lastIndexOf("/") + 1));
                        if (Integer.parseInt(data.getString("version")) > current) {
                            apkUrl = data.getString("url");
                        }
                    }
                } catch (Exception e) {
                    Log.e("DownloadUtil", "bad update reply", e);
                }
                if (apkUrl == null) {
                    postNoNewVersion(listener);
                } else {
                    download(apkUrl, listener);
                }
            }
        });
    }

    private void download(String apkUrl, final ProgressCallback listener) {
        Request request = new Request.Builder().url(apkUrl).build();
        final File dir = new File(AppConfig.APK_DIR);
        final File file = new File(dir, apkUrl.substring(apkUrl.lastIndexOf("/") + 1));
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("DownloadUtil", "download failed", e);
                postNoNewVersion(listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    Log.e("DownloadUtil", "download failed, status " + response.code());
                    response.close();
                    postNoNewVersion(listener);
                    return;
                }
                dir.mkdirs();
                ResponseBody body = response.body();
                long total = body.contentLength();
                long done = 0;
                int lastProgress = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        done += len;
                        if (total > 0) {
                            final int progress = (int) (done * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mainHandler.post(() -> listener.setProgressValue(progress));
                            }
                        }
                    }
                } catch (IOException e) {
                    Log.e("DownloadUtil", "download failed", e);
                    file.delete();
                    postNoNewVersion(listener);
                    return;
                }
                mainHandler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
            }
        });
    }

    private void postNoNewVersion(final ProgressCallback listener) {
        mainHandler.post(listener::onNoNewVersion);
    }
}
