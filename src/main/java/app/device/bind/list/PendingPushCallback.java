/*
 * Drives a queue of pushes one request at a time as an OkHttp callback. Each reply whose JSON
 * "code" is "success" removes the head of the shared pending list; if the list is then empty it
 * posts "push_success" on DeviceEventCenter, otherwise it passes the remaining list to
 * ThemeUploader.forwardFinishUpload with the same user name, content and create time to send the
 * next one. Any other code stops the chain silently, and a network failure only shows a retry
 * toast.
 */
package app.device.bind.list;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import app.util.event.DeviceEventCenter;

import com.dc.ad.App;
import com.dc.ad.R;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PendingPushCallback implements Callback {
    private final ThemeUploader themeUploader;

    /**
     * Shared with ThemeUploader and shrunk in place, one entry per successful reply.
     */
    private final List pendingList;
    private final String userName;
    private final String content;
    private final long createTime;

    public PendingPushCallback(ThemeUploader themeUploader, List pendingList, String userName, String content, long createTime) {
        this.themeUploader = themeUploader;

        this.pendingList = pendingList;
        this.userName = userName;
        this.content = content;
        this.createTime = createTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {

        Log.e("TAG", "error ", e);
        ToastUtils.showError(App.getApplicationInstance().getString(R.string.upload_failre_please_retry));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        ResponseBody body = response.body();
        if (body != null) {
            try {
                // OkHttp lets a body be read only once, so the text is kept in st for both logging
                // and parsing.
                String st = body.string();

                Logger.debug(st);

                JSONObject jsonObject = new JSONObject(st);
                String code = jsonObject.getString("code");
                if (code.equals("success")) {
                    // The size check keeps remove(0) from throwing if the list is already empty
                    // when a reply arrives.
                    if (pendingList.size() > 0) {
                        pendingList.remove(0);
                    }

                    // Worked case: three pending entries give three round trips; after the third
                    // success the size is 0 and "push_success" is posted.
                    if (pendingList.size() < 1) {
                        DeviceEventCenter.getInstance().postEvent("push_success");
                        Logger.debug("正在发送，请稍候");
                    } else {
                        ThemeUploader.forwardFinishUpload(themeUploader, userName, pendingList, content, createTime);

                    }
                }


            } catch (JSONException e) {
                // A body that is not JSON or lacks "code" ends here with only a stack trace, and
                // the queue is left as it was.
                e.printStackTrace();
            }

        }


    }
}
