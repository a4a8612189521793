/*
 * Receives the OkHttp result for one download and streams a successful body into a file under
 * saveDir. The file is named fileName or, when that is null, the URL's last segment. The listener
 * gets progress after each chunk and then success. A transport failure, a non-2xx status or any
 * exception while writing reports failure instead.
 */
package app.util.download;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloadCallback implements Callback {
    public final DownloadUtil2 downloadUtil;
    public final DownloadUtil2.DownloadListener listener;
    public final String saveDir;
    public final String fileName;
    public final String url;
    public FileDownloadCallback(DownloadUtil2 downloadUtil, DownloadUtil2.DownloadListener listener, String saveDir, String fileName, String url) {
        this.downloadUtil=downloadUtil;
        this.listener=listener;
        this.saveDir=saveDir;
        this.fileName=fileName;
        this.url=url;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        listener.onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            // A missing body returns without any listener call.
            if (response.body()==null) return;
            if (!response.isSuccessful()) {
                listener.onDownloadFailed();
                return;
            }
            // 储存下载文件的目录
            String savePath = downloadUtil.isExistDir(saveDir);
            is = response.body().byteStream();
            // This is -1 when the server sends no length, and progress then comes out negative.
            long total = response.body().contentLength();
            File file =null;
            if (fileName!=null)
                file = new File(savePath, fileName);
            else
                file = new File(savePath, downloadUtil.getNameFromUrl(url));

            // Overwrites any existing file of that name.
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Float percentage: with total 10000, after one 2048-byte chunk this is (int)
                // 20.48 = 20.
                int progress = (int) (sum * 1.0f / total * 100);
                listener.onDownloading(progress);
            }
            fos.flush();
            // 下载完成
            listener.onDownloadSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onDownloadFailed();
        } finally {


                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Also runs after the non-success return, so the body is closed on that path too.
            if (response.body() != null) response.body().close();
        }
    }
}
