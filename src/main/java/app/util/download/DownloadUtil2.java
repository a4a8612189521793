/*
 * Downloads a URL to disk in the background. download builds a GET request and enqueues it on the
 * shared OkHttpClient. FileDownloadCallback then calls back into isExistDir and getNameFromUrl and
 * reports through DownloadListener. get lazily creates one instance for callers to share.
 */
package app.util.download;

import app.util2.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.io.IOException;

public class DownloadUtil2 {
    public static DownloadUtil2 downloadUtil;
    public final OkHttpClient okHttpClient;
    public static DownloadUtil2 get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil2();
        }
        return downloadUtil;
    }
    public DownloadUtil2() {
        okHttpClient = new OkHttpClient();
    }

    public final String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
    /**
     * mkdirs returns false when the folder already exists, and createNewFile then fails on it; the
     * absolute path is returned either way.
     */
    public final String isExistDir(String saveDir) throws IOException {
        File downloadFile = new File(saveDir);
        boolean mkdirs = downloadFile.mkdirs();
        if ( !mkdirs){

            boolean newFile = downloadFile.createNewFile();
            if (newFile){
                Logger.d("创建成功");
            }
        }

        Logger.d(downloadFile.getAbsolutePath());
        return downloadFile.getAbsolutePath();
    }

    public void download(final String url,final String saveDir,final String fileName, final DownloadListener listener) {
        Request.Builder builder = new Request.Builder();
        // 设置请求地址
        builder.url(url);
        Request request = builder.build();
        // 发起请求，结果交给回调处理
        okHttpClient.newCall(request).enqueue(new FileDownloadCallback(this,listener,saveDir,fileName,url));
    }
    /**
     * OkHttp calls these on its worker thread, not the main thread.
     */
    public interface DownloadListener {
        void onDownloadSuccess();
        void onDownloadFailed();
        void onDownloading(int progress);
    }



}
