/*
 * Processes the time-sync reply on an OkHttp callback thread. The body is read as a string and
 * parsed as JSON. When its data field is "success", a proofread_success toast is shown and an
 * empty message goes to the presenter's handler, which notifies the listener. Failures and parse
 * errors are only printed or logged.
 */
package c.e.a.c.a.k.prooftime;

import app.util2.Logger;
import app.util2.toast.ToastUtils;

import com.dc.ad.App;
import com.dc.ad.R;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProofTimeResponseCallback implements Callback {
    public final ProofTimePresenter presenter;

    public ProofTimeResponseCallback(ProofTimePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A missing body ends handling, and the reply is not logged.
        if (body == null) {
            return;
        }
        String responseData = body.string();
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            // getString throws JSONException when data is absent, which skips the success branch
            // but still logs the raw reply below.
            String equal = jsonObject.getString("data");
            if (equal.equals("success")) {
                ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.proofread_success));
                presenter.mHandler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d("服务器返回：" + responseData);
    }
}
