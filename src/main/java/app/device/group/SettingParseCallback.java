/*
 * OkHttp callback that reads the response body, tries to parse it as a JSON object and fetch its
 * "data" entry, and then logs the raw text. It logs the text whether or not parsing succeeded.
 */
package app.device.group;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HTTP回调处理类 - 解析并打印服务器返回
 */
public class SettingParseCallback implements Callback {
    public final DeviceGroupPresenter presenter;

    public SettingParseCallback(DeviceGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody == null) return;
        // The body is read once into a string, and the same text serves both the parse and the
        // log.
        String respStr = responseBody.string();

        try {
            JSONObject json = new JSONObject(respStr);
            // getString throws JSONException when "data" is absent; that, or text that is not a
            // JSON object, only prints a stack trace before the log line below.
            json.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("服务器返回：" + respStr);
    }
}
