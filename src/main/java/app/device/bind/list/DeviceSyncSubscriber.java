/*
 * Mirrors the server's bound-device list into a local greenDAO table keyed by user name. On a
 * success response with at least one device, it first deletes every cached DeviceBean row whose
 * Username matches the user from themeUploader, then inserts one new row per returned device.
 * Nothing is posted or called back, and failures or empty lists leave the cache untouched.
 */
package app.device.bind.list;

import android.content.Context;

import app.net.subscriber.ProgressSubscriber;

import app.net.response.ApiResponse;

import app.util2.Logger;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.greendao.DeviceBeanDao;

import java.util.List;

public class DeviceSyncSubscriber extends ProgressSubscriber<ApiResponse<List<BindDeviceBean>>> {
    private final ThemeUploader themeUploader;
    private final List bindDevices;

    public DeviceSyncSubscriber(ThemeUploader themeUploader, Context context, List bindDevices) {
        super(context);
        this.themeUploader = themeUploader;
        this.bindDevices = bindDevices;
    }

    @Override
    public void onNext(ApiResponse<List<BindDeviceBean>> listApiResponse) {
        super.onNext(listApiResponse);
        if (listApiResponse.getCode().equals("success")) {
            // A null or empty list keeps the old cache instead of wiping it; for example a success
            // with zero devices leaves the previous rows in place.
            if (listApiResponse.getData() != null && listApiResponse.getData().size() > 0) {
                // Only this user's rows are selected, so cached devices of other users stay in the
                // table.
                List<DeviceBean> deviceBeans = ThemeUploader.getDeviceBeanDao(themeUploader).queryBuilder().where(DeviceBeanDao.Properties.Username.eq(ThemeUploader.getUserName(themeUploader))).list();
                // deleteInTx removes all matched rows in one transaction, and the size check skips
                // the call when nothing is cached.
                if (deviceBeans.size() > 0) {
                    ThemeUploader.getDeviceBeanDao(themeUploader).deleteInTx(deviceBeans);
                }
                // Replaces the cached devices of this user with the response device list
                for (BindDeviceBean item : listApiResponse.getData()) {
                    // Field mapping: device_alias to aliasName, bindtime to createTime,
                    // device_number to deviceNumber, id to deviceId, with the username taken from
                    // themeUploader.
                    DeviceBean deviceBean = new DeviceBean();
                    deviceBean.setUsername(ThemeUploader.getUserName(themeUploader));
                    deviceBean.setAliasName(item.getDevice_alias());
                    deviceBean.setCreateTime(item.getBindtime());
                    deviceBean.setDeviceNumber(item.getDevice_number());

                    deviceBean.setDeviceId(item.getId());
                    ThemeUploader.getDeviceBeanDao(themeUploader).insert(deviceBean);
                }


            }
        }

    }

    @Override
    public void onCompleted() {
        Logger.debug("onCompleted");
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {

        Logger.debug("onError" + e.getMessage());

        super.onError(e);
    }
}
