package app.openwifi;

import android.os.Bundle;

/**
 * 添加设备,开通wifi提交服务器请求
 */

public interface OpenWifiController {

    // 获取安全选择
    void showSecurityDialog();

    // 提交服务器请求
    void submit(String mWifiName, String password, Bundle extras);

}
