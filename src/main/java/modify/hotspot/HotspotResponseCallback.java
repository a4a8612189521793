/*
 * Turns the hotspot POST reply into feedback. A JSON data value of "success" shows a toast and,
 * 800 ms later, triggers refresh through the presenter's handler; any other value shows
 * setting_fail.
 */
package modify.hotspot;

import app.util.LogUtil;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

// HTTP callback for hotspot configuration responses
public class HotspotResponseCallback implements Callback {
    public final HotspotPresenter mPresenter;

    public HotspotResponseCallback(HotspotPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Failure is logged and shown to the user; the screen stays open, as on a refused change.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A reply without a body ends silently.
        if (body == null) return;

        // string() consumes the body, so this single read is both logged and parsed.
        String responseString = body.string();
        Logger.debug("服务器返回：" + responseString);
        
        if (responseString != null) {
            try {
                JSONObject json = new JSONObject(responseString);
                // getString throws when data is absent; the catch below only logs, so the user
                // then sees neither message.
                if ("success".equals(json.getString("data"))) {
                    ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.setting_success));
                    // Going through the handler moves refresh off OkHttp's callback thread and
                    // onto the presenter's looper.
                    mPresenter.getHandler().sendEmptyMessageDelayed(1, 800);
                } else {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
