/*
 * Handles the reply to DeviceSettingPresenter.queryStatus and forwards the status result to the
 * presenter's SettingResultListener. Transport failures are only logged, and nothing is shown to
 * the user.
 */
package app.devicesetting;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

import app.util2.Logger;

//执行回调
public class ResultResponseCallback implements okhttp3.Callback{
    public final DeviceSettingPresenter presenter;
    public ResultResponseCallback(DeviceSettingPresenter presenter){
        this.presenter= presenter;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null){
            return;
        }
        String content = body.string();
        Logger.debug("服务器返回：" + content);
        if (content != null) {
            try {
                JSONObject jb = new JSONObject(content);
                // The data field holds JSON as text, so it is parsed a second time, e.g.
                // {"data":"{\"msg\":\"success\",\"result\":\"x\"}"} yields msg success and result
                // x.
                String tmp = jb.getString("data");
                JSONObject jo = new JSONObject(tmp);
                String msg = jo.getString("msg");
                String result = jo.getString("result");
                // Only a msg equal to success calls onResult, and it does so on OkHttp's
                // background thread. Any other msg is ignored without notice.
                if (msg.equals("success")) {
                    DeviceSettingPresenter.getCallback(presenter).onResult(result);
                }
            }catch (Exception e){
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
