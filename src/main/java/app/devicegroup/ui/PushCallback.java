/*
 * Uploads a queue of items one after another by chaining OkHttp requests. Each reply with code
 * "success" removes the head of the shared queue. If items remain, it waits 300 ms and starts the
 * next upload through UploadPresenter.forwardUploadByName with the same presenter, key, content
 * and time. When the queue is empty it posts "push_success". A network failure shows a retry toast
 * and stops the chain. A reply with any other code also stops it without an event.
 */
package app.devicegroup.ui;

import android.util.Log;

import app.util.event.DeviceEventCenter;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PushCallback implements Callback {
    private final UploadPresenter uploadPresenter;
     /**
      * This raw List is shared with UploadPresenter and shrinks here. Each successful reply
      * removes index 0 before the next upload is started with the same list.
      */
     private final List queue;
     private final  String pushKey;
     private final  String pushContent;
    private final  long pushTime;

    public PushCallback(UploadPresenter uploadPresenter, List queue, String pushKey, String pushContent, long pushTime) {
        this.uploadPresenter = uploadPresenter;
        this.queue = queue;
        this.pushKey = pushKey;
        this.pushContent = pushContent;
        this.pushTime = pushTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("TAG", "error ", e);
        ToastUtils.showError(App.getApplicationInstance().getString(R.string.upload_failre_please_retry));
    }

    @Override
    public void onResponse(Call call, Response response)
            throws IOException {
        ResponseBody body = response.body();
        if (body != null) {
            //得到服务器返回的具体内容
            try {
                // OkHttp lets a body be read only once, so the text is kept in body1 for both
                // logging and parsing.
                String body1 = body.string();
                Logger.debug(body1);
                JSONObject jsonObject = new JSONObject(body1);
                // getString throws JSONException when "code" is missing. That is caught below and
                // ends the chain with only a stack trace.
                String code = jsonObject.getString("code");

                if (code.equals("success")) {

                    // The size check keeps remove(0) from throwing on an empty queue. For example,
                    // with 3 items the first success leaves 2 and uploads the next, the second
                    // leaves 1, and the third leaves 0 and posts push_success.
                    if (queue.size() > 0) {
                        queue.remove(0);
                    }
                    //上传成功后结束
                    if (queue.size() < 1) {
                        DeviceEventCenter.getInstance().postEvent("push_success");
                        Logger.debug("正在发送，请稍候");
                    } else {
                        // This pauses the OkHttp callback thread that delivered the reply, not the
                        // UI thread, before the next request is started.
                        Thread.sleep(300);
                        //上传成功后上传下一个子
                        UploadPresenter.forwardUploadByName(uploadPresenter,pushKey, queue, pushContent, pushTime);
                    }
                }

            } catch (JSONException |InterruptedException e) {
                // A malformed body or an interrupted pause ends the chain here with no event and
                // no toast.
                e.printStackTrace();
            }
        }
    }
}
