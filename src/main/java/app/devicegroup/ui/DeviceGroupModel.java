/*
 * Operations on the user's groups and devices that DeviceGroupPresenter calls through an
 * UploadPresenter. Most take the selection string built by buildSelectedIds and report back
 * through a ResultCallback.
 */
package app.devicegroup.ui;

import app.util.callback.ResultCallback;

import com.dc.ad.bean.BindDeviceBean;

import java.util.List;

public interface DeviceGroupModel {

    void release();

    void loadSelectedDevice(String userName, ResultCallback callback);

    /**
     * Returns the list the presenter keeps as its devices. The presenter builds its adapter only
     * when the callback's onResult fires, whatever value that call carries.
     */
    List<BindDeviceBean> loadDevices(String userName, int pageIndex, int pageSize, boolean isSelect, boolean isDownLoad, boolean isGroup, ResultCallback callback);

    void setDevices(String deviceId, ResultCallback callback);

    void clearDevices(String deviceIds, ResultCallback callback);

    /**
     * showCoverDialog passes either "cover" or "add" here.
     */
    void applyCoverOrAdd(String deviceIds, String coverType, ResultCallback callback);

    void updateDevices(String deviceIds, ResultCallback callback);

    void updateTime(String deviceIds, ResultCallback callback);

    void toggleDevices(String ids, ResultCallback callback);

    void rebootDevices(String deviceIds, ResultCallback callback);

    void closeWifiOpenHotspot(String ids, ResultCallback callback);

    /**
     * deleteGroup, stopHotspot, addGroup and requestLogcat take no ResultCallback, so callers get
     * no direct result from them.
     */
    void deleteGroup(String ids);

    void setHotspot(String deviceIds, ResultCallback callback);

    void stopHotspot(String deviceIds);

    void setMarquee(String deviceIds, ResultCallback callback);

    /**
     * 添加设备至分组
     */
    void addGroupDevices(String ids, String deviceIds, ResultCallback callback);

    void addGroup(String userName, String name);

    /**
     * 上传设备日志
     */
    void requestLogcat(String id);

}
