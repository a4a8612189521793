package com.dc.ad.bean;

/**
 * WiFi 列表的一行
 */
public class WifiInfo {

    public String bssid;
    public String ssid;
    public String capabilities;
    /**
     * 1 已连接，0 未连接
     */
    public int status;
    /**
     * 信号强度 0-99
     */
    public int level;

    public WifiInfo(String bssid, String ssid, String capabilities, int status, int level) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.capabilities = capabilities;
        this.status = status;
        this.level = level;
    }

    public String getSSID() {
        return ssid;
    }

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }
}
