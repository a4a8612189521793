/*
 * Receives the OkHttp response for a child-menu request from ShopPresenter. It reads the body as
 * text, parses it with the presenter's Gson into a ChildMenuBean and passes that to the view's
 * showChildMenu. A network failure, a missing body, a status outside 200–299 and unparseable JSON
 * are only logged. The view is called on OkHttp's background callback thread.
 */
package app.shop.menu;

import com.dc.ad.bean.ChildMenuBean;

import app.util2.Logger;

import com.google.gson.JsonParseException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ChildMenuCallback implements Callback {
    public final ShopPresenter presenter;

    public ChildMenuCallback(ShopPresenter shopPresenter) {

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
        if (!response.isSuccessful()) {
            Logger.d("Request failed: " + response.code());
            // Nothing reads the body on this path, so it is closed here; on success, string()
            // consumes and closes it.
            bufferedReader.close();
            return;
        }
        String result = bufferedReader.string();
        Logger.d("服务器返回：" + result);
        ChildMenuBean childMenuBean;
        try {
            childMenuBean = ShopPresenter.getGson(presenter).fromJson(result, ChildMenuBean.class);
        } catch (JsonParseException e) {
            Logger.d("Invalid response body");
            return;
        }
        // Gson returns null for an empty body, and in that case the view is left untouched.
        if (childMenuBean != null) {

            ((ShopMenuView) ShopPresenter.getRootView(presenter)).showChildMenu(childMenuBean);
        }
    }
}
