/*
 * Declares the device setting requests: brightness, orientation and volume changes plus a status
 * query, each addressed by a device number.
 */
package app.devicesetting;

public interface DeviceSettingApi {
    /**
     * 设置设备亮度
     */
    void setBrightness(int brightness, String deviceNumber);


    void setOrientation(int orientation, String deviceNumber);

    void setVolume(int volume, String deviceNumber);

    void queryStatus(String deviceNumber);



}
