/*
 * Receives the bindDevice response. On success it stores the device locally when network mode is
 * off, then broadcasts add_success through DeviceEventCenter, which AddDeviceControllerImpl turns
 * into a confirmation dialog. A failed code logs the server message and broadcasts add_error, as
 * does any stream error. Each override also calls ProgressSubscriber.
 */
package app.ui.adddevice;

import android.content.Context;
import android.widget.EditText;

import app.db.DaoManager;
import app.util.AppSettings;
import app.util.LogUtil;
import app.util.event.DeviceEventCenter;
import app.net.response.ApiResponse;
import app.net.subscriber.ProgressSubscriber;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import org.greenrobot.greendao.AbstractDao;

public class AddDeviceSaveSubscriber extends ProgressSubscriber<ApiResponse<String>> {
    public final AddDevicePresenter presenter;
    public final String userName;
    public final EditText snEditText;
    public final EditText nameEditText;

    /**
     * str is the user name, editText the serial field and editText2 the name field, matching the
     * order AddDevicePresenter passes them.
     */
    public AddDeviceSaveSubscriber(AddDevicePresenter presenter, Context context, String str, EditText editText, EditText editText2) {
        super(context);
        this.presenter = presenter;
        this.userName = str;
        this.snEditText = editText;
        this.nameEditText = editText2;
    }

    @Override
    public void onNext(ApiResponse<String> response) {
        super.onNext(response);
        // Only the exact code string success counts; any other code, even a different case, takes
        // the error branch.
        if (response.getCode().equals("success")) {
            if (!App.getApplicationInstance().isNetworkModeOn()) {
                AbstractDao deviceDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao();
                // greenDAO's unique returns null when no row matches and throws if several rows
                // match this user and serial.
                DeviceBean existingBean = (DeviceBean) deviceDao.queryBuilder()
                        .where(DeviceBeanDao.Properties.Username.eq(userName), DeviceBeanDao.Properties.DeviceNumber.eq(snEditText.getText().toString()))
                        .unique();
                // Replace a stored record of the same user and serial number
                if (existingBean != null) {
                    deviceDao.delete(existingBean);
                }
                DeviceBean deviceBean = new DeviceBean();
                deviceBean.setUsername(userName);
                deviceBean.setAliasName(nameEditText.getText().toString());
                deviceBean.setCreateTime(String.valueOf(AppSettings.getInstance().getCurrentTime()));
                deviceBean.setDeviceNumber(snEditText.getText().toString());
                deviceDao.insert(deviceBean);
            }
            DeviceEventCenter.getInstance().notifyEvent("add_success");
        } else {
            LogUtil.logMessageCopy(response.getMsg());
            DeviceEventCenter.getInstance().notifyEvent("add_error");
        }
    }

    @Override
    public void onCompleted() {
        Logger.d("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        Logger.d("onError" + e.getMessage());
        // add_error is sent before the base class handles the error.
        DeviceEventCenter.getInstance().notifyEvent("add_error");
        super.onError(e);
    }
}
