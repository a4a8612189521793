/*
 * Asks the update server, with a blocking form POST carrying the current version, whether a newer
 * build exists, and records the answer in the app preferences. On a "success" code it stores the
 * version, download URL, message and remote size, shows them through the presenter's view and
 * hands the new version to the presenter. On any other code it removes those same four keys.
 * Because execute() is synchronous, run() has to be called off the Android main thread.
 */
package app.deviceupdate;

import com.dc.ad.App;

import app.util2.Logger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdateTask implements Runnable {
    public final String version;
    public final UpdatePresenter presenter;

    public CheckUpdateTask(UpdatePresenter presenter, String version){
        this.presenter = presenter;
        this.version = version;
    }

    @Override
    public void run() {
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("version", version);
        builder.add("device_id", "18");
        FormBody formBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url("http://update.service.example:20002/api/bind/getapkurl");
        requestBuilder.post(formBody);
        Request request = requestBuilder.build();

        // try-with-resources closes the response on every path, including non-2xx replies and a
        // null body, both of which fall through with no further action.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    // string() consumes the body, so it can be read only once.
                    String str = body.string();
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // Putting the literal first keeps a null code from throwing; a missing
                        // "code" key already throws JSONException from getString.
                        if ("success".equals(jsonObject.getString("code"))) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String new_version = data.getString("version");
                            String url = data.getString("url");
                            Logger.d("有升级文件，开始升级, version=" + new_version);
                            // The else branch removes these same four keys, so a rename has to be
                            // made in both places.
                            App.getApplicationInstance().prefs.putString("update_device_version", new_version);
                            App.getApplicationInstance().prefs.putString("update_deivce_app_url", url);
                            App.getApplicationInstance().prefs.putString("update_deivce_app_content", jsonObject.getString("msg"));
                            App.getApplicationInstance().prefs.putString("update_deivce_app_size", presenter.getRemoteSize(url));
                            // getRemoteSize is called again here, so the displayed size comes from
                            // a separate call from the stored one.
                            presenter.getView().showUpdateInfo(new_version, presenter.getRemoteSize(url), jsonObject.getString("msg"), presenter.getDeviceNumber(), true);
                            presenter.setNewVersion(new_version);
                        } else {
                            Logger.d("无更新文件");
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
            // Network errors are only printed; the view is not notified and keeps its previous
            // state.
            e.printStackTrace();
        }
    }
}
