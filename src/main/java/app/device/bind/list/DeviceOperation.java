/*
 * Device actions behind the list screen, which the presenter creates as a ThemeUploader.
 * loadDevices returns the list the presenter shows. The batch actions receive the comma-joined ids
 * built by collectCheckedDevices and report back through a ResultCallback.
 */
package app.device.bind.list;

import android.os.Bundle;

import app.util.callback.ResultCallback;

import com.dc.ad.bean.BindDeviceBean;

import java.util.List;

public interface DeviceOperation {
    /**
     * The presenter's only call passes page 1, size 100, and false for all three flags.
     */
    List<BindDeviceBean> loadDevices(Bundle bundle, int pageIndex, int pageSize, boolean refresh, boolean clear, boolean retry);

    void queryDeviceList(String userName, ResultCallback callback);

    void syncAdMode(String deviceNumbers,String adType,ResultCallback callback);

    void setMarquee(String deviceNumbers,ResultCallback callback);

    /**
     * showCoverDialog passes either "cover" or "add" as the second argument.
     */
    void applyAdMode(String deviceNumbers, String serviceApi,ResultCallback callback);

    void clearDevice(String deviceNumbers, ResultCallback callback);

    void toggleDevice(String deviceNumbers,ResultCallback callback);

    void setDevice(String deviceNumbers,ResultCallback callback);

    void disconnectDevice(String deviceNumbers);

    void setHotspot(String deviceNumbers, ResultCallback callback);

    void rebootDevice(String deviceNumbers, ResultCallback callback);

    void closeWifiOpenHotspot(String deviceNumbers, ResultCallback callback);

    void updateTime(String deviceNumbers, ResultCallback callback);

    void removeDevice(String deviceNumbers);

    void requestLogcat(String deviceId);
}
