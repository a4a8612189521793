/*
 * Runs device-group commands and playlist uploads for a group. Device commands each send one
 * RetrofitClient request on an io thread, some with inputs read from the arguments bundle, and get
 * the result on the main thread through a subscriber. A playlist upload starts in applyCoverOrAdd,
 * which counts html and mp4 items and calls startUpload; startUpload queues the items in
 * pendingList and posts the first one through postUpload. uploadNext drops the head and posts the
 * next item, and calls sendFinish when the queue is empty. buildAndSend posts a multipart form for
 * the first item with OkHttp, sharing uploadCount, uploadedPaths and the item counters with the
 * other steps.
 */
package app.devicegroup.ui;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;

import app.ApiUrls;
import app.db.DaoManager;
import app.net.RetrofitClient;
import app.progress.ProgressHelper;
import app.util.AppSettings;
import app.util.FileUtil2;
import app.util.NetworkUtils;
import app.util.callback.ResultCallback;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.bean.BindDeviceBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadPresenter implements DeviceGroupModel {
    /**
     * greenDAO access to upload rows; saveToDb replaces the rows for one program id through it.
     */
    public UpLoadThemeBeanDao themeDao;
    /**
     * Inputs for every command are read from here by key; a missing string key gives null and a
     * missing int key gives 0.
     */
    public Bundle arguments;
    /**
     * Holds the generated name postUpload records for each posted item; buildAndSend searches
     * these names to pick the renamed html file to attach.
     */
    public List<String> uploadedPaths;
    public Activity activity;
    /**
     * Each list passed to startUpload is appended here, and nothing in this class clears it.
     */
    public ArrayList<UpLoadThemeBean> originalList;
    /**
     * Upload queue: startUpload creates it fresh and uploadNext removes its head, so uploadNext
     * needs startUpload to have run first.
     */
    public ArrayList<UpLoadThemeBean> pendingList;
    public String deviceName;
    public String compressedPath;
    /**
     * Sequence number sent in flag_code as deviceName_uploadCount. postUpload and buildAndSend
     * each add one before sending, and uploadNext resets it to 0 once the queue drains, so for
     * device hall the third post is tagged hall_3.
     */
    public int uploadCount;
    public String renameFlag;
    /**
     * Filled by applyCoverOrAdd and sent as size by buildAndSend; nothing in this class resets
     * them, so they add up over repeated calls on one presenter.
     */
    public int mp4Count;
    public int htmlCount;
    /**
     * These names are kept between uploadNext calls, so a branch that does not set one leaves the
     * value from an earlier item in place.
     */
    public String mp4FileName;
    public String imgFileName;
    /**
     * Sent as the time field when no video duration can be read.
     */
    public final String emptyString = "";

    public UploadPresenter(Activity activity, Bundle arguments) {
        this.activity = activity;
        this.arguments = arguments;
        themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
        uploadedPaths = new ArrayList<>();
        originalList = new ArrayList<>();
        // Read once here and used in every flag_code tag.
        deviceName = AppSettings.getInstance().getDeviceName();
        // Stays empty until buildAndSend stores the first item's img_url here.
        compressedPath = "";
        // Sent unchanged as the isRename form field.
        renameFlag = "false";
    }

    /**
     * Static bridge that lets helper classes advance the queue; it only calls uploadNext.
     */
    public static void forwardUpload(UploadPresenter presenter, List list, String id, String operation, long uploadTime) {
        presenter.uploadNext(list, id, operation, uploadTime);
    }

    /**
     * Returns the duration string MediaMetadataRetriever reports for METADATA_KEY_DURATION, in
     * milliseconds, or null when the source cannot be read. The retriever is released in finally
     * on both paths.
     */
    public static String extractDuration(String path) {
        String[] split = path.split("/");
        Logger.d(Environment.getExternalStorageDirectory() + "/" + split[split.length - 1]);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
            retriever.setDataSource(path);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException e) { e.printStackTrace(); }
        }
        return null;
    }

    @Override
    public void deleteGroup(String sn) {
        // Any result handling is left to DeleteResultSubscriber, which is bound to the activity;
        // no callback is passed.
        RetrofitClient.getInstance().deleteGroupAndDevice(sn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteResultSubscriber(this, activity));
    }

    @Override
    public void setMarquee(String id, ResultCallback resultCallback) {
        // Both values come from the bundle, so a missing key sends null to the server.
        String text = arguments.getString("marquee_text");
        String xy = arguments.getString("state");
        RetrofitClient.getInstance().setMarqueeText(id, text, xy, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OperationSubscriber(this, resultCallback));
    }

    @Override
    public void clearDevices(String id, ResultCallback resultCallback) {
        RetrofitClient.getInstance().clearData(id, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClearDataResultSubscriber(this, resultCallback));
    }

    @Override
    public void toggleDevices(String id, ResultCallback resultCallback) {
        // state is the same bundle key setMarquee reads.
        String xy = arguments.getString("state");
        String offTime = arguments.getString("off");
        String onTime = arguments.getString("on");
        // The request takes the on time before the off time, even though the bundle is read off
        // first.
        RetrofitClient.getInstance().setPowerOffOn(id, onTime, offTime, xy, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusCallbackSubscriber(this, resultCallback));
    }

    @Override
    public void setDevices(String id, ResultCallback resultCallback) {
        // A missing key reads as 0, so an absent volume is sent as "0".
        int localVolume = arguments.getInt("volume_value");
        int localBrightness = arguments.getInt("brightness_value");
        int localScreenRotation = arguments.getInt("orientation");
        RetrofitClient.getInstance().setDeviceSys(id, String.valueOf(localVolume), String.valueOf(localBrightness), String.valueOf(localScreenRotation), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorCallbackSubscriber(this, resultCallback));
    }

    @Override
    public void setHotspot(String id, ResultCallback resultCallback) {
        String hotspotName = arguments.getString("ap_ssid");
        String hotspotPassword = arguments.getString("ap_password");
        RetrofitClient.getInstance().setHotspot(id, hotspotName, hotspotPassword, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlainCallbackSubscriber(this, resultCallback));
    }

    @Override
    public void rebootDevices(String id, ResultCallback resultCallback) {
        RetrofitClient.getInstance().reboot(id, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RebootResultSubscriber(this, resultCallback));
    }

    @Override
    public void closeWifiOpenHotspot(String id, ResultCallback resultCallback) {
        RetrofitClient.getInstance().closeWifiOpenHotspot(id, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CloseWifiOpenHotspotResultSubscriber(this, resultCallback));
    }

    @Override
    public void updateDevices(String id, ResultCallback resultCallback) {
        RetrofitClient.getInstance().updateApp(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackToastSubscriber(this, resultCallback));
    }

    @Override
    public void updateTime(String id, ResultCallback resultCallback) {
        String verifyTime = arguments.getString("new_time");
        RetrofitClient.getInstance().updateTime(id, verifyTime, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallbackSubscriber(this, resultCallback));
    }

    @Override
    public void addGroup(String id, String deviceId) {
        RetrofitClient.getInstance().addDeviceGroup(id, deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindResultSubscriber(this, activity));
    }

    /**
     * Static bridge into buildAndSend; its id comes before the list, unlike forwardUpload.
     */
    public static void forwardUploadByName(UploadPresenter presenter, String id, List list, String operation, long uploadTime) {
        presenter.buildAndSend(id, list, operation, uploadTime);
    }

    @Override
    public List<BindDeviceBean> loadDevices(String groupId, int page, int pageSize, boolean sortByType, boolean sortByStatus, boolean incrementPage, ResultCallback callback) {
        // The list is returned before the request finishes and is handed to
        // DeviceListAppendSubscriber, so any items arrive after return. With no network, no
        // request is made and the list stays empty.
        List<BindDeviceBean> devices = new ArrayList<>();
        if (NetworkUtils.isNetworkAvailable(App.getApplicationInstance())) {
            RetrofitClient.getInstance().getGroupDeviceList(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceListAppendSubscriber(this, activity, callback, devices));
        }
        return devices;
    }

    @Override
    public void applyCoverOrAdd(String id, String operation, ResultCallback resultCallback) {
        // If the bundle holds no list, the call ends with nothing saved or uploaded.
        ArrayList<UpLoadThemeBean> arrayList = arguments.getParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc());
        if (null == arrayList) {
            return;
        }
        // Only the cover operation rewrites the local database; other operations upload without
        // saving.
        if ("cover".equals(operation)) {
            saveToDb(arrayList);
        }

        // Each item lands in at most one bucket, checked in this order. An item with no video and
        // a null html is an image and is only logged. Otherwise an html_url ending in html counts
        // as html even if a video is present. Otherwise an mp4 or MP4 video_url counts as mp4.
        // video_url must be non-null.
        for (UpLoadThemeBean theme : arrayList) {
            if (theme.getVideo_url().equals("") && theme.getHtml_url() == null) {
                Logger.d("图片统计");
            } else if (theme.getHtml_url() != null && theme.getHtml_url().endsWith("html")) {
                htmlCount++;
            } else if (theme.getVideo_url().endsWith("mp4") || theme.getVideo_url().endsWith("MP4")) {
                mp4Count++;
            }
        }
        // The upload time is in seconds: 12345 ms becomes 12.
        startUpload(arrayList, System.currentTimeMillis() / 1000, operation, id);
    }

    @Override
    public void stopHotspot(String id) {
        RetrofitClient.getInstance().stopHotspot(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ToastSubscriber(this));
    }

    /**
     * An empty list leaves the table untouched. Otherwise rows whose ProgramId equals the current
     * display mode are deleted before the copies are inserted, so the table holds only the latest
     * list for that mode.
     */
    public final void saveToDb(ArrayList<UpLoadThemeBean> latestList) {
        if (latestList.size() > 0) {
            List<UpLoadThemeBean> list = themeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(App.getApplicationInstance().getDisplayMode())).list();
            themeDao.deleteInTx(list);
            List<UpLoadThemeBean> dbList = new ArrayList<>();
            for (UpLoadThemeBean theme : latestList) {
                // A fresh bean is built instead of saving the incoming one; its id is not copied,
                // and create_time is stamped now.
                UpLoadThemeBean dbTheme = new UpLoadThemeBean();
                dbTheme.setPlay_time(theme.getPlay_time());
                dbTheme.setCover_img(theme.getCover_img());
                dbTheme.setCreate_time(AppSettings.getInstance().getDateTime());
                dbTheme.setImg_url(theme.getImg_url());
                dbTheme.setVideo_url(theme.getVideo_url());
                dbTheme.setProgram_id(theme.getProgram_id());
                dbTheme.setIndex(theme.getIndex());
                dbTheme.setZip_name(theme.getZip_name());
                dbTheme.setTheme_name(theme.getTheme_name());
                dbTheme.setHtml_url(theme.getHtml_url());
                // A null page number is stored as "1", the same default postUpload sends.
                if (null == theme.getPage_number()) {
                    dbTheme.setPage_number("1");
                } else {
                    dbTheme.setPage_number(theme.getPage_number());
                }
                dbTheme.setState("2");
                dbTheme.setJs_name(theme.getJs_name());
                dbList.add(dbTheme);
            }
            themeDao.insertInTx(dbList);
        }
    }

    public void startUpload(ArrayList<UpLoadThemeBean> themeBeans, long uploadTime, String operation, String id) {
        Logger.d(uploadTime + "当前时间");
        // An empty operation returns before any state changes.
        if ("".equals(operation)) {
            return;
        }
        // An empty list posts nothing and leaves pendingList as it was.
        int size = themeBeans.size();
        if (size > 0) {
            pendingList = new ArrayList<>();
            // Both lists take the whole input; originalList keeps growing across calls, while
            // pendingList starts fresh each time.
            originalList.addAll(themeBeans);
            pendingList.addAll(themeBeans);
            if (pendingList.size() < 1) {
                pendingList.addAll(originalList);
            }
            String videoName = null;
            String imgName = null;
            String htmlName = null;
            String zipName = "";
            String duration;
            String fileName;
            String category = "html";
            // Only the head item is classified and posted now; the rest wait in pendingList for
            // uploadNext. Branches are tried in order: mp4 by suffix, then an image with an empty
            // video_url, then a missing html, then html with or without a zip.
            if (pendingList.get(0).getVideo_url().endsWith("mp4") || pendingList.get(0).getVideo_url().endsWith("MP4")) {
                duration = extractDuration(pendingList.get(0).getVideo_url());
                // For video_url /sdcard/ads/clip.mp4, fileName is clip.mp4, and videoName is the
                // AppSettings time, an underscore, then clip.mp4.
                fileName = pendingList.get(0).getVideo_url().substring(pendingList.get(0).getVideo_url().lastIndexOf("/") + 1);
                videoName = AppSettings.getInstance().getTime() + "_" + fileName;
                category = "mp4";
            } else if (FileUtil2.isMediaFile(pendingList.get(0).getImg_url(), "img") && pendingList.get(0).getVideo_url().equals("")) {
                duration = pendingList.get(0).getPlay_time();
                fileName = pendingList.get(0).getImg_url().substring(pendingList.get(0).getImg_url().lastIndexOf("/") + 1);
                imgName = AppSettings.getInstance().getTime() + "_" + fileName;
                category = "img";
            } else if (pendingList.get(0).getHtml_url() == null || pendingList.get(0).getHtml_url().equals("")) {
                duration = "";
                fileName = "";
                category = "html";
            } else {
                if (pendingList.get(0).getZip_name() == null) {
                    imgName = pendingList.get(0).getImg_url().substring(pendingList.get(0).getImg_url().lastIndexOf("/") + 1);
                    // A cover.jpg image marks a text page; its image name is dropped so none is
                    // sent.
                    if ("cover.jpg".equals(imgName)) {
                        category = "text";
                        imgName = null;
                    }
                    String htmlBaseName = pendingList.get(0).getHtml_url().substring(pendingList.get(0).getHtml_url().lastIndexOf("/") + 1);
                    // For device hall and html_url /x/page.html, htmlName is hall_page.html.
                    htmlName = AppSettings.getInstance().getDeviceName() + "_" + htmlBaseName;
                } else {
                    // zip_name must contain a dot or substring throws. For /x/pack.zip, htmlName
                    // is /x/pack with its directory kept, and zipName is pack.zip.
                    htmlName = pendingList.get(0).getZip_name().substring(0, pendingList.get(0).getZip_name().lastIndexOf("."));
                    zipName = pendingList.get(0).getZip_name().substring(pendingList.get(0).getZip_name().lastIndexOf("/") + 1);
                    category = "zip";
                }
                duration = pendingList.get(0).getPlay_time();
                fileName = "";
            }

            String jsName = pendingList.get(0).getJs_name();
            // The id is passed as text, so postUpload matches beans by comparing String forms.
            String themeId = String.valueOf(pendingList.get(0).getId());
            String pageNumber = pendingList.get(0).getPage_number();
            String themeName = pendingList.get(0).getTheme_name();
            postUpload(themeBeans, id, videoName, zipName, htmlName, imgName, uploadTime, themeId, duration, category, jsName, pendingList.get(0).getProgram_id(), pageNumber, operation, fileName, themeName);
        }
    }

    /**
     * Sends one item's metadata. The subscriber gets the full list, id, operation and time so the
     * chain can carry on with the next item.
     */
    public final void postUpload(List<UpLoadThemeBean> themeBeans, String id, String videoName, String zipName, String htmlName, String imgName, long uploadTime,
                                 String themeId, String duration, String category, String jsName, int programId, String pageNumber, String operation, String fileName, String themeName) {
        String videoParam = videoName;
        String imgParam = imgName;
        // Beans whose id matches get their html_url replaced by the generated mp4 or img name, so
        // later reads of html_url on those beans see the uploaded name. Other categories leave
        // html_url alone.
        for (UpLoadThemeBean data : themeBeans) {
            if (String.valueOf(data.getId()).equals(themeId)) {
                Logger.d("id相等：" + fileName);
                if (category.equals("mp4")) {
                    data.setHtml_url(videoName);
                } else if (category.equals("img")) {
                    data.setHtml_url(imgName);
                }
            }
        }
        String htmlParam = fileName;
        // A missing page number is sent as "1".
        String page = pageNumber == null ? "1" : pageNumber;
        String zipParam;
        String jsParam;
        // Each category fills the server fields it does not use with fixed placeholder words and
        // records the name it uploads in uploadedPaths. An unknown category sends empty strings
        // and records nothing.
        switch (category) {
            case "mp4": {
                this.uploadedPaths.add(videoName);
                imgParam = "img";
                zipParam = "empty";
                jsParam = "js";
                break;
            }
            case "html": {
                this.uploadedPaths.add(htmlName);
                htmlParam = htmlName;
                videoParam = "video";
                zipParam = "empty";
                jsParam = "js";
                break;
            }
            case "text": {
                this.uploadedPaths.add(htmlName);
                htmlParam = htmlName;
                imgParam = "text";
                videoParam = "video";
                zipParam = "empty";
                jsParam = "js";
                break;
            }
            case "zip": {
                // This cuts after the last slash again; for pack.zip, lastIndexOf gives -1 and the
                // whole name is kept.
                zipParam = zipName.substring(zipName.lastIndexOf("/") + 1);
                this.uploadedPaths.add(htmlName);
                jsParam = jsName;
                htmlParam = htmlName;
                imgParam = "text";
                videoParam = "video";
                break;
            }
            case "img": {
                this.uploadedPaths.add(imgName);
                zipParam = "zip";
                jsParam = "js";
                videoParam = "img";
                break;
            }
            default: {
                imgParam = "";
                videoParam = "";
                htmlParam = "";
                zipParam = "";
                jsParam = "";
            }
        }
        // Incremented before the call, so the first post of a run carries deviceName_1.
        uploadCount++;
        RetrofitClient.getInstance().uploadPlayData(id, "", videoParam, imgParam, htmlParam, themeId, String.valueOf(uploadTime), App.getApplicationInstance().getSerial(),
                App.getApplicationInstance().getPhone(), duration, category, zipParam, jsParam, String.valueOf(programId), page, themeName, deviceName + "_" + uploadCount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DataUploadSubscriber(this, themeBeans, id, operation, uploadTime));
    }

    /**
     * Advances the queue: drops the item just sent, then either posts the new head or, when none
     * is left, resets the counter and sends the completion request.
     */
    public final void uploadNext(List<UpLoadThemeBean> themeBeans, String id, String operation, long uploadTime) {
        // The size check stops a call on an empty queue from throwing on remove.
        if (pendingList.size() > 0) {
            pendingList.remove(0);
        }
        if (pendingList.size() > 0) {
            String htmlName = null;
            String type = "html";
            String duration;
            String path;
            String zipName;
            if (pendingList.get(0).getVideo_url().endsWith("mp4") || pendingList.get(0).getVideo_url().endsWith("MP4")) {
                duration = extractDuration(pendingList.get(0).getVideo_url());
                path = pendingList.get(0).getVideo_url().substring(pendingList.get(0).getVideo_url().lastIndexOf("/") + 1);
                mp4FileName = AppSettings.getInstance().getTime() + "_" + path;
                type = "mp4";
                zipName = "";
            } else if (FileUtil2.isMediaFile(pendingList.get(0).getImg_url(), "img") && pendingList.get(0).getVideo_url().equals("")) {
                duration = pendingList.get(0).getPlay_time();
                path = pendingList.get(0).getImg_url().substring(pendingList.get(0).getImg_url().lastIndexOf("/") + 1);
                imgFileName = AppSettings.getInstance().getTime() + "_" + path;
                type = "img";
                zipName = "";
            } else if (pendingList.get(0).getHtml_url() != null) {
                if (pendingList.get(0).getZip_name() == null) {
                    String imgName = pendingList.get(0).getImg_url().substring(pendingList.get(0).getImg_url().lastIndexOf("/") + 1);
                    // Here a non-cover image keeps its bare name with no time prefix, and the type
                    // stays html.
                    if (!"cover.jpg".equals(imgName)) {
                        imgFileName = imgName;
                    } else {
                        type = "text";
                    }
                    htmlName = AppSettings.getInstance().getDeviceName() + "_"
                            + pendingList.get(0).getHtml_url().substring(pendingList.get(0).getHtml_url().lastIndexOf("/") + 1);
                    zipName = "";
                } else {
                    htmlName = pendingList.get(0).getZip_name().substring(0, pendingList.get(0).getZip_name().lastIndexOf("."));
                    zipName = pendingList.get(0).getZip_name().substring(pendingList.get(0).getZip_name().lastIndexOf("/") + 1);
                    type = "zip";
                }
                duration = pendingList.get(0).getPlay_time();
                path = "";
            } else {
                // With no html_url, imgFileName is cleared, while mp4FileName keeps whatever an
                // earlier item set.
                type = "html";
                zipName = "";
                duration = "";
                path = "";
                imgFileName = null;
            }

            String jsName = pendingList.get(0).getJs_name();
            String themeId = String.valueOf(pendingList.get(0).getId());
            String pageNumber = pendingList.get(0).getPage_number();
            String themeName = pendingList.get(0).getTheme_name();
            postUpload(themeBeans, id, mp4FileName, zipName, htmlName, imgFileName, uploadTime, themeId, duration, type, jsName, pendingList.get(0).getProgram_id(), pageNumber, operation, path, themeName);
        } else {
            // Reset before the completion request so the next run's tags start again at 1.
            uploadCount = 0;
            Logger.d("数据上传完成");
            sendFinish(id, operation, themeBeans, uploadTime);
        }
    }

    public final void sendFinish(String id, String operation, List<UpLoadThemeBean> themeBeans, long uploadTime) {
        // DelayedUploadSubscriber gets the same id, list, operation and time, so a step after
        // completion can reuse them.
        RetrofitClient.getInstance().uploadPlayDataComplete(id, "", operation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DelayedUploadSubscriber(this, id, themeBeans, operation, uploadTime));
    }

    /**
     * Builds one multipart form from the first bean only, so an empty list throws on get(0). The
     * type field sets the forms apart: 3 for mp4, 2 for image, 1 for zip. The plain html form
     * sends the operation as type instead.
     */
    public final void buildAndSend(String id, List<UpLoadThemeBean> themeBeans, String operation, long uploadTime) {
        uploadCount++;
        OkHttpClient httpClient = new OkHttpClient();
        // The client built here replaces httpClient, which sends the request below
        OkHttpClient.Builder builder = httpClient.newBuilder();
        builder.connectTimeout(360000L, TimeUnit.SECONDS);
        builder.writeTimeout(360000L, TimeUnit.SECONDS);
        builder.readTimeout(360000L, TimeUnit.SECONDS);
        httpClient = builder.build();
        // builder1 is only used by the plain html branch below.
        MultipartBody.Builder builder1 = new MultipartBody.Builder();
        MultipartBody body;
        if (FileUtil2.isMediaFile(themeBeans.get(0).getVideo_url(), "mp4") || FileUtil2.isMediaFile(themeBeans.get(0).getHtml_url(), "mp4")) {
            // is_exist_html reports whether applyCoverOrAdd counted any html item.
            boolean userSavedExist = htmlCount > 0;
            MultipartBody.Builder builder2 = new MultipartBody.Builder();
            builder2.setType(MultipartBody.FORM);
            String videoDuration = extractDuration(themeBeans.get(0).getVideo_url());
            // A null duration is sent as an empty string.
            builder2.addFormDataPart("time", videoDuration == null ? emptyString : videoDuration);
            builder2.addFormDataPart("device_number", App.getApplicationInstance().getSerial());
            builder2.addFormDataPart("current_time", String.valueOf(uploadTime));
            builder2.addFormDataPart("oper", operation);
            builder2.addFormDataPart("type", "3");
            builder2.addFormDataPart("jsFilePath", themeBeans.get(0).getHtml_url());
            builder2.addFormDataPart("id", id);
            builder2.addFormDataPart("flag_code", deviceName + "_" + uploadCount);
            builder2.addFormDataPart("flag", "");
            builder2.addFormDataPart("file_url", themeBeans.get(0).getDownUrl());
            builder2.addFormDataPart("is_exist_html", String.valueOf(userSavedExist));
            builder2.addFormDataPart("size", "" + mp4Count);
            builder2.addFormDataPart("user_name", App.getApplicationInstance().getPhone());
            builder2.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
            body = builder2.build();
        } else if (themeBeans.get(0).getVideo_url().equals("") && FileUtil2.isMediaFile(themeBeans.get(0).getHtml_url(), "img")) {
            MultipartBody.Builder builder3 = new MultipartBody.Builder();
            builder3.setType(MultipartBody.FORM);
            builder3.addFormDataPart("type", "2");
            builder3.addFormDataPart("oper", operation);
            builder3.addFormDataPart("id", id);
            builder3.addFormDataPart("flag_code", deviceName + "_" + uploadCount);
            builder3.addFormDataPart("jsFilePath", themeBeans.get(0).getHtml_url());
            builder3.addFormDataPart("device_number", App.getApplicationInstance().getSerial());
            builder3.addFormDataPart("flag", "");
            builder3.addFormDataPart("file_url", themeBeans.get(0).getDownUrl());
            builder3.addFormDataPart("user_name", App.getApplicationInstance().getPhone());
            builder3.addFormDataPart("current_time", String.valueOf(uploadTime));
            builder3.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
            body = builder3.build();
        } else if (themeBeans.get(0).getHtml_url() != null) {
            String oldHtmlName = themeBeans.get(0).getHtml_url().substring(themeBeans.get(0).getHtml_url().lastIndexOf("/") + 1);
            String currentHtmlName = "";
            // Finds the uploaded html name by dropping everything through the first underscore, so
            // hall_page.html matches page.html. The last match wins, and no match leaves the name
            // empty.
            for (String s : uploadedPaths) {
                Logger.d(s.substring(s.indexOf("_") + 1) + "," + oldHtmlName);
                if (s.substring(s.indexOf("_") + 1).equals(oldHtmlName)) {
                    currentHtmlName = s;
                }
            }
            // Logs the previous value, then keeps the first bean's img_url for the image part.
            Logger.d(compressedPath + "=压缩后的路径");
            compressedPath = themeBeans.get(0).getImg_url();
            String imgName;
            // A null img_url gives an empty image name.
            if (compressedPath != null) {
                imgName = compressedPath.substring(compressedPath.lastIndexOf("/") + 1);
            } else {
                imgName = "";
            }
            if (themeBeans.get(0).getZip_name() != null) {
                MultipartBody.Builder builder4 = new MultipartBody.Builder();
                builder4.setType(MultipartBody.FORM);
                builder4.addFormDataPart("oper", operation);
                builder4.addFormDataPart("type", "1");
                builder4.addFormDataPart("device_number", App.getApplicationInstance().getSerial());
                builder4.addFormDataPart("id", id);
                builder4.addFormDataPart("flag", "");
                builder4.addFormDataPart("flag_code", deviceName + "_" + uploadCount);
                builder4.addFormDataPart("file_url", themeBeans.get(0).getDownUrl());
                builder4.addFormDataPart("user_name", App.getApplicationInstance().prefs.getString("user_name", ""));
                builder4.addFormDataPart("jsFilePath", themeBeans.get(0).getHtml_url());
                builder4.addFormDataPart("current_time", String.valueOf(uploadTime));
                builder4.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
                body = builder4.build();
            } else {
                // Text pages (cover.jpg) send only form fields. Other html pages also attach the
                // image file and the html file, the html one under the name found in
                // uploadedPaths.
                if ("cover.jpg".equals(imgName)) {
                    builder1.addFormDataPart("isRename", renameFlag);
                    builder1.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                    builder1.addFormDataPart("type", operation);
                    builder1.addFormDataPart("id", id);
                    builder1.addFormDataPart("flag", "");
                    builder1.addFormDataPart("file_url", themeBeans.get(0).getDownUrl());
                    builder1.addFormDataPart("size", "" + htmlCount);
                    builder1.addFormDataPart("current_time", String.valueOf(uploadTime));
                    builder1.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                    builder1.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
                    builder1.addFormDataPart("time", themeBeans.get(0).getPlay_time());
                } else {
                    File file = new File(themeBeans.get(0).getHtml_url());
                    File file1 = new File(compressedPath);

                    // Both files are sent as raw octet-stream data read from their local paths.
                    RequestBody htmlBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    builder1.addFormDataPart("img", imgName, RequestBody.create(MediaType.parse("application/octet-stream"), file1));
                    builder1.addFormDataPart("html", currentHtmlName, htmlBody);
                    builder1.addFormDataPart("isRename", renameFlag);
                    builder1.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                    builder1.addFormDataPart("type", operation);
                    builder1.addFormDataPart("id", id);
                    builder1.addFormDataPart("file_url", themeBeans.get(0).getDownUrl());
                    builder1.addFormDataPart("flag", "");
                    builder1.addFormDataPart("size", "" + htmlCount);
                    builder1.addFormDataPart("current_time", String.valueOf(uploadTime));
                    builder1.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                    builder1.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
                    builder1.addFormDataPart("time", themeBeans.get(0).getPlay_time());
                }
                body = builder1.setType(MultipartBody.FORM).build();
            }
        } else {
            body = null;
        }

        // The body is wrapped by ProgressHelper with this UploadProgressListener attached before
        // posting.
        UploadProgressListener uploadProgressListener = new UploadProgressListener(this);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(ApiUrls.UPLOAD_URL);
        requestBuilder.post(ProgressHelper.withProgress(body, uploadProgressListener));
        // enqueue runs the call asynchronously off the caller's thread; PushCallback gets the same
        // list, id, operation and time to act on the response.
        httpClient.newCall(requestBuilder.build()).enqueue(new PushCallback(this, themeBeans, id, operation, uploadTime));
    }

    @Override
    public void loadSelectedDevice(String deviceId, ResultCallback resultCallback) {
        RetrofitClient.getInstance().queryDeviceGroup(deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeviceListSubscriber(this, activity, resultCallback));
    }

    @Override
    public void addGroupDevices(String groupId, String deviceId, ResultCallback resultCallback) {
        // The request takes the device id before the group id, the reverse of this method's
        // parameter order.
        RetrofitClient.getInstance().moveDevice(deviceId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MoveResultSubscriber(this, activity, resultCallback));
    }

    @Override
    public void requestLogcat(String id) {
        // As with stopHotspot, the result only goes to ToastSubscriber; no callback is taken.
        RetrofitClient.getInstance().uploadLogcat(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ToastSubscriber(this));
    }

    @Override
    public void release() {

    }
}
