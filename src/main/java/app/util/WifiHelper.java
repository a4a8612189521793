/*
 * Wraps the system WifiManager to read the current connection, list saved and scanned networks,
 * and add or connect to networks by SSID. The constructor reads the connection info once.
 * configuredNetworks is filled only by getConfiguration, and scanResults and configuredNetworkList
 * only by startScan, so those calls must come first or the lookups see null. The add methods wrap
 * SSID and password in double quotes, the form in which saved SSIDs are compared.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.dc.ad.App;

import java.util.List;

/**
 * 描述：Wifi设置（添加，连接） .<br/>
 */
public class WifiHelper {
	
	public WifiManager wifiManager;
	
	//网络的配置信息
	public List<WifiConfiguration> configuredNetworks;
	
	//系统中所有可用网络的描述
	public List<ScanResult> scanResults;
	
	//当前连接的Wifi信号强度详细信息
	public WifiInfo connectionInfo;
	
	// Wifi配置中的网络
	public List<WifiConfiguration> configuredNetworkList;
	
    /**
     * 创建WifiHelper对象.<br/>
     */
    public WifiHelper(Context context) {
    	// Goes through the application context so the manager does not hold the passed context;
    	// connectionInfo is not refreshed later, so getBSSID reports the connection at
    	// construction time.
    	wifiManager = (WifiManager) context.getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        if (wifiManager != null) {
            //WifiInfo：SSID，BSSID,MAC,IP,连接速度，连接点ID等
        	connectionInfo = wifiManager.getConnectionInfo();
        }
    }

    
    /**
     * 通过SSID看是否配置过.<br/>
     * 
     */
    public int  getNetworkIdBySsid(String ssid){
    	
    	// configuredNetworks is null before getConfiguration() runs or while Wi-Fi is off; then
    	// nothing matches.
    	if (configuredNetworks == null) {
    		return -1;
    	}
    	Log.i("isConfiguration", String.valueOf(configuredNetworks.size()));
		 for (int i=0; i < configuredNetworks.size(); ++i){
			Log.i(configuredNetworks.get(i).SSID, String.valueOf(configuredNetworks.get(i).networkId));
			// Exact match against the saved SSID, which carries surrounding quotes, so the caller
			// must pass the quoted name; the first match wins.
			if(configuredNetworks.get(i).SSID.equals(ssid)) {
				return configuredNetworks.get(i).networkId;
			}
			
		}
		return -1;
    }
    

    /**
     * 连接WiFi.<br/>
     * 
     */
    @SuppressLint("WifiManagerLeak")
	public void connectToNetwork(String SSID, String Password,String security,WifiManager manager) {
		// Both values are quoted here, and the same quoted SSID is used below to find the entry
		// just added.
		SSID = "\"" + SSID + "\"";
		Password = "\"" + Password + "\"";
		
		 WifiManager wifiManager = (WifiManager) App.getApplicationInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiConfiguration wifiConfig = new WifiConfiguration();
		wifiConfig.SSID = SSID;

		// Define WIFIConfiguration
		if (security.contains("WEP")) {
			// WEP is checked before WPA, so a security string naming both is set up as WEP: quoted
			// key in slot 0, no key management, WEP40 group cipher.
			wifiConfig.wepKeys[0] = Password;
			wifiConfig.wepTxKeyIndex = 0;
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
		} else if (security.contains("WPA")) {
			// WPA only sets the quoted pre-shared key; any other security string is set up as an
			// open network.
			wifiConfig.preSharedKey = Password;
		} else {
			wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		}
		if (wifiManager != null) {
			wifiManager.addNetwork(wifiConfig);
			// The new entry is found by scanning saved networks for the quoted SSID rather than by
			// the id addNetwork returns; a null list ends the method without connecting.
			List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
			if (configs == null) {
				return;
			}
			for (WifiConfiguration config : configs) {
				if (config.SSID != null && config.SSID.equals(SSID)) {
					wifiManager.disconnect();
					// true disables the other saved networks so the device joins this one; break
					// stops at the first entry with that SSID, which may be an older entry saved
					// earlier.
					wifiManager.enableNetwork(config.networkId, true);
					wifiManager.reconnect();
					break;
				}
			}
		}
	}

    /**
     * 获取wifi的BSSID.<br/>
     */
    public String getBSSID() {
        if (connectionInfo == null) {
            // Returns the text NULL, not a null reference, when no connection info was read at
            // construction.
            return "NULL";
        }
        return connectionInfo.getBSSID();
    }
    
    //获得所有配置过的wifi网络
    public void getConfiguration(){
    	// Logs each saved SSID and network id; a null list leaves the field null and skips the
    	// logging.
    	configuredNetworks = this.wifiManager.getConfiguredNetworks();
    	if(configuredNetworks==null){
    		return;
    	}
        for (int i = 0; i < configuredNetworks.size(); i++) {
            Log.i("getConfiguration",
                    configuredNetworks.get(i).SSID);
            Log.i("getConfiguration",
                    String.valueOf(configuredNetworks.get(i).networkId));
        }
    }
    /**
     * 得到系统中所有可用网络的描述.<br/>
     * 
     * 
     */
    public List<ScanResult> getScanResults() {
    	// Returns the list cached by the last startScan, null before the first call.
    	return scanResults;
    }

    /**
     * 查看扫描结果.<br/>
     * 
     * 
     */
    public void startScan() {
        
        
        // startScan only requests a scan; reading results right after gives whatever the system
        // already holds, not necessarily this scan's results.
        wifiManager.startScan();
        //得到扫描结果
        this.scanResults = wifiManager.getScanResults();
        configuredNetworkList = wifiManager.getConfiguredNetworks();
    }
    
    /**
     * 选择list中的扫描结果，通过ssid和它的密码生成新的wifi配置并添加，返回添加的网络id，失败返回-1
     */
    public int addNetworkFromScan(List<ScanResult> scanResults,String ssId,String password){
    	//存放要连接wifi的id号
    	int res = -1;
    	
    	ScanResult scanResult = null;
    	// The unquoted scan SSID is compared to ssId exactly; a failed add (-1) keeps checking
    	// later entries with the same SSID, the first success returns its id, and -1 results if
    	// none match or every add fails.
    	for(int i = 0;i < scanResults.size();i++){
    		scanResult = scanResults.get(i);
    		if(scanResult.SSID.equals(ssId)){
    	    	Log.i("AddWifiConfig", "equals");

		    	// Builds a WPA configuration from the quoted SSID and password, visible and marked
		    	// enabled.
		    	WifiConfiguration wifiConfig = new WifiConfiguration(); 
		    	//wifi名称
		    	wifiConfig.SSID = "\"" + scanResult.SSID + "\"";
		    	//使用wpa方式加密的密码
		    	wifiConfig.preSharedKey = "\"" + password + "\"";
		    	//wifi配置网络是否可见
		    	wifiConfig.hiddenSSID = false;
		    	
		    	wifiConfig.status=WifiConfiguration.Status.ENABLED;
		    	//返回的是-1就是失败
		    	res = wifiManager.addNetwork(wifiConfig);
		    	if(res != -1){
		    		return res;
		    	}
    		}
    	}
    	
    	return res;
    }
}
