package app.template.edit;

import app.util2.Logger;

import com.dc.ad.bean.TemplateListBean;
import com.google.gson.Gson;

import f.Q;
import f.T;

import java.io.IOException;

public class TemplateListCallback implements f.j_2 {
    public final ThemeTemplatePresenter presenter;

    public TemplateListCallback(ThemeTemplatePresenter themeTemplatePresenter) {
        presenter = themeTemplatePresenter;
    }
    @Override
    public void onFailure(f.i_2 call, IOException e) {
        // Failures are only logged; the presenter is never told.
        Logger.d("Request failed");
        e.printStackTrace();
    }
    @Override
    public void onResponse(f.i_2 call, Q response) throws IOException {
        T body = response.body();
        // A missing body ends the callback silently, with nothing logged.
        if (body == null) {
            return;
        }
        final String receiveString = body.string();
        Logger.d("服务器返回：" + receiveString);
        Gson gson = new Gson();
        final TemplateListBean listBean = gson.fromJson(receiveString, TemplateListBean.class);
    }
}
