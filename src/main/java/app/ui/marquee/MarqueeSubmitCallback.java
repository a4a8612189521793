/*
 * Handles the marquee update reply on OkHttp's callback thread, keeping the saved marquee text in
 * step with what the server accepted. A top-level data value of success shows a toast and then
 * stores or clears marquee_text according to the flag; any other value shows setting_fail, and
 * parse errors are only logged.
 */
package app.ui.marquee;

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

public class MarqueeSubmitCallback implements Callback {


    /**
     * The on/off flag that was sent; it decides whether a success stores or removes the text.
     */
    public final boolean status;
    public final MarqueePresenterImpl presenter;
    public final String marqueeText;

    public MarqueeSubmitCallback(MarqueePresenterImpl presenter, boolean isOpen, String marqueeText) {
        this.presenter = presenter;
        this.status = isOpen;
        this.marqueeText = marqueeText;
    }

    /**
     * A transport failure is logged and shown; prefs and the rest of the UI are left as they were.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.debug("Request failed");
        e.printStackTrace();
        LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final ResponseBody body = response.body();
        if (body == null) {
            // No body means no message and no prefs change.
            return;
        }
        String data = body.string();
        Logger.debug("服务器返回：" + data);
        if (data != null) {
            try {
                JSONObject object = new JSONObject(data);
                String result = object.getString("data");
                if (result.equals("success")) {
                    ToastUtils.showToast(App.getApplicationInstance().getResources().getString(R.string.setting_success));
                    // Example: success with the flag true and text Hello stores marquee_text as
                    // Hello; with false the key is removed and the text sent is ignored.
                    if (status){
                        App.getApplicationInstance().prefs.putString("marquee_text",marqueeText);
                    }else {
                        App.getApplicationInstance().prefs.remove("marquee_text");
                    }
                }else {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.setting_fail));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug(e.getMessage());
            }
        }
    }
}
