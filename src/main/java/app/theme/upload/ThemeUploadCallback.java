package app.theme.upload;

import android.widget.LinearLayout;

import app.util2.Logger;

import com.dc.ad.view.AnimDownloadProgressButton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 节目信息发给设备后的回调：设备回 "success" 就上传文件，否则按上传失败处理(消息 3)。
 */
public class ThemeUploadCallback implements Callback {
    public final ThemeUploadPresenter presenter;
    public final long millis;
    public final AnimDownloadProgressButton button;
    public final LinearLayout layout;

    public ThemeUploadCallback(ThemeUploadPresenter presenter, long millis, AnimDownloadProgressButton button, LinearLayout layout) {
        this.presenter = presenter;
        this.millis = millis;
        this.button = button;
        this.layout = layout;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
        ThemeUploadPresenter.getHandler(presenter).sendEmptyMessage(3);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        String string = body.string();
        Logger.d("服务器返回：" + string);
        try {
            if ("success".equals(new JSONObject(string).getString("data"))) {
                ThemeUploadPresenter.uploadFileBridge(presenter, button, layout, millis);
            } else {
                ThemeUploadPresenter.getHandler(presenter).sendEmptyMessage(3);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ThemeUploadPresenter.getHandler(presenter).sendEmptyMessage(3);
        }
    }
}
