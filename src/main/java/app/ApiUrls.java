package app;

/**
 * 接口地址。
 * 单机模式的接口在广告机热点的 HTTP 服务上（LOCAL_URL），表单里带 device_number，返回 {"data":...}；
 * 网络模式上传文件走后台服务器（SERVER_URL）。
 * 两个地址可用系统属性 app.localUrl / app.serverUrl 改掉。
 */
public class ApiUrls {

    /**
     * 广告机热点地址
     */
    public static final String LOCAL_URL = System.getProperty("app.localUrl", "http://192.168.43.1:8686/");
    /**
     * 后台服务器地址
     */
    public static final String SERVER_URL = System.getProperty("app.serverUrl", "http://api.adserver.example/");

    /**
     * 上传文件到服务器，返回 {"data":{"url":"..."}}
     */
    public static final String UPLOAD_URL = SERVER_URL + "Program/uploadFile";

    // ---- 校验设备：data 为 "error"/"no" 表示不是这台设备，否则为 "编号,版本号" ----
    public static final String DEVICE_VERSION_URL = LOCAL_URL + "getVersion";
    public static final String REPORT_DEVICE = LOCAL_URL + "reportDevice";
    public static final String DEVICE_INFO_URL = LOCAL_URL + "getDeviceInfo";
    public static final String QUERY_DEVICE = LOCAL_URL + "queryDevice";
    public static final String bindDeviceUrl = LOCAL_URL + "bindDevice";

    // ---- 设备设置：成功时 data 为 "success" ----
    /**
     * 播放菜单启用/停用（menuId, status）
     */
    public static final String menuStatusUrl = LOCAL_URL + "setMenuStatus";
    /**
     * 查询亮度，data 为 {"msg":"success","result":"亮度"}
     */
    public static final String GET_BRIGHTNESS = LOCAL_URL + "getBrightness";
    public static final String SET_BRIGHTNESS = LOCAL_URL + "setBrightness";
    public static final String VOLUME_URL = LOCAL_URL + "setVolume";
    /**
     * 查询状态，data 为 {"msg":"success","result":"音量"}
     */
    public static final String QUERY_STATUS_URL = LOCAL_URL + "queryStatus";
    /**
     * 查询屏幕旋转角度，data 为 {"msg":"success","result":"0/90/180/270"}
     */
    public static final String QUERY_ROTATION_URL = LOCAL_URL + "getRotation";
    public static final String SET_ROTATION_URL = LOCAL_URL + "setRotation";
    /**
     * 跑马灯（text, isStatus）
     */
    public static final String SET_MARQUEE = LOCAL_URL + "setMarquee";
    /**
     * 修改热点（ap_ssid, ap_password）
     */
    public static final String MODIFY_HOTSPOT_URL = LOCAL_URL + "setHotspot";
    /**
     * 校准设备时间（new_time 毫秒）
     */
    public static final String SYNC_TIME_URL = LOCAL_URL + "updateTime";
    /**
     * 定时开关机（on_time, off_time, is_start）
     */
    public static final String SCHEDULE_URL = LOCAL_URL + "setPowerOffOn";
    /**
     * 设备连接 WiFi（ssid, password, type）
     */
    public static final String OPEN_WIFI_URL = LOCAL_URL + "openWifi";
    /**
     * 清除设备数据
     */
    public static final String CLEAR_DATA = LOCAL_URL + "clearData";
    public static final String DEVICE_REBOOT = LOCAL_URL + "reboot";
    /**
     * 上传 apk 给设备升级（multipart：app 文件, device_number）
     */
    public static final String UPLOAD_APK = LOCAL_URL + "uploadApk";

    // ---- 单机模式上传节目（sn 为手机序列号）----
    public static final String QUERY_STATUS = LOCAL_URL + "queryUploadStatus";
    public static final String SEND_SN = LOCAL_URL + "sendSn";
    public static final String SEND_STATUS = LOCAL_URL + "sendUploadStatus";
    /**
     * 先发本次上传的节目信息
     */
    public static final String UPLOAD_INFO = LOCAL_URL + "uploadInfo";
    public static final String UPLOAD_IMAGE = LOCAL_URL + "uploadImage";
    public static final String UPLOAD_HTML = LOCAL_URL + "uploadHtml";
    public static final String UPLOAD_COVER_HTML = LOCAL_URL + "uploadCover";
    public static final String UPLOAD_ZIP = LOCAL_URL + "uploadZip";
    public static final String UPLOAD_VIDEO = LOCAL_URL + "uploadVideo";
}
