/*
 * Loads the shop menus over HTTP using one shared OkHttpClient and one Gson. loadRootMenus and
 * loadChildMenus each enqueue an asynchronous GET, and RootMenuCallback or ChildMenuCallback then
 * parses the result and delivers it to the view. The static getters give those callbacks access to
 * the Gson and the view.
 */
package app.shop.menu;

import com.google.gson.Gson;

import app.ui.common.BasePresenter;
import app.ui.common.BaseView;
import app.util2.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ShopPresenter extends BasePresenter<ShopMenuView> implements ShopMarker {

    public Gson gson = new Gson();
    /**
     * Reusing one client lets both requests share OkHttp's connection pool and dispatcher threads.
     */
    public OkHttpClient client = new OkHttpClient();

    public ShopPresenter(ShopMenuView homeView) {

    }

    public void loadRootMenus() {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url("http://www.adsite.example:10009/index.php?c=statics&a=typelistb");
            builder.get();
            Request request = builder.build();
            // enqueue returns at once and the callback runs later on an OkHttp worker thread.
            // Network failures arrive in its onFailure, not in the catch below.
            client.newCall(request).enqueue(new RootMenuCallback(this));
        }
        catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    public void loadChildMenus(String bizType) {

        try {
            Request.Builder builder = new Request.Builder();
            // bizType is a root-menu item's value: RootMenuLoader supplies it for the first item,
            // and RootMenuItemListener supplies it on each tap.
            builder.url("http://www.adsite.example:10009/index.php?c=upfile&a=systag&type=2&bizType=" + bizType);
            builder.get();
            Request request = builder.build();
            client.newCall(request).enqueue(new ChildMenuCallback(this));
        }
        catch (Exception e) {
            Logger.d("Network error");
            e.printStackTrace();
        }
    }

    public static Gson getGson(ShopPresenter shopPresenter) {

        return shopPresenter.gson;
    }

    /**
     * getChildView and getRootView both return the same view field.
     */
    public static BaseView getChildView(ShopPresenter shopPresenter) {

        return shopPresenter.view;
    }

    public static BaseView getRootView(ShopPresenter shopPresenter) {

        return shopPresenter.view;
    }
}
