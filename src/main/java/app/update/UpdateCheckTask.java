package app.update;

import com.dc.ad.App;

import f.B;
import f.J;
import f.L;
import f.Q;
import f.T;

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
        J httpClient = new J();
        B.a_2 build = new B.a_2();
        build.add("version", version);
        build.add("device_id", "18");
        B formBody = build.build();
        L.a_2 builder = new L.a_2();
        builder.Eb("http://update.example:20002/api/bind/getapkurl");
        builder.a(formBody);
        L httpRequest = builder.build();
        try {
            Q response = httpClient.a(httpRequest).execute();
            if (response.isSuccessful()) {
                T body = response.body();
                if (body != null) {
                    String responseBody = body.string();
                    try {
                        JSONObject object = new JSONObject(responseBody);
                        if ("success".equals(object.getString("code"))) {
                            JSONObject data = object.getJSONObject("data");
                            String version = data.getString("version");
                            String url = data.getString("url");
                            Logger.debug("有升级文件，开始升级, version=" + version);
                            App.getApplicationInstance().prefs.put("update_device_version", version);
                            App.getApplicationInstance().prefs.put("update_deivce_app_url", url);
                            App.getApplicationInstance().prefs.put("update_deivce_app_content", object.getString("msg"));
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
