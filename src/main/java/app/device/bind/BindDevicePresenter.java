/*
 * Validates the alias and serial number typed into two text fields, submits a bind request for the
 * signed-in user, and on success re-syncs that user's device list from the server into the local
 * database. bindDevice is the entry point and calls submitBinding, whose DeviceBindSubscriber
 * later calls back through requestDevices into fetchDevices, whose DeviceSyncSubscriber reaches
 * the shared DAO through getDeviceDao. Network work is subscribed on the io scheduler and results
 * are delivered on the main thread.
 */
package app.device.bind;

import android.app.Activity;
import android.widget.EditText;

import app.db.DaoManager;
import app.net.RetrofitClient;
import app.util.LogUtil;
import app.util.NetworkUtils;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.greendao.DeviceBeanDao;

public class BindDevicePresenter implements BindDeviceContract {
    private BindDeviceView view;
    private Activity mContext;
    /**
     * Device table access, fetched once from the app's DaoManager in the constructor and shared
     * with the sync subscriber.
     */
    private DeviceBeanDao deviceDao;

    public BindDevicePresenter(BindDeviceView view, Activity context) {
        super();
        if (view != null) {
            this.view = view;
        }
        this.mContext = context;
        deviceDao = DaoManager.getInstance(App.getApplicationInstance())
                .getDaoSession()
                .getDeviceBeanDao();
    }

    private void submitBinding(String alias, String sn) {
        String username = App.getApplicationInstance().prefs.getString("user_name", "");
        RetrofitClient.getInstance().bindDevice(username, alias, sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceBindSubscriber(this, mContext, sn));
    }

    private void fetchDevices(int page, int size, boolean isMentor) {
        String username = App.getApplicationInstance().prefs.getString("user_name", "");
        // With no network the fetch is skipped without any message, so the stored device list
        // stays as it was.
        if (NetworkUtils.isNetworkAvailable(mContext)) {
            RetrofitClient.getInstance().getBindList(username, String.valueOf(page), String.valueOf(size))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeviceSyncSubscriber(this, mContext, username));
        }
    }

    /**
     * These static entry points let the subscribers, which hold only the presenter, reach the
     * private fetch and the DAO.
     */
    public static void requestDevices(BindDevicePresenter presenter, int page, int size, boolean isMentor) {
        presenter.fetchDevices(page, size, isMentor);
    }

    public static DeviceBeanDao getDeviceDao(BindDevicePresenter presenter) {
        return presenter.deviceDao;
    }

    @Override
    public void bindDevice(EditText etAlias, EditText etSN) {
        String aliasName = etAlias.getText().toString().trim();
        String SN = etSN.getText().toString().trim();
        // Both values are trimmed, so whitespace-only input counts as empty; the alias is checked
        // first, only the first empty field is reported and focused, and nothing is sent.
        if (aliasName.length() < 1) {
            LogUtil.logMessageCopy(mContext.getString(R.string.new_device_name_format_error));
            etAlias.requestFocus();
        } else if (SN.length() < 1) {
            LogUtil.logMessageCopy(mContext.getString(R.string.new_device_sn_format_error));
            etSN.requestFocus();
        } else {
            submitBinding(aliasName, SN);
        }
    }
}
