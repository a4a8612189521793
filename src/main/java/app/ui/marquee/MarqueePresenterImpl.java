/*
 * Posts marquee settings to SET_MARQUEE when the network type check passes, and leaves the reply,
 * including prefs updates, to MarqueeSubmitCallback, which receives the text and flag that were
 * sent.
 */
package app.ui.marquee;

import app.ApiUrls;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MarqueePresenterImpl implements MarqueePresenter {

    public MarqueeView view;

    public MarqueePresenterImpl(MarqueeView view) {
        if (view != null) {
            this.view = view;
        }
    }

    @Override
    public void submitMarquee(String adNumber, String message, boolean isOpen) {
        try {
            // Requests go out only when getNetworkType returns 2; otherwise the
            // please_check_ad_wifi text is shown and nothing is sent.
            if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
               LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_check_ad_wifi));
            } else {
                OkHttpClient client = new OkHttpClient();
                FormBody.Builder builder = new FormBody.Builder();
                // String.valueOf turns a null message into the text "null" instead of failing.
                builder.add("text", String.valueOf(message));
                builder.add("device_number", adNumber);
                // Sent as the text "true" or "false".
                builder.add("isStatus", String.valueOf(isOpen));
                FormBody body = builder.build();
                Request request = new Request.Builder()
                        .url(ApiUrls.SET_MARQUEE)
                        .post(body)
                        .build();
                Call call = client.newCall(request);
                // Text and flag travel with the callback so a confirmed reply can update prefs.
                call.enqueue(new MarqueeSubmitCallback(this,isOpen,message));
            }
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }
}
