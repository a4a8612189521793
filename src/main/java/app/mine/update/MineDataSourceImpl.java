/*
 * Implements MineDataSource. Account and user name are read from app preferences and handed to the
 * callback before the method returns, while the version check and log upload finish
 * asynchronously. checkAppVersion answers null at once unless the network type is 1; otherwise it
 * enqueues a request whose UpdateCheckCallback later calls getApkSize through readApkSize.
 */
package app.mine.update;

import com.dc.ad.App;
import com.dc.ad.R;

import app.util.FileUtil2;
import app.util.NetworkUtils;
import app.util.callback.ResultCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.net.HttpURLConnection;
import java.net.URL;

public class MineDataSourceImpl implements MineDataSource {

    /**
     * Static bridge that lets UpdateCheckCallback reach getApkSize.
     */
    public static String readApkSize(MineDataSourceImpl dataSource, String url) {
        return dataSource.getApkSize(url);
    }

    @Override
    public void getUserAccount(ResultCallback callback) {
        // An unset account yields an empty string rather than null, so DeviceNumberCallback still
        // shows it.
        String account = App.getApplicationInstance().prefs.getString("user_account", "");
        callback.onResult(account);
    }

    /**
     * 上传log日志到服务器
     */
    @Override
    public void uploadLogs() {
        try {
            App.getExecutor().execute(new LogUploadTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserName(ResultCallback callback) {
        // When no name is stored, the localized unknown label is passed on instead.
        String userName = App.getApplicationInstance().prefs.getString("user_name", App.getApplicationInstance().getResources().getString(R.string.unkown));
        callback.onResult(userName);
    }

    @Override
    public void checkAppVersion(ResultCallback callback) {
        // Any network type other than 1 answers null immediately, and the presenter shows null as
        // no new version.
        if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 1) {
            callback.onResult(null);
            return;
        }

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url("http://update.vendor.example:20002/api/bind/getapkurl/device_id/19/version/10");
        Call call = client.newCall(builder.build());
        // If the request fails, UpdateCheckCallback only prints the error, so this callback is
        // then never called.
        call.enqueue(new UpdateCheckCallback(this, callback));
    }

    /**
     * 获取远程文件大小
     */
    public final String getApkSize(String url) {
        // This blocks on network I/O to open the connection and read its length, so it must run
        // off the main thread; UpdateCheckCallback calls it from an OkHttp callback.
        HttpURLConnection urlConn = null;
        try {
            URL urls = new URL(url);
            urlConn = (HttpURLConnection) urls.openConnection();
            // HttpURLConnection reports -1 when the length is unknown, and that value is passed to
            // formatSize unchanged.
            return FileUtil2.formatSize(urlConn.getContentLength());
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields the string "0" instead of a formatted size.
            return "0";
        } finally {
            // disconnect runs on every path, including the early returns above.
            if (urlConn != null) {
                urlConn.disconnect();
            }
        }
    }
}
