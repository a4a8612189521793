package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.dc.ad.App;

/**
 * 网络状态。类型：0 无网络，1 普通网络（互联网），2 连着广告机热点的 Wi-Fi
 * （Wi-Fi 网关就是广告机的本地地址 App.localUrl 的主机，如 192.168.43.1）。
 */
public class NetworkUtils {

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI && isDeviceWifi(context)) {
            return 2;
        }
        return 1;
    }

    public static int getNetworkState(Context context) {
        return getNetworkType(context);
    }

    // 当前 Wi-Fi 的网关是否是广告机
    private static boolean isDeviceWifi(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            return false;
        }
        int gw = dhcpInfo.gateway;
        String gateway = (gw & 0xff) + "." + ((gw >> 8) & 0xff) + "." + ((gw >> 16) & 0xff) + "." + ((gw >> 24) & 0xff);
        return gateway.equals(Uri.parse(App.getApplicationInstance().getLocalUrl()).getHost());
    }

    // 没连广告机热点时需要提示用户去连
    public static boolean needsWifiCheck(Activity activity) {
        return getNetworkType(activity) != 2;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
