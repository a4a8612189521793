/*
 * Parses the reply to checkAppVersion's request and passes the outcome to the caller's
 * ResultCallback. A "success" code with a numeric version above 10 stores the version, URL, remote
 * APK size and message in preferences, then reports the version. Any other reply that parses
 * removes those four keys and reports null. Transport failures and parse errors only print a stack
 * trace, so in those cases the callback is never invoked.
 */
package app.mine.update;

import com.dc.ad.App;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.util.callback.ResultCallback;
import app.util2.Logger;

import java.io.IOException;

import org.json.JSONObject;

public class UpdateCheckCallback implements Callback {
    private final MineDataSourceImpl dataSource;
    private final ResultCallback callback;

    public UpdateCheckCallback(MineDataSourceImpl dataSource, ResultCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // With no body, body stays null, the JSONObject constructor throws, and handling ends
            // in the catch without a callback.
            String body = null;
            if (response.body() != null) {
                body = response.body().string();
            }
            Logger.d("body=" + body);
            JSONObject json = new JSONObject(body);
            String code = json.getString("code");
            if ("success".equals(code)) {
                JSONObject dataJson = json.getJSONObject("data");
                String url = dataJson.getString("url");
                String version = dataJson.getString("version");
                // This default message is used when data.msg is missing or JSON null, because
                // isNull is true in both cases.
                String msg = "修复Bug";
                if (!dataJson.isNull("msg")) {
                    msg = dataJson.getString("msg");
                }

                // Example: "11" counts as an update and "10" does not; a non-numeric version
                // throws NumberFormatException, which ends in the catch with no callback.
                if (Integer.parseInt(version) > 10) {
                    //有升级文件，开始升级
                    Logger.d("有升级文件，开始升级, version=" + version);
                    App.getApplicationInstance().prefs.putString("update_app_version", version);
                    App.getApplicationInstance().prefs.putString("update_app_url", url);
                    // readApkSize opens a second, blocking connection on this OkHttp thread, so
                    // the callback waits for it; a failed size lookup stores "0".
                    App.getApplicationInstance().prefs.putString("update_app_size", MineDataSourceImpl.readApkSize(dataSource, url));
                    App.getApplicationInstance().prefs.putString("update_app_content", msg);
                    callback.onResult(version);
                } else {
                    // Clearing all four keys stops an earlier update from still being offered once
                    // the server no longer reports a newer version.
                    App.getApplicationInstance().prefs.remove("update_app_version");
                    App.getApplicationInstance().prefs.remove("update_app_url");
                    App.getApplicationInstance().prefs.remove("update_app_size");
                    App.getApplicationInstance().prefs.remove("update_app_content");
                    callback.onResult(null);
                }
            } else {
                // A non-success code is treated like no update: the same four keys are removed and
                // null is reported.
                App.getApplicationInstance().prefs.remove("update_app_version");
                App.getApplicationInstance().prefs.remove("update_app_url");
                App.getApplicationInstance().prefs.remove("update_app_size");
                App.getApplicationInstance().prefs.remove("update_app_content");
                callback.onResult(null);
                //没有升级文件
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
