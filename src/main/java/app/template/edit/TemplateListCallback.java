/*
 * OkHttp callback for a template-list request: failures are logged, and a response body is read as
 * a string, logged and parsed by Gson into a TemplateListBean.
 */
package app.template.edit;

import app.util2.Logger;

import com.dc.ad.bean.TemplateListBean;
import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class TemplateListCallback implements okhttp3.Callback {
    public final ThemeTemplatePresenter presenter;

    public TemplateListCallback(ThemeTemplatePresenter themeTemplatePresenter) {
        presenter = themeTemplatePresenter;
    }
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }
    @Override
    public void onResponse(okhttp3.Call call, Response response) throws IOException {
        // Runs on an OkHttp worker thread; a response without a body ends here.
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        // string() reads the whole body, which OkHttp lets be consumed only once.
        final String receiveString = body.string();
        Logger.d("服务器返回：" + receiveString);
        Gson gson = new Gson();
        final TemplateListBean listBean = gson.fromJson(receiveString, TemplateListBean.class);
    }
}
