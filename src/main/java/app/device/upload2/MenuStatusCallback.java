package app.device.upload2;

import com.dc.ad.bean.PlayMenuBean;

import app.util2.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

/**
 * The local status changes only after a successful response with a body arrives. A failure leaves the menu
 * object and the database unchanged.
 */
public class MenuStatusCallback implements Callback {
    private final boolean enabled;
    public final PlayMenuBean menu;
    private final UploadMenuPresenter presenter;

    public MenuStatusCallback(UploadMenuPresenter presenter, PlayMenuBean playMenuBean, boolean z) {
        this.presenter = presenter;
        this.menu = playMenuBean;
        this.enabled = z;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;
        String responseData = body.string();
        Logger.d("服务器返回：" + responseData);
        if (!response.isSuccessful()) return;
        // The reply content is logged but not inspected; any successful response with a body is applied.
        this.menu.setStatus(this.enabled);
        UploadMenuPresenter.getPlayMenuDao(this.presenter).update(this.menu);
        // Message 18 reloads server and local menus on the handler's looper.
        UploadMenuPresenter.getHandler2(this.presenter).sendEmptyMessage(18);
    }
}
