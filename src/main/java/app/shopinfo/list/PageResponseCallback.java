/*
 * Handles a page response from OkHttp. A failure or a non-2xx code hides the loading indicator and
 * shows a no-data toast, while a parsed body is merged into the presenter's list. On refresh it
 * resets pageNo and clears the list, then appends the new items and asks UpdateAdapterRunnable to
 * redraw, posting list and adapter work to the UI thread. A page shorter than pageSize, or a
 * missing list while loading more, stops further load-more.
 */
package app.shopinfo.list;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.adapter.ThemeAdapter;
import com.dc.ad.bean.TemplateListBean;
import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util2.Logger;
import app.util.ThreadUtils;
import app.util2.toast.ToastUtils;

import java.io.IOException;

import static app.shopinfo.list.ListPresenterImpl.getDataList;
import static app.shopinfo.list.ListPresenterImpl.getPageNo;
import static app.shopinfo.list.ListPresenterImpl.getPageSize;
import static app.shopinfo.list.ListPresenterImpl.getRecyclerView;
import static app.shopinfo.list.ListPresenterImpl.getAdapter;
import static app.shopinfo.list.ListPresenterImpl.getView;
import static app.shopinfo.list.ListPresenterImpl.refreshList;
import static app.shopinfo.list.ListPresenterImpl.setAdapter;
import static app.shopinfo.list.ListPresenterImpl.setHasMore;
import static app.shopinfo.list.ListPresenterImpl.setPageNo;

public class PageResponseCallback implements Callback {

    public final ListPresenterImpl presenter;

    /**
     * True when the loaded page should replace the list rather than extend it.
     */
    public final boolean isRefresh;

    /**
     * Tag handed on unchanged to refreshList.
     */
    public final String tag;

    public PageResponseCallback(ListPresenterImpl presenter, boolean isRefresh, String tag) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
        showFailure();
    }

    private void showFailure() {
        ThreadUtils.runOnUiThread(() -> getView(presenter).showLoading(false));
        ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.no_data));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // isSuccessful covers codes 200 to 299. The response is closed here because its body is
        // never read on this path.
        if (!response.isSuccessful()) {
            response.close();
            showFailure();
            return;
        }
        ResponseBody body = response.body();
        // With no body, the call ends without touching the view or the list.
        if (body == null) {
            return;
        }
        String content = body.string();
        // Gson yields null for empty content, which leads to the last branch; malformed JSON
        // throws out of onResponse.
        final TemplateListBean templateListBean = new Gson().fromJson(content, TemplateListBean.class);
        if (templateListBean != null) {
            getView(presenter).hideLoading();
            if (isRefresh) {
                setPageNo(presenter, 1);
                ThreadUtils.runOnUiThread(() -> {
                    // The clear is posted before the append below.
                    if (getDataList(presenter).size() > 0) {
                        getDataList(presenter).clear();
                    }
                });
            }
            if (templateListBean.getList() == null) {
                if (isRefresh) {
                    ThreadUtils.runOnUiThread(() -> {
                        // An empty refresh swaps in an adapter given no list, replacing the grid's
                        // previous items.
                        setAdapter(presenter, new ThemeAdapter(null, "", ""));
                        getRecyclerView(presenter).setAdapter(getAdapter(presenter));
                    });
                    ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.not_data));
                } else {
                    setHasMore(presenter,false);
                }
            } else {
                // A short page marks the end. For example, 5 items with pageSize 9 sets hasMore
                // false, while exactly 9 leaves it true and the next load may return no list.
                if (templateListBean.getList().size() < getPageSize(presenter)) {
                    setHasMore(presenter,false);
                }
                ThreadUtils.runOnUiThread(() -> {
                    getDataList(presenter).addAll(templateListBean.getList());
                    refreshList(presenter, isRefresh, tag);
                });
            }
        } else if (getPageNo(presenter) == 1) {
            ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.no_data));
        }
    }

}
