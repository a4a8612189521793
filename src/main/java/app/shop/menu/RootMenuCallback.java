/*
 * Receives the OkHttp response for the root-menu request and parses the body with the presenter's
 * Gson into a RootMenuBean. It hands that bean to the view's showRootMenu. The steps match the
 * child-menu callback, except that a null bean shows a no-data toast instead of being ignored.
 */
package app.shop.menu;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.RootMenuBean;

import app.util2.Logger;

import app.util2.toast.ToastUtils;

import com.google.gson.JsonParseException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class RootMenuCallback implements Callback {
    public final ShopPresenter presenter;

    public RootMenuCallback(ShopPresenter shopPresenter) {

        this.presenter = shopPresenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody bufferedReader = response.body();
        if (bufferedReader == null) return;
        // isSuccessful is false for any status outside 200–299. The unread body is closed before
        // returning.
        if (!response.isSuccessful()) {
            Logger.d("Request failed: " + response.code());
            bufferedReader.close();
            return;
        }
        String result = bufferedReader.string();
        Logger.d("服务器返回：" + result);
        RootMenuBean rootMenuBean;
        try {
            rootMenuBean = ShopPresenter.getGson(presenter).fromJson(result, RootMenuBean.class);
        } catch (JsonParseException e) {
            Logger.d("Invalid response body");
            return;
        }
        // Gson yields null for an empty body, which leads to the toast. A JSON parse error has
        // already returned above, without a toast.
        if (rootMenuBean != null) {

            ((ShopMenuView) ShopPresenter.getChildView(presenter)).showRootMenu(rootMenuBean);
        }
        else {

            ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.no_data));
        }
    }
}
