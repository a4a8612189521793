/*
 * Declares the server's HTTP endpoints for Retrofit, each relative to the base URL that
 * RetrofitClient sets. Each returns an RxJava Observable that sends its request only when
 * subscribed. Most results are wrapped in ApiResponse, whose code and data callers check. Every
 * parameter is a String, so numbers and flags must be formatted by the caller, and Retrofit leaves
 * out any query or field whose value is null.
 */
package app.net.api;

import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.DeviceInfo;
import com.dc.ad.bean.LoginBean;
import com.dc.ad.bean.ThemeStyleBean;
import com.dc.ad.bean.ThemeTypeBean;

import app.net.response.ApiResponse;

import java.util.List;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("Device/setMarqueeText")
    Observable<ApiResponse<String>> setMarqueeText(@Field("id") String id, @Field("text") String text, @Field("isStatus") String isStatus, @Field("flag") String flag);

    @FormUrlEncoded
    @POST("Device/delGroupAndDevice")
    Observable<ApiResponse<String>> deleteGroupAndDevice(@Field("id") String id);

    /**
     * The path strings and annotation keys, not the Java method or parameter names, decide what
     * the server receives.
     */
    @GET("Program/getDevicePlayInfo")
    Observable<ApiResponse<List<DeviceInfo>>> getDevicePlayInfo(@Query("device_number") String deviceNumber);

    @GET("Device/updateApp")
    Observable<ApiResponse<String>> updateApp(@Query("id") String id);

    @GET("Program/getScreenCapturePicture")
    Observable<ApiResponse<Object>> getScreenCapturePicture(@Query("id") String id);

    @GET("Program/uploadPlayDataComplete")
    Observable<ApiResponse<String>> uploadPlayDataComplete(@Query("id") String id, @Query("flag") String flag, @Query("oper") String oper);

    @GET("Api/updatePwd")
    Observable<ApiResponse<String>> updatePwd(@Query("username") String username, @Query("password") String password, @Query("newpwd") String newPassword);

    /**
     * DevicePresenter calls this with page "1" and size "100". DeviceSyncSubscriber reads
     * device_alias, bindtime and device_number from each returned item.
     */
    @GET("Api/bindlist")
    Observable<ApiResponse<List<BindDeviceBean>>> getBindList(@Query("username") String username, @Query("page") String page, @Query("size") String size);

    @GET("Api/login")
    Observable<ApiResponse<LoginBean>> login(@Query("username") String username, @Query("password") String password);

    @GET("Api/bindDevice")
    Observable<ApiResponse<String>> bindApiDevice(@Query("username") String username, @Query("device_alias") String deviceAlias, @Query("device_number") String deviceNumber);

    @GET("Device/delDevice")
    Observable<ApiResponse<String>> delDevice(@Query("id") String id);

    @GET("Device/moveDevice")
    Observable<ApiResponse<Object>> moveDevice(@Query("deviceId") String deviceId, @Query("groupId") String groupId);

    @GET("Api/bind/themeType")
    Observable<ApiResponse<List<ThemeTypeBean>>> getThemeTypes(@Query("page") String page, @Query("size") String size, @Query("recommend") String recommend);

    @GET("Program/screenCapture")
    Observable<ApiResponse<Object>> screenCapture(@Query("id") String id);

    @GET("Device/closeWifiOpenHotspot")
    Observable<ApiResponse<String>> closeWifiOpenHotspot(@Query("id") String id, @Query("flag") String flag);

    /**
     * Device endpoints key the user as user_name, while several Api endpoints use username, so
     * each call must keep the key its own endpoint expects.
     */
    @GET("Device/addDeviceGroup")
    Observable<ApiResponse<String>> addDeviceGroup(@Query("user_name") String userName, @Query("name") String name);

    @GET("Api/delfile")
    Observable<ApiResponse<String>> deleteFile(@Query("id") String id, @Query("user_id") String userId);

    @GET("Api/untieDevice")
    Observable<ApiResponse<String>> untieDevice(@Query("username") String username, @Query("device_number") String deviceNumber);

    @GET("Device/reboot")
    Observable<ApiResponse<String>> reboot(@Query("id") String id, @Query("flag") String flag);

    /**
     * Yields the same LoginBean as login, but from a phone and code instead of a name and
     * password.
     */
    @GET("Api/smslogin")
    Observable<ApiResponse<LoginBean>> smsLogin(@Query("phone") String phone, @Query("code") String code);

    @GET("Device/queryDeviceGroup")
    Observable<ApiResponse<List<BindDeviceBean>>> queryDeviceGroup(@Query("user_name") String userName);

    /**
     * Unlike the other methods, the response body is parsed straight into ThemeStyleBean with no
     * ApiResponse wrapper.
     */
    @GET("Api/version")
    Observable<ThemeStyleBean> getVersion(@Query("version") String version);

    @GET("Device/queryDeviceList")
    Observable<ApiResponse<List<BindDeviceBean>>> queryDeviceList(@Query("group_id") String groupId, @Query("user_name") String userName, @Query("page") String page, @Query("size") String size);

    @GET("Api/register")
    Observable<ApiResponse<String>> register(@Query("username") String username, @Query("password") String password, @Query("phone") String phone, @Query("uname") String uname, @Query("code") String code);

    /**
     * All seventeen values go into the query string, and mixed key styles such as totalPage and
     * flag_code must stay exactly as written.
     */
    @GET("Program/uploadPlayData")
    Observable<ApiResponse<String>> uploadPlayData(@Query("id") String id, @Query("flag") String flag, @Query("video") String video, @Query("img") String img, @Query("html") String html, @Query("index") String index, @Query("current_time") String currentTime, @Query("sn") String sn, @Query("user_name") String userName, @Query("time") String time, @Query("file_type") String fileType, @Query("zip_name") String zipName, @Query("js_name") String jsName, @Query("menu_id") String menuId, @Query("totalPage") String totalPage, @Query("file_name") String fileName, @Query("flag_code") String flagCode);

    @GET("Device/getDeviceList")
    Observable<ApiResponse<List<BindDeviceBean>>> getDeviceList(@Query("user_name") String userName, @Query("page") String page, @Query("size") String size);

    @GET("Device/clearData")
    Observable<ApiResponse<String>> clearData(@Query("id") String id, @Query("flag") String flag);

    @GET("Device/updateTime")
    Observable<ApiResponse<String>> updateTime(@Query("id") String id, @Query("new_time") String newTime, @Query("flag") String flag);

    /**
     * The key timestemp is sent exactly as spelled in the annotation; renaming the Java parameter
     * does not change the request.
     */
    @GET("Api/sendsms")
    Observable<ApiResponse<String>> sendSms(@Query("phone") String phone, @Query("type") String type, @Query("sign") String sign, @Query("timestemp") String timestamp);

    @GET("Device/setPowerOffOn")
    Observable<ApiResponse<String>> setPowerOffOn(@Query("id") String id, @Query("on_time") String onTime, @Query("off_time") String offTime, @Query("is_start") String isStart, @Query("flag") String flag);

    @GET("Api/retrieve_password")
    Observable<ApiResponse<String>> retrievePassword(@Query("phone") String phone, @Query("newpwd") String newPassword, @Query("code") String code);

    @GET("Device/addDevice")
    Observable<ApiResponse<String>> addDevice(@Query("user_name") String userName, @Query("group_id") String groupId, @Query("device_alias") String deviceAlias, @Query("device_number") String deviceNumber);

    @GET("Device/setDeviceSys")
    Observable<ApiResponse<String>> setDeviceSys(@Query("id") String id, @Query("volume") String volume, @Query("brightness") String brightness, @Query("type") String type, @Query("flag") String flag);

    @GET("Device/setHotspot")
    Observable<ApiResponse<String>> setHotspot(@Query("id") String id, @Query("ap_ssid") String apSsid, @Query("ap_password") String apPassword, @Query("flag") String flag);

    /**
     * Both profile edits identify the user by the userid_int key, though its value is still passed
     * as a String.
     */
    @GET("Api/unamemodify")
    Observable<ApiResponse<String>> unameModify(@Query("userid_int") String userId, @Query("newuname") String newUname);

    @GET("Api/phonemodify")
    Observable<ApiResponse<String>> phoneModify(@Query("userid_int") String userId, @Query("phone") String phone, @Query("code") String code);

    @GET("Device/uploadLogcat")
    Observable<ApiResponse<String>> uploadLogcat(@Query("id") String id);

    @GET("Device/bindDevice")
    Observable<ApiResponse<String>> bindDevice(@Query("user_name") String userName, @Query("device_alias") String deviceAlias, @Query("device_number") String deviceNumber);

    @GET("Device/getGroupDeviceList")
    Observable<ApiResponse<List<BindDeviceBean>>> getGroupDeviceList(@Query("user_name") String userName);

    @GET("Device/stopHotspot")
    Observable<ApiResponse<String>> stopHotspot(@Query("id") String id);

    @GET("Device/logoutDevice")
    Observable<ApiResponse<String>> logoutDevice(@Query("id") String id);

    /**
     * Here and in the other Object-typed calls, Gson turns the data field into plain maps, lists,
     * strings or numbers, so callers must inspect it before use.
     */
    @GET("Program/fileExists")
    Observable<ApiResponse<Object>> fileExists(@Query("type") String type, @Query("file") String file);
}
