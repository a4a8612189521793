package app.devicesetting;

import f.Q;
import f.T;

import java.io.IOException;

import org.json.JSONObject;

import app.util2.Logger;

//执行回调
public class ResultResponseCallback implements f.j_2{
    public final DeviceSettingPresenter presenter;
    public ResultResponseCallback(DeviceSettingPresenter presenter){
        this.presenter= presenter;
    }

    @Override
    public void onFailure(f.i_2 call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(f.i_2 call, Q response) throws IOException {
        T body = response.body();
        if (body == null){
            return;
        }
        String content = body.string();
        Logger.debug("服务器返回：" + content);
        if (content != null) {
            try {
                JSONObject jb = new JSONObject(content);
                // "data" holds a JSON string that is parsed a second time, e.g.
                // {"data":"{\"msg\":\"success\",\"result\":\"x\"}"}.
                String tmp = jb.getString("data");
                JSONObject jo = new JSONObject(tmp);
                String msg = jo.getString("msg");
                // Both msg and result must be present, or the catch logs the error and nothing is
                // forwarded.
                String result = jo.getString("result");
                // Any other msg is dropped without a message.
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
