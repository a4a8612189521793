/*
 * Checks the update server for a newer APK on a background thread by posting the current version
 * as a form. On a success code it stores the offered version, download URL, message and formatted
 * file size in preferences; any other code removes those four keys. HTTP failures, empty bodies,
 * and IO or JSON errors are only logged and leave the stored values unchanged.
 */
package app.update;

import com.dc.ad.App;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.Logger;

public class UpdateCheckTask implements Runnable {

    private final UpdateManager updateManager;
    private final String version;

    public UpdateCheckTask(UpdateManager updateManager, String version) {
        this.updateManager = updateManager;
        this.version = version;
    }

    @Override
    public void run() {
        // execute() blocks, so run() must be called off the main thread, as
        // UpdateManager.checkUpdate does through the app executor.
        OkHttpClient httpClient = new OkHttpClient();
        FormBody.Builder build = new FormBody.Builder();
        build.add("version", version);
        build.add("device_id", "18");
        FormBody formBody = build.build();
        Request.Builder builder = new Request.Builder();
        builder.url("http://update.example:20002/api/bind/getapkurl");
        builder.post(formBody);
        Request httpRequest = builder.build();
        // try-with-resources closes the response and its body even when parsing fails.
        try (Response response = httpClient.newCall(httpRequest).execute()) {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    String responseBody = body.string();
                    try {
                        JSONObject object = new JSONObject(responseBody);
                        if ("success".equals(object.getString("code"))) {
                            JSONObject data = object.getJSONObject("data");
                            // This local version is the server's offered one and hides the field
                            // holding the installed version.
                            String version = data.getString("version");
                            String url = data.getString("url");
                            Logger.debug("有升级文件，开始升级, version=" + version);
                            App.getApplicationInstance().prefs.put("update_device_version", version);
                            App.getApplicationInstance().prefs.put("update_deivce_app_url", url);
                            App.getApplicationInstance().prefs.put("update_deivce_app_content", object.getString("msg"));
                            // fetchApkSize opens a second connection on this same background
                            // thread; any failure there is stored as "0".
                            App.getApplicationInstance().prefs.put("update_deivce_app_size", updateManager.fetchApkSize(url));
                        } else {
                            Logger.debug("无更新文件");
                            App.getApplicationInstance().prefs.remove("update_device_version");
                            App.getApplicationInstance().prefs.remove("update_deivce_app_url");
                            App.getApplicationInstance().prefs.remove("update_deivce_app_content");
                            App.getApplicationInstance().prefs.remove("update_deivce_app_size");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
