/*
 * Shows the stored upload themes of the current display mode in a grid and sends their files,
 * either one item at a time or as a whole batch. When isNetworkModeOn() is true, uploadAll goes to
 * uploadFirst, which asks the server through RetrofitClient whether the head theme's file already
 * exists and hands the built request body to UploadSubscriber. Otherwise the user picks "cover" or
 * "add", prepareUpload counts the theme kinds, and startBatchUpload then uploadNext post one info
 * form per theme while popping pendingThemes from the front; once that list is empty, uploadFile
 * posts the files of themes one request at a time. The info stage records prefixed names in
 * uploadedPaths and the file stage looks them up by suffix, so every info must be sent before the
 * files. Callback, listener and handler classes reach the shared fields through the static helpers
 * at the end.
 */
package app.device.upload;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import android.support.v7.app.AlertDialog;

import app.ApiUrls;
import app.AppConfig;
import app.db.DaoManager;
import app.net.RetrofitClient;
import app.theme.menu.UploadThemeAdapter;
import app.util.AppManager;
import app.util.AppSettings;
import app.util.FileUtil;
import app.util.FileUtil2;
import app.util.LoadingDialogFactory;
import app.util2.toast.ToastUtils;

import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.EditDialog;
import com.dc.ad.view.MyGridView;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Call;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

public class ThemeUploadPresenter implements UploadControl, AdapterView.OnItemClickListener {


    /**
     * Shown only by the first startBatchUpload call, which is guarded by firstLoad, and dismissed
     * by the failure path of sendUploadInfo.
     */
    public LoadingDialog loadingDialog;
    /**
     * An UploadHandler bound to the looper of the thread that built this presenter. The class
     * posts message codes 3, 4 and 8 to it, and stop() and uploadAll remove pending 8 messages.
     */
    public Handler mHandler;
    public MyGridView gridView;
    /**
     * Rows shown in the grid, in display order. moveUp and moveDown reorder this list in place,
     * and uploadFirst and uploadFile always send the theme that sits at index 0 when they are
     * called.
     */
    public List<UpLoadThemeBean> themes;
    public UploadThemeAdapter themeAdapter;
    /**
     * Starts at 1. resetProgress adds one to it, setUploadStatus overwrites it, and getUploadCount
     * reads it.
     */
    public int currentIndex = 1;
    /**
     * The last play time entered in the time dialog, in seconds and raised to at least 6 before it
     * is stored.
     */
    public int playTime;

    /**
     * The button of the single item being uploaded, taken from the adapter's item view in
     * uploadItem.
     */
    public AnimDownloadProgressButton uploadButton;
    public boolean uploading;
    /**
     * The button of the batch upload, set by uploadAll and startBatchUpload and read back through
     * getUploadButton.
     */
    public AnimDownloadProgressButton currentButton;
    public UploadStateListener stateListener;
    public OkHttpClient httpClient;
    /**
     * Latest upload call made by uploadItem or uploadFile, or set by setUploadCall. showDialog
     * cancels whichever call this holds.
     */
    public Call httpCall;
    /**
     * Empty until onDeviceSent stores a device number here. It is then sent as "sn" by sendSerial,
     * reportStatus, queryUploadState and reportProgress, and returned by getUploadText.
     */
    public String serialNumber = "";
    /**
     * Filled by prepareUpload and sent as the "size" and "is_exist_html" values in uploadFile.
     * prepareUpload clears them before counting, so each batch counts only its own themes.
     */
    public int htmlCount = 0;
    /**
     * Number of themes whose video path ends in "mp4" or "MP4". uploadFile sends it as "size" with
     * each video.
     */
    public int mp4Count = 0;
    public int emptyCount = 0;
    public Activity activity;
    /**
     * Empty until the cover/add dialog in uploadAll sets it to "cover" or "add". startBatchUpload
     * does nothing while it is empty, and uploadFile sends it as the "type" field.
     */
    public String uploadType = "";
    /**
     * A copy of themes made at the start of a batch. uploadNext removes its head after each info
     * post, so its first entry is always the theme whose info is being sent.
     */
    public List<UpLoadThemeBean> pendingThemes;
    /**
     * The same list is returned by both getUploadedThemes and getSelectedList.
     */
    public List<UpLoadThemeBean> pendingUploadList;
    /**
     * True until the first startBatchUpload, so the loading dialog is shown only once per
     * presenter.
     */
    public boolean firstLoad;
    /**
     * refreshList appends its filtered rows here without clearing the list first. uploadFirst
     * copies this list back into themes when themes has become empty.
     */
    public List<UpLoadThemeBean> originalThemes;
    /**
     * The row the delete dialog was opened for. The handler can read it through getCurrentTheme
     * after the confirm button posts message 4.
     */
    public UpLoadThemeBean pendingDeleteBean;
    /**
     * Prefixed file names such as "P_clip.mp4", recorded by sendUploadInfo. uploadFile and
     * uploadFirst find the entry whose text after the first "_" equals the local file name, and
     * use that entry as the multipart file name.
     */
    public List<String> uploadedPaths;
    /**
     * Queue of DeviceBean rows for the logged-in user, filled by retry. sendDeviceQuery drops the
     * head of the queue when building a query throws.
     */
    public List devices;
    /**
     * Set to the head theme's image path before an HTML upload. The log line just before that
     * assignment prints the previous value.
     */
    public String compressedPath = "";
    public UpLoadThemeBeanDao uploadThemeDao;
    /**
     * Sent unchanged as the "isRename" field of the HTML uploads in uploadFile.
     */
    public String isRename_ = "false";
    /**
     * Passed as "device_number" to the HTML editor opened from onItemClick.
     */
    public String deviceNumber;
    public boolean uploadComplete;

    /**
     * Builds the presenter and loads the grid. The fields that refreshList needs (gridView,
     * activity, uploadThemeDao and originalThemes) are all assigned before it is called.
     */
    public ThemeUploadPresenter(UploadStateListener stateListener, Activity activity, MyGridView gridview, String deviceNumber, int displayMode) {
        this.mHandler = new UploadHandler(this, Looper.myLooper());
        // When stateListener is null the field simply stays unset, and every later stateListener
        // call then needs a non-null listener.
        if (stateListener != null) {
            this.stateListener = stateListener;
        }
        this.deviceNumber = deviceNumber;
        this.uploading = false;
        devices = new ArrayList();
        pendingUploadList = new ArrayList<>();
        originalThemes = new ArrayList<>();
        this.activity = activity;
        httpClient = new OkHttpClient();
        firstLoad = true;
        gridView = gridview;
        uploadedPaths = new ArrayList<>();
        uploadThemeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
        loadingDialog = LoadingDialogFactory.createLoadingDialog(activity, App.getApplicationInstance().getString(R.string.being_upload_please_wait));
        loadingDialog.setCanceledOnTouchOutside(false);
        gridview.setOnItemClickListener(this);
        // Copies the stored "user_name" into the app as the phone value, which the uploads later
        // send as "phone"; a missing preference gives "".
        App.getApplicationInstance().setPhone(App.getApplicationInstance().prefs.getString("user_name", ""));
        refreshList();
        // In the non-network mode, message 8 is queued at once; stop() and uploadAll can remove it
        // before it is handled.
        if (!App.getApplicationInstance().isNetworkModeOn()) {
            mHandler.sendEmptyMessage(8);
        }
        // Rebuilds the client from its own builder, so only the timeouts change. 360000 seconds is
        // 100 hours, which leaves long uploads without a practical time limit; sendDeviceQuery
        // derives its 5-second client from this one.
        OkHttpClient.Builder b = httpClient.newBuilder();
        b.connectTimeout(360000L, TimeUnit.SECONDS);
        b.writeTimeout(360000L, TimeUnit.SECONDS);
        b.readTimeout(360000L, TimeUnit.SECONDS);
        httpClient = b.build();
    }

    /**
     * Reads the duration of a video file, or returns null when it cannot be read.
     */
    @SneakyThrows
    public static String getVideoDuration(String path) {
        // The split is used only for the log line, which joins the external storage root with the
        // last path segment; for "/a/b/clip.mp4" that segment is "clip.mp4".
        String[] parts = path.split("/");
        app.util2.Logger.d(Environment.getExternalStorageDirectory() + "/" + parts[parts.length - 1]);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            new HashMap<String, String>()
                    .put("User-Agent",
                            "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
            // An unreadable path or format throws here. The exception is caught below, so the
            // method returns null, and the finally block still releases the retriever.
            retriever.setDataSource(path);
            // The duration comes back as a string of milliseconds, for example "15000" for a
            // 15-second clip. Callers send it as the "time" field.
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return null;
    }

    /**
     * 刷新数据源.
     */
    public final void refreshList() {
        // This full load is only logged. The grid uses the filtered query below.
        List<UpLoadThemeBean> themesList = uploadThemeDao.loadAll();
        for (final UpLoadThemeBean bean : themesList) {
            app.util2.Logger.d(bean.getTheme_name() + "," + bean.getState() + "," + bean.getProgram_id());
        }
        app.util2.Logger.d(App.getApplicationInstance().getDisplayMode() + "菜单ID");
        // Only rows whose ProgramId equals the app's current display mode are loaded.
        List<UpLoadThemeBean> list = uploadThemeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(App.getApplicationInstance().getDisplayMode())).list();
        themes = new ArrayList<>();
        for (UpLoadThemeBean bean : list) {
            // Rows with no HTML path are kept whatever their state. Rows with an HTML path are
            // kept only when their state is "2", "5" or "6"; startUpload writes "2" so that its
            // rewritten rows pass this test.
            if (bean.getHtml_url() == null || bean.getHtml_url().equals("")) {
                themes.add(bean);
            } else if (bean.getState() != null && (bean.getState().equals("2") || bean.getState().equals("5") || bean.getState().equals("6"))) {
                themes.add(bean);
            }

        }
        // An empty grid reports failure and marks the listener not complete. The adapter is still
        // built so that the grid is cleared.
        if (themes.size() == 0) {
            stateListener.onFailure();
            stateListener.setComplete(false);
        }
        originalThemes.addAll(themes);
        // A new adapter is made on each refresh, so all five listeners below are bound again every
        // time.
        themeAdapter = new UploadThemeAdapter(activity, themes,
                R.layout.adapter_upload_item);
        gridView.setAdapter(themeAdapter);

        // The view the adapter passes here becomes the single upload button in uploadItem.
        themeAdapter.setItemListener((t, view) -> {
            uploadItem((UpLoadThemeBean) t, view);
        });

        themeAdapter.setClearListener((t, layout) -> {
            UpLoadThemeBean item = (UpLoadThemeBean) t;
            showDeleteDialog(item, layout);

        });
        themeAdapter.setTimeSetListener((t) -> {

            showTimeDialog((UpLoadThemeBean) t);


        });


        // The swap only changes the list, so notifyDataSetChanged must follow for the grid to show
        // the new order.
        themeAdapter.setMoveDownListener((t, layout) -> {
            moveDown(t, layout);
            themeAdapter.notifyDataSetChanged();
        });
        themeAdapter.setMoveUpListener(((t, layout) -> {
            moveUp(t, layout);
            themeAdapter.notifyDataSetChanged();
        }));
    }

    /**
     * Opens the HTML editor only for a theme that has a video, an image and an HTML path; other
     * taps do nothing. The extras come from the bean, and also from a state "3" row with the same theme
     * name when one exists.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The bean is always put in the bundle, but the bundle is used only when the video, image
        // and HTML paths are all non-null.
        Bundle bundle = new Bundle();
        UpLoadThemeBean bean = themes.get(position);

        bundle.putParcelable("upLoadThemeBean", bean);
        if (bean.getVideo_url() != null && bean.getImg_url() != null && bean.getHtml_url() != null) {
            // Cuts the HTML path at its first dot, so "/data/t1/index.zip" unzips into
            // "/data/t1/index". A dot in any folder name would cut the path earlier.
            String filePath = bean.getHtml_url().substring(0, bean.getHtml_url().indexOf("."));
            try {
                // A failed unzip is only logged, and the editor is still opened.
                FileUtil.unzip(new File(bean.getHtml_url()), filePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
            bundle.putInt("index", position);
            bundle.putString("oper_type", ConstantEnum.UPDATE_TEMPLATE.getDesc());
            bundle.putString("type", "edit");
            bundle.putString("js_name", bean.getJs_name());
            bundle.putString("theme_name", bean.getTheme_name());
            bundle.putString("device_number", deviceNumber);
            // The stored play time must be a plain integer string, or parseInt throws before
            // navigation.
            bundle.putInt("play_time", Integer.parseInt(bean.getPlay_time()));
            // A theme-name match with state "3" supplies the server-side "id", parsed from its
            // pid, and the unzipped folder path. When there is no such row, both extras are left
            // out.
            List<UpLoadThemeBean> list = uploadThemeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ThemeName.eq(bean.getTheme_name()), UpLoadThemeBeanDao.Properties.State.eq("3")).list();
            UpLoadThemeBean themebean = null;
            if (list.size() > 0)
                themebean = list.get(0);

            if (themebean != null) {
                bundle.putInt("id", Integer.parseInt(themebean.getPid()));
                bundle.putString("update_template_url", filePath + File.separator);
            }
            bundle.putString("update_id", String.valueOf(bean.getId()));
            // Opens the editor with the bundle and finishes the current activity.
            AppManager.navigateWithArgsAndFinish("/app/EditHtmlActivity", bundle, false, activity);
        }

    }


    /**
     * Deletes the subdirectories of the app's temp folder, such as the folders made by earlier
     * unzips.
     */
    @Override
    public void reset() {
        FileUtil2.deleteSubDirectories(AppConfig.tempDir);
    }

    /**
     * Posts one device number to QUERY_DEVICE. The reply goes to DeviceSendCallback, which also
     * gets the device, and a null device number sends nothing.
     */
    public final void sendDeviceQuery(DeviceBean device) {
        try {
            if (device.getDeviceNumber() == null) {
                return;
            }
            // A separate client with 5-second connect and read timeouts, so a device that does not
            // answer fails fast instead of waiting on the 100-hour limits.
            OkHttpClient.Builder builder = httpClient.newBuilder();
            builder.connectTimeout(5L, TimeUnit.SECONDS);
            builder.readTimeout(5L, TimeUnit.SECONDS);
            OkHttpClient queryClient = builder.build();
            FormBody formBody = new FormBody.Builder().add("device_number", device.getDeviceNumber()).build();
            Request request = new Request.Builder().url(ApiUrls.QUERY_DEVICE).post(formBody).build();
            queryClient.newCall(request).enqueue(new DeviceSendCallback(this, device));
        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
            // Try the next stored device when this one fails
            if (devices.size() > 0) {
                devices.remove(0);
                if (devices.size() > 0) {
                    sendDeviceQuery((DeviceBean) devices.get(0));
                }
            }
        }
    }

    /**
     * Tells the server the current serialNumber; onDeviceSent calls this right after storing it.
     */
    public final void sendSerial() {
        try {
            FormBody formBody = new FormBody.Builder().add("sn", serialNumber).build();
            Request request = new Request.Builder().url(ApiUrls.SEND_SN).post(formBody).build();
            httpClient.newCall(request).enqueue(new ReplyLogCallback(this));
        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Reports true or false under the current serialNumber. sendUploadInfo sends false when
     * building an info post fails.
     */
    public final void reportStatus(boolean status) {
        try {
            FormBody formBody = new FormBody.Builder().add("sn", serialNumber).add("status", String.valueOf(status)).build();
            Request request = new Request.Builder().url(ApiUrls.SEND_STATUS).post(formBody).build();
            httpClient.newCall(request).enqueue(new ReplyLogCallbackExtra(this));
        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
        }
    }

    public final void queryUploadState() {
        try {
            FormBody formBody = new FormBody.Builder().add("sn", serialNumber).build();
            Request request = new Request.Builder().url(ApiUrls.QUERY_STATUS).post(formBody).build();
            httpClient.newCall(request).enqueue(new ReplyLogCallbackOther(this));
        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Uses the same SEND_SN endpoint as sendSerial, adding the file name and progress fields.
     */
    public final void reportProgress(String file, String progress) {
        try {
            FormBody formBody = new FormBody.Builder().add("sn", serialNumber).add("name", file).add("progress", progress).build();

            Request request = new Request.Builder().url(ApiUrls.SEND_SN).post(formBody).build();
            httpClient.newCall(request).enqueue(new ReplyLogCallbackAlt(this));
        } catch (Exception e) {

            app.util2.Logger.d("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Reloads the devices stored for the logged-in user and starts querying with the first one.
     * Nothing happens when no user name is stored or when the user has no devices.
     */
    @Override
    public void retry() {


        String userName = App.getApplicationInstance().prefs.getString("user_name", "");
        if (!"".equals(userName)) {
            devices = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getDeviceBeanDao().queryBuilder()
                    .where(DeviceBeanDao.Properties.Username.eq(userName)).list();

            if (devices != null && devices.size() > 0) {
                sendDeviceQuery((DeviceBean) devices.get(0));
            }
        }
    }

    /**
     * Replaces the database rows of the current display mode with copies of themes in their
     * on-screen order. All old rows are deleted before the copies are inserted, both in
     * transactions, so the saved order matches the grid.
     */
    @Override
    public void startUpload() {

        if (themes.size() > 0) {
            List<UpLoadThemeBean> list1 = uploadThemeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(App.getApplicationInstance().getDisplayMode())).list();
            uploadThemeDao.deleteInTx(list1);
            List<UpLoadThemeBean> tempAllEntities = new ArrayList<>();
            for (final UpLoadThemeBean entity : themes) {
                // Row ids are not copied. Every copy gets the create time from AppSettings, state
                // "2", and page number "1" when the source has none.
                UpLoadThemeBean themesEntity = new UpLoadThemeBean();
                themesEntity.setPlay_time(entity.getPlay_time());
                themesEntity.setCover_img(entity.getCover_img());
                themesEntity.setCreate_time(AppSettings.getInstance().getCreateTime());
                themesEntity.setImg_url(entity.getImg_url());
                themesEntity.setVideo_url(entity.getVideo_url());
                themesEntity.setProgram_id(entity.getProgram_id());
                themesEntity.setIndex(entity.getIndex());
                themesEntity.setZip_name(entity.getZip_name());
                themesEntity.setTheme_name(entity.getTheme_name());
                themesEntity.setHtml_url(entity.getHtml_url());
                if (entity.getPage_number() == null) {
                    themesEntity.setPage_number("1");
                } else {
                    themesEntity.setPage_number(entity.getPage_number());
                }

                themesEntity.setState("2");
                themesEntity.setJs_name(entity.getJs_name());
                tempAllEntities.add(themesEntity);

            }
            uploadThemeDao.insertInTx(tempAllEntities);
        }

    }

    /**
     * Returns the serial number, which stays empty until a device has answered.
     */
    @Override
    public String getUploadText() {

        return serialNumber;
    }

    /**
     * Cancels the current upload call if there is one; cancelUpload relies on this.
     */
    @Override
    public void showDialog() {
        if (httpCall != null) {
            httpCall.cancel();
        }
    }

    @Override
    public void stop() {
        mHandler.removeMessages(8);
    }

    /**
     * Finds the row by id, keeping the last match and index 0 when none matches, then swaps it
     * with the row below. The layout argument is not used here.
     */
    public void moveDown(Object i, LinearLayout direction) {
        UpLoadThemeBean bean = (UpLoadThemeBean) i;
        int index = 0;
        for (int j = 0; j < themes.size(); j++) {
            if (themes.get(j).getId().equals(bean.getId())) {
                index = j;
            }
        }
        themes = swap(themes, index, index + 1);
    }

    /**
     * Uses the same id search as moveDown. For a row above the top it swaps with the row above and
     * enables the arrow; for the top row it dims the arrow to 0.6 alpha and disables it.
     */
    public void moveUp(Object i, LinearLayout direction) {
        UpLoadThemeBean bean = (UpLoadThemeBean) i;
        int index = 0;
        for (int j = 0; j < themes.size(); j++) {
            if (themes.get(j).getId().equals(bean.getId())) {
                index = j;
            }
        }
        if (index > 0) {
            direction.setAlpha(1f);
            direction.setEnabled(true);
            themes = swap(themes, index, index - 1);
        } else {
            direction.setAlpha((float) 0.6);
            direction.setEnabled(false);
        }


    }

    /**
     * Builds the upload body for the first theme in network mode and hands it to
     * sendUploadRequest. When themes has emptied, it is first refilled from originalThemes.
     */
    public final void uploadFirst(AnimDownloadProgressButton downloadProgressButton, LinearLayout layout) {
        String fileName;
        MultipartBody requestBody;
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        if (themes.size() < 1 && originalThemes.size() > 0) {
            themes.addAll(originalThemes);
        }
        // Every theme needs a non-null video path here, because endsWith is called on it. An empty
        // video path marks a theme that is not a video.
        if (!themes.get(0).getVideo_url().endsWith("mp4") && !themes.get(0).getVideo_url().endsWith("MP4")) {
            // Image-only theme: the file part is named with the full image path, and the type is
            // "2" when isMediaFile accepts the name as an image, otherwise "1".
            if (FileUtil2.isMediaFile(themes.get(0).getImg_url(), "img") && themes.get(0).getVideo_url().equals("")) {
                fileName = themes.get(0).getImg_url().substring(themes.get(0).getImg_url().lastIndexOf("/") + 1);
                String fileType = FileUtil2.isMediaFile(fileName, "img") ? "2" : "1";
                File file = new File(themes.get(0).getImg_url());
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("type", fileType);
                builder.addFormDataPart("file",
                        themes.get(0).getImg_url(),
                        fileBody);
                requestBody = builder.build();
            } else if (themes.get(0).getHtml_url() != null) {
                String htmlFileName = themes.get(0).getHtml_url().substring(themes.get(0).getHtml_url().lastIndexOf("/") + 1);
                // Looks up the prefixed HTML name recorded by an earlier info post. For example,
                // the entry "P_page.html" matches "page.html"; "" is kept when nothing matches.
                String oldSize = "";
                for (final String size : uploadedPaths) {
                    app.util2.Logger.d(size.substring(size.indexOf("_") + 1) + "," + htmlFileName);
                    if (size.substring(size.indexOf("_") + 1).equals(htmlFileName)) {
                        oldSize = size;
                    }
                }
                app.util2.Logger.d(compressedPath + "=压缩后的路径");
                compressedPath = themes.get(0).getImg_url();
                String imgName = "";
                if (compressedPath != null) {
                    imgName = compressedPath.substring(compressedPath.lastIndexOf("/") + 1);
                }
                // A zip theme is sent on its own as "file", named by the zip file name.
                if (themes.get(0).getZip_name() != null) {
                    fileName = themes.get(0).getZip_name().substring(themes.get(0).getZip_name().lastIndexOf("/") + 1);
                    String fileType = FileUtil2.isMediaFile(fileName, "img") ? "2" : "1";
                    File file = new File(themes.get(0).getZip_name());
                    RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    builder.addFormDataPart("type", fileType);
                    builder.addFormDataPart("file",
                            fileName,
                            fileBody);
                    requestBody = builder.build();

                } else {
                    // A theme whose image is named "cover.jpg" sends only the HTML part; any other
                    // image is sent as an "img" part next to the HTML.
                    if (!"cover.jpg".equals(imgName)) {
                        File file = new File(themes.get(0).getHtml_url());
                        File file2 = new File(compressedPath);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        multipartBody.addFormDataPart("img", imgName, RequestBody.create(MediaType.parse("application/octet-stream"), file2));
                        multipartBody.addFormDataPart("html", oldSize, fileBody);
                    } else {
                        File zip = new File(themes.get(0).getHtml_url());
                        multipartBody.addFormDataPart("html", oldSize, RequestBody.create(MediaType.parse("application/octet-stream"), zip));
                    }
                    multipartBody.setType(MultipartBody.FORM);
                    requestBody = multipartBody.build();
                    fileName = htmlFileName;
                }
            } else {
                // Neither image-only nor HTML: sendUploadRequest gets a null body and an empty
                // file name.
                requestBody = null;
                fileName = "";
            }
        } else {
            // Video theme: the file part is named with the full video path, while fileName keeps
            // only the last segment for the existence check.
            fileName = themes.get(0).getVideo_url().substring(themes.get(0).getVideo_url().lastIndexOf("/") + 1);
            File file = new File(themes.get(0).getVideo_url()); //生成文件
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            String fileType = FileUtil2.isMediaFile(fileName, "img") ? "2" : "1";
            MultipartBody.Builder builder = new MultipartBody.Builder();
            //设置类型
            builder.setType(MultipartBody.FORM);
            //追加参数
            builder.addFormDataPart("type", fileType);

            //追加文件参数
            builder.addFormDataPart("file",
                    themes.get(0).getVideo_url(),
                    fileBody);
            requestBody = builder.build();
        }

        // The existence check is typed "2" for image names and "1" for everything else.
        sendUploadRequest(FileUtil2.isMediaFile(fileName, "img") ? "2" : "1", fileName, downloadProgressButton, layout, requestBody);
    }

    /**
     * Starts the non-network batch after the cover/add choice in uploadAll.
     */
    public final void prepareUpload(AnimDownloadProgressButton button, LinearLayout layout) {
        // Upload time in whole seconds, for example 1700000000123 ms becomes 1700000000. This one
        // value is passed to every info and file post of the batch.
        long currentTime = System.currentTimeMillis() / 1000L;
        // "cover" first rewrites the stored rows from the grid through startUpload; "add" leaves
        // the database as it is.
        if ("cover".equals(uploadType)) {
            startUpload();
        }
        // Counts are reset so that each batch reports only its own themes.
        htmlCount = 0;
        mp4Count = 0;
        emptyCount = 0;
        for (UpLoadThemeBean bean : themes) {
            // The first matching test wins: an empty video with no HTML counts as empty, an HTML
            // path ending in "html" as HTML, and an "mp4"/"MP4" video as mp4; other rows are not
            // counted. For example, [a.mp4, x.html, an image-only row] gives mp4 1, html 1, empty
            // 1.
            if (bean.getVideo_url().equals("") && bean.getHtml_url() == null) {
                emptyCount++;
                continue;
            }
            if (bean.getHtml_url() != null && bean.getHtml_url().endsWith("html")) {
                htmlCount++;
                continue;
            }
            if (!bean.getVideo_url().endsWith("mp4") && !bean.getVideo_url().endsWith("MP4")) {
                continue;
            }
            mp4Count++;
        }
        queryUploadState();
        startBatchUpload(button, layout, currentTime);
    }

    /**
     * Uploads one grid item straight away. The button is disabled and set to state 1 until the
     * callback and the progress listener take over.
     */
    public void uploadItem(UpLoadThemeBean o, View convertView) {
        stateListener.setComplete(false);
        uploadButton = (AnimDownloadProgressButton) convertView;
        uploadButton.setEnabled(false);
        uploadButton.setState(1);
        Request.Builder requestBuilder = new Request.Builder();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        String url;
        if (!o.getVideo_url().endsWith("mp4") && !o.getVideo_url().endsWith("MP4")) {
            if (o.getHtml_url() != null) {
                // The time prefix from AppSettings plus "_" and the file name, for example
                // "P_page.html", becomes the name of the file on the server.
                String htmlName = AppSettings.getInstance().getTimePrefix() + "_"
                        + o.getHtml_url().substring(o.getHtml_url().lastIndexOf("/") + 1);
                File file = new File(o.getHtml_url());
                String imgName = o.getImg_url().substring(o.getImg_url().lastIndexOf("/") + 1);
                File imgFile = new File(o.getImg_url());
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                multipartBody.addFormDataPart("img", imgName, RequestBody.create(MediaType.parse("application/octet-stream"), imgFile));
                multipartBody.addFormDataPart("html", htmlName, fileBody);
                multipartBody.addFormDataPart("index", String.valueOf(o.getId()));
                multipartBody.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                multipartBody.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                multipartBody.addFormDataPart("time", o.getPlay_time());
                url = ApiUrls.UPLOAD_HTML;
            } else {
                // Image-only theme: the picture goes to UPLOAD_IMAGE, as in the batch upload.
                String imgName = AppSettings.getInstance().getTimePrefix() + "_"
                        + o.getImg_url().substring(o.getImg_url().lastIndexOf("/") + 1);
                multipartBody.addFormDataPart("image", imgName, RequestBody.create(MediaType.parse("application/octet-stream"), new File(o.getImg_url())));
                multipartBody.addFormDataPart("index", String.valueOf(o.getId()));
                multipartBody.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                multipartBody.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                multipartBody.addFormDataPart("time", o.getPlay_time());
                url = ApiUrls.UPLOAD_IMAGE;
            }
        } else {
            String videoName = AppSettings.getInstance().getTimePrefix() + "_"
                    + o.getVideo_url().substring(o.getVideo_url().lastIndexOf("/") + 1);
            File file = new File(o.getVideo_url());
            multipartBody.addFormDataPart("video", videoName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            // May be null when the duration cannot be read; the stored play time is sent then.
            String duration = getVideoDuration(o.getVideo_url());
            multipartBody.addFormDataPart("time", duration != null ? duration : o.getPlay_time());
            multipartBody.addFormDataPart("sn", App.getApplicationInstance().getSerial());
            multipartBody.addFormDataPart("phone", App.getApplicationInstance().getPhone());
            multipartBody.addFormDataPart("index", String.valueOf(o.getId()));
            url = ApiUrls.UPLOAD_VIDEO;
        }
        requestBuilder.url(url);
        // Wraps the body so that UploadProgressListener gets progress while the body is written;
        // UploadThemeCallback gets the reply together with the item.
        requestBuilder.post(io.github.lizhangqu.coreprogress.ProgressHelper.withProgress(multipartBody.build(), new UploadProgressListener(this)));
        httpCall = httpClient.newCall(requestBuilder.build());
        httpCall.enqueue(new UploadThemeCallback(this, o));
    }

    /**
     * Sends the info of the first theme to start the batch. The buttons stay disabled until the
     * callbacks re-enable them, and nothing happens while uploadType is empty.
     */
    public void startBatchUpload(AnimDownloadProgressButton button, LinearLayout layout, long currentTime) {
        app.util2.Logger.d(currentTime + "当前时间");
        String mode = uploadType;
        String zipName = "";
        if ("".equals(mode)) {
            return;
        }
        this.currentButton = button;
        if (firstLoad) {
            firstLoad = false;
            loadingDialog.show();
        }
        button.setEnabled(false);
        layout.setEnabled(false);
        if (themes.size() > 0) {
            // Takes a copy of themes, so uploadNext can pop entries without changing the grid's
            // list.
            pendingThemes = new ArrayList<>();
            pendingThemes.addAll(themes);
            boolean isMp4 = pendingThemes.get(0).getVideo_url().endsWith("mp4");
            String fileType = "html";
            String htmlName = null;
            String themePlayTime;
            String imgName;
            String videoName;
            // Picks one of five file types. "mp4" is used for video, "img" when both the HTML path
            // and the video path are empty, and "html" with all names null and an empty play time
            // when there is no HTML path but the video path is set. With an HTML path, an empty
            // zip name gives "html" ("text" when the image is cover.jpg) and any other zip name
            // gives "zip".
            if (!isMp4 && !pendingThemes.get(0).getVideo_url().endsWith("MP4")) {
                if (pendingThemes.get(0).getHtml_url() == null && pendingThemes.get(0).getVideo_url().equals("")) {
                    themePlayTime = pendingThemes.get(0).getPlay_time();
                    String imgFileName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                    imgName = AppSettings.getInstance().getTimePrefix() + "_" + imgFileName;
                    fileType = "img";
                    zipName = "";
                    videoName = null;
                } else if (pendingThemes.get(0).getHtml_url() == null) {
                    zipName = "";
                    themePlayTime = "";
                    fileType = "html";
                    videoName = null;
                    imgName = null;
                } else {
                    if ("".equals(pendingThemes.get(0).getZip_name())) {
                        imgName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                        if ("cover.jpg".equals(imgName)) {
                            fileType = "text";
                            imgName = null;
                        }
                        htmlName = AppSettings.getInstance().getTimePrefix() + "_"
                                + pendingThemes.get(0).getHtml_url().substring(pendingThemes.get(0).getHtml_url().lastIndexOf("/") + 1);
                    } else {
                        // For a zip theme the HTML name is the zip path without its extension; for
                        // example "/d/t/pack.zip" gives "/d/t/pack" and a zip name of "pack.zip".
                        htmlName = pendingThemes.get(0).getZip_name().substring(0, pendingThemes.get(0).getZip_name().lastIndexOf("."));
                        zipName = pendingThemes.get(0).getZip_name().substring(pendingThemes.get(0).getZip_name().lastIndexOf("/") + 1);
                        fileType = "zip";
                        imgName = null;
                    }
                    themePlayTime = pendingThemes.get(0).getPlay_time();
                    videoName = null;
                }
            } else {
                // A video's play time is its real duration in milliseconds, and is null when the
                // duration cannot be read.
                themePlayTime = getVideoDuration(pendingThemes.get(0).getVideo_url());
                String videoFileName = pendingThemes.get(0).getVideo_url().substring(pendingThemes.get(0).getVideo_url().lastIndexOf("/") + 1);
                videoName = AppSettings.getInstance().getTimePrefix() + "_" + videoFileName;
                fileType = "mp4";
                zipName = "";
                imgName = null;
            }
            // The theme id is sent as "index" and the program id as "menu_id". The page number
            // falls back to "1" inside sendUploadInfo.
            sendUploadInfo(videoName, zipName, htmlName, imgName, currentTime, String.valueOf(pendingThemes.get(0).getId()), themePlayTime, fileType,
                    pendingThemes.get(0).getJs_name(), pendingThemes.get(0).getProgram_id(), button, layout, pendingThemes.get(0).getPage_number());
        }
    }

    /**
     * Swaps two entries in place and returns the same list. Both indexes must lie within the list,
     * or get throws.
     */
    public static <T> List<T> swap(List<T> list, int from, int to) {
        T item = list.get(from);
        list.set(from, list.get(to));
        list.set(to, item);
        return list;
    }

    /**
     * Stores the row, then asks for confirmation. Confirming posts message 4 to mHandler and
     * cancelling does nothing.
     */
    public void showDeleteDialog(UpLoadThemeBean o, LinearLayout direction) {
        pendingDeleteBean = o;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
        builder.setMessage(App.getApplicationInstance().getString(R.string.confirm_is_delete));
        builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), (dialog1, which) -> {
            Message message = mHandler.obtainMessage();
            message.what = 4;
            mHandler.sendMessage(message);
        });
        builder.setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), (dialog12, which) -> {
        });
        builder.show();
    }

    /**
     * Edits the play time of one row, pre-filled with its stored value. An empty entry only shows
     * a toast and keeps the dialog open.
     */
    public final void showTimeDialog(UpLoadThemeBean bean) {
        EditDialog dialog = new EditDialog(activity, bean.getPlay_time(), "time");
        dialog.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_input_play_time));
        dialog.setYesOnclickListener(App.getApplicationInstance().getResources().getString(R.string.confirm), text -> {
            if (TextUtils.isEmpty(text)) {
                ToastUtils.show(App.getApplicationInstance().getResources().getString(R.string.please_input_time_long));
            } else {
                // Entries below 7 are stored as 6 seconds; for example 3 becomes 6 while 7 stays
                // 7.
                playTime = Integer.parseInt(text);
                if (playTime < 7) {
                    playTime = 6;
                }
                updatePlayTime(playTime, bean);
                // toggleKeyboard also calls refreshList, so the grid is rebuilt with the new time
                // after the row is saved.
                toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), false);
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener(App.getApplicationInstance().getResources().getString(R.string.cancel), text -> {
            dialog.dismiss();
            toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), true);
        });
        dialog.show();
    }

    /**
     * A dialog that cannot be cancelled. In network mode, "yes" goes to UploadDialogClickListener
     * with the reupload flag; otherwise the only button reports success to the listener.
     */
    public final void showPrompt(String message, boolean reupload) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        builder.setMessage(message);
        if (App.getApplicationInstance().isNetworkModeOn()) {
            builder.setNegativeButton(App.getApplicationInstance().getString(R.string.no), (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(App.getApplicationInstance().getString(R.string.yes), new UploadDialogClickListener(this, reupload));
        } else {
            builder.setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), (dialog, which) -> stateListener.onSuccess());
        }
        builder.show();
    }

    /**
     * Network mode uploads the head theme at once. Otherwise any queued message 8 is dropped and
     * the user chooses whether the batch covers or adds to the old content, and both choices
     * continue through prepareUpload.
     */
    @Override
    public void uploadAll(AnimDownloadProgressButton button, LinearLayout layout) {
        this.currentButton = button;
        if (App.getApplicationInstance().isNetworkModeOn()) {
            uploadFirst(button, layout);
        } else {
            mHandler.removeMessages(8);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(App.getApplicationInstance().getString(R.string.warning));
            builder.setMessage(App.getApplicationInstance().getString(R.string.is_cover_old_ad));
            builder.setPositiveButton(App.getApplicationInstance().getString(R.string.cover), (dialog, which) -> {
                uploadType = "cover";
                prepareUpload(button, layout);
            });
            builder.setNegativeButton(App.getApplicationInstance().getString(R.string.add_to), (dialog, which) -> {
                uploadType = "add";
                prepareUpload(button, layout);
            });
            builder.show();
        }
    }

    /**
     * Posts the file of the current head of themes. Each call sends one file, to the endpoint that
     * matches its kind, with the batch's upload time and type.
     */
    public final void uploadFile(AnimDownloadProgressButton button, LinearLayout layout, long currentTime) {
        if (App.getApplicationInstance().isNetworkModeOn()) {
            uploadFirst(button, layout);
        } else {
            Request.Builder requestBuilder = new Request.Builder();
            MultipartBody.Builder multipartBody = new MultipartBody.Builder();
            boolean isMp4 = themes.get(0).getVideo_url().endsWith("mp4");
            String url = "";
            if (!isMp4 && !themes.get(0).getVideo_url().endsWith("MP4")) {
                if (themes.get(0).getHtml_url() == null && themes.get(0).getVideo_url().equals("")) {
                    String imgFileName = themes.get(0).getImg_url().substring(themes.get(0).getImg_url().lastIndexOf("/") + 1);
                    // Reuses the prefixed name recorded in the info stage, so the file name
                    // matches its info; for example "P_photo.jpg" matches the local "photo.jpg".
                    String oldSize = "";
                    for (String size : uploadedPaths) {
                        app.util2.Logger.d(size.substring(size.indexOf("_") + 1) + "," + imgFileName);
                        if (size.substring(size.indexOf("_") + 1).equals(imgFileName)) {
                            oldSize = size;
                        }
                    }
                    File file = new File(themes.get(0).getImg_url());
                    multipartBody.addFormDataPart("image", oldSize, RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    multipartBody.addFormDataPart("type", uploadType);
                    multipartBody.addFormDataPart("current_time", String.valueOf(currentTime));
                    multipartBody.addFormDataPart("index", String.valueOf(themes.get(0).getId()));
                    url = ApiUrls.UPLOAD_IMAGE;
                } else if (themes.get(0).getHtml_url() != null) {
                    String htmlFileName = themes.get(0).getHtml_url().substring(themes.get(0).getHtml_url().lastIndexOf("/") + 1);
                    String oldSize = "";
                    for (String size : uploadedPaths) {
                        app.util2.Logger.d(size.substring(size.indexOf("_") + 1) + "," + htmlFileName);
                        if (size.substring(size.indexOf("_") + 1).equals(htmlFileName)) {
                            oldSize = size;
                        }
                    }
                    app.util2.Logger.d(compressedPath + "=压缩后的路径");
                    compressedPath = themes.get(0).getImg_url();
                    String imgName = "";
                    if (compressedPath != null) {
                        imgName = compressedPath.substring(compressedPath.lastIndexOf("/") + 1);
                    }
                    // An empty zip name sends the HTML itself: to UPLOAD_HTML together with the
                    // image, or to UPLOAD_COVER_HTML alone when the image is cover.jpg. Any other
                    // zip name sends the zip to UPLOAD_ZIP with the HTML path as "jsFilePath".
                    if ("".equals(themes.get(0).getZip_name())) {
                        if (!"cover.jpg".equals(imgName)) {
                            File file = new File(themes.get(0).getHtml_url());
                            File file2 = new File(compressedPath);
                            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            multipartBody.addFormDataPart("img", imgName, RequestBody.create(MediaType.parse("application/octet-stream"), file2));
                            multipartBody.addFormDataPart("html", oldSize, fileBody);
                            multipartBody.addFormDataPart("isRename", isRename_);
                            multipartBody.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                            multipartBody.addFormDataPart("type", uploadType);
                            multipartBody.addFormDataPart("size", "" + htmlCount);
                            multipartBody.addFormDataPart("current_time", String.valueOf(currentTime));
                            multipartBody.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                            multipartBody.addFormDataPart("index", String.valueOf(themes.get(0).getId()));
                            multipartBody.addFormDataPart("time", themes.get(0).getPlay_time());
                            url = ApiUrls.UPLOAD_HTML;
                        } else {
                            File zip = new File(themes.get(0).getHtml_url());
                            multipartBody.addFormDataPart("html", oldSize, RequestBody.create(MediaType.parse("application/octet-stream"), zip));
                            multipartBody.addFormDataPart("isRename", isRename_);
                            multipartBody.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                            multipartBody.addFormDataPart("type", uploadType);
                            multipartBody.addFormDataPart("size", "" + htmlCount);
                            multipartBody.addFormDataPart("current_time", String.valueOf(currentTime));
                            multipartBody.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                            multipartBody.addFormDataPart("index", String.valueOf(themes.get(0).getId()));
                            multipartBody.addFormDataPart("time", themes.get(0).getPlay_time());
                            url = ApiUrls.UPLOAD_COVER_HTML;
                        }
                    } else {
                        String zipFileName = themes.get(0).getZip_name().substring(themes.get(0).getZip_name().lastIndexOf("/") + 1);
                        File file = new File(themes.get(0).getZip_name());
                        multipartBody.addFormDataPart("zip_html", zipFileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
                        multipartBody.addFormDataPart("type", uploadType);
                        multipartBody.addFormDataPart("jsFilePath", themes.get(0).getHtml_url());
                        multipartBody.addFormDataPart("current_time", String.valueOf(currentTime));
                        multipartBody.addFormDataPart("index", String.valueOf(themes.get(0).getId()));
                        url = ApiUrls.UPLOAD_ZIP;
                    }
                }
            } else {
                String videoFileName = themes.get(0).getVideo_url().substring(themes.get(0).getVideo_url().lastIndexOf("/") + 1);
                String oldSize = "";
                for (String size : uploadedPaths) {
                    app.util2.Logger.d(size.substring(size.indexOf("_") + 1) + "," + videoFileName);
                    if (size.substring(size.indexOf("_") + 1).equals(videoFileName)) {
                        oldSize = size;
                    }
                }
                File file = new File(themes.get(0).getVideo_url());
                // Tells the server whether the batch also holds HTML themes, using the counts from
                // prepareUpload, and sends the mp4 count as "size".
                boolean existHtml = htmlCount > 0;
                multipartBody.addFormDataPart("video", oldSize, RequestBody.create(MediaType.parse("application/octet-stream"), file));
                String duration = getVideoDuration(themes.get(0).getVideo_url());
                // Sends the real duration in milliseconds, or the stored play time when the file
                // cannot be read.
                multipartBody.addFormDataPart("time", duration != null ? duration : themes.get(0).getPlay_time());
                multipartBody.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                multipartBody.addFormDataPart("current_time", String.valueOf(currentTime));
                multipartBody.addFormDataPart("type", uploadType);
                multipartBody.addFormDataPart("is_exist_html", String.valueOf(existHtml));
                multipartBody.addFormDataPart("size", "" + mp4Count);
                multipartBody.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                multipartBody.addFormDataPart("index", String.valueOf(themes.get(0).getId()));
                url = ApiUrls.UPLOAD_VIDEO;
            }
            requestBuilder.url(url);
            // The progress listener gets the batch button, the layout and the upload time;
            // UploadRetryCallback handles the reply.
            requestBuilder.post(io.github.lizhangqu.coreprogress.ProgressHelper.withProgress(multipartBody.build(), new UploadUiProgressListener(this, button, layout, currentTime)));
            httpCall = httpClient.newCall(requestBuilder.build());
            httpCall.enqueue(new UploadRetryCallback(this));
        }
    }

    /**
     * Asks the server whether a file of this type and name exists. The call runs on the RxJava io
     * scheduler and the result arrives on the main thread at UploadSubscriber, which also holds
     * the prepared body; that body is null for themes with neither an image-only nor an HTML form.
     */
    public final void sendUploadRequest(String type, String fileName, AnimDownloadProgressButton button, LinearLayout layout, RequestBody body) {
        RetrofitClient.getInstance().fileExists(type, fileName).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UploadSubscriber(this, button, layout, body));
    }

    public final void sendUploadInfo(String videoName, String zipPath, String htmlName, String imgName, long currentTime, String index,
                                     String themePlayTime, String fileType, String jsName, int menuId,
                                     AnimDownloadProgressButton button, LinearLayout layout, String pageNumber) {
        try {
            // Uses a fresh default client, so the info post does not share the long timeouts of
            // httpClient.
            String html = htmlName;
            OkHttpClient client = new OkHttpClient();
            String totalPage = pageNumber == null ? "1" : pageNumber;
            String zipName = "zip";
            String img = "text";
            String video;
            String js;
            // Maps the file type to the form fields, using fixed words where a field does not
            // apply, and records the prefixed name in uploadedPaths for uploadFile. For example,
            // "mp4" sends video "P_clip.mp4", img "img", html "html", zip_name "empty" and js_name
            // "js"; "zip" sends the zip file name and the theme's js name.
            switch (fileType) {
                case "mp4":
                    video = videoName;
                    uploadedPaths.add(videoName);
                    img = "img";
                    html = "html";
                    zipName = "empty";
                    js = "js";
                    break;
                case "html":
                    img = imgName;
                    uploadedPaths.add(htmlName);
                    video = "video";
                    zipName = "empty";
                    js = "js";
                    break;
                case "text":
                    uploadedPaths.add(htmlName);
                    video = "video";
                    zipName = "empty";
                    js = "js";
                    break;
                case "zip":
                    zipName = zipPath.substring(zipPath.lastIndexOf("/") + 1);
                    uploadedPaths.add(htmlName);
                    js = jsName;
                    video = "video";
                    break;
                case "img":
                    img = imgName;
                    uploadedPaths.add(imgName);
                    html = "img";
                    video = "img";
                    js = "js";
                    break;
                default:
                    html = "";
                    video = "";
                    js = "";
                    zipName = "";
                    img = "";
                    break;
            }
            // In network mode nothing is posted; the whole themes list is passed to
            // DeviceGroupActivity instead.
            if (App.getApplicationInstance().isNetworkModeOn()) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc(), (ArrayList) themes);
                bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.UPLOAD_HTML.getDesc());
                AppManager.navigateWithArgs("/app/DeviceGroupActivity", bundle);
            } else {
                FormBody formBody = new FormBody.Builder()
                        .add("video", video)
                        .add("img", img)
                        .add("html", html)
                        .add("zip_name", zipName)
                        .add("sn", App.getApplicationInstance().getSerial())
                        .add("size", "mHtmlSize")
                        .add("current_time", String.valueOf(currentTime))
                        .add("phone", App.getApplicationInstance().getPhone())
                        .add("file_type", fileType)
                        .add("index", index)
                        .add("js_name", js)
                        .add("totalPage", totalPage)
                        .add("menu_id", String.valueOf(menuId))
                        .add("time", themePlayTime)
                        .build();
                Request request = new Request.Builder().url(ApiUrls.UPLOAD_INFO).post(formBody).build();
                // UploadCheckCallback gets the upload time and the buttons so that the batch can
                // go on from its reply.
                client.newCall(request).enqueue(new UploadCheckCallback(this, currentTime, button, layout));
            }
        } catch (Exception e) {
            // A failure while building the post reports status false, hides the loading dialog,
            // posts message 3 and re-enables the layout on the UI thread.
            app.util2.Logger.d("Network error");
            e.printStackTrace();
            reportStatus(false);
            loadingDialog.dismiss();
            mHandler.sendEmptyMessage(3);
            activity.runOnUiThread(() -> layout.setEnabled(true));
        }
    }

    /**
     * Drops the theme whose info was just sent, then sends the info of the next one.
     */
    public final void uploadNext(long currentTime, AnimDownloadProgressButton button, LinearLayout layout) {
        if (pendingThemes.size() > 0) {
            pendingThemes.remove(0);
        }
        if (pendingThemes.size() > 0) {
            boolean isMp4 = pendingThemes.get(0).getVideo_url().endsWith("mp4");
            String fileType = "html";
            String videoName = null;
            String zipName = "";
            String themePlayTime;
            String imgName;
            String htmlName;
            // Uses the same classification as startBatchUpload, so the two must be changed
            // together.
            if (!isMp4 && !pendingThemes.get(0).getVideo_url().endsWith("MP4")) {
                if (pendingThemes.get(0).getHtml_url() == null && pendingThemes.get(0).getVideo_url().equals("")) {
                    themePlayTime = pendingThemes.get(0).getPlay_time();
                    String imgFileName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                    imgName = AppSettings.getInstance().getTimePrefix() + "_" + imgFileName;
                    fileType = "img";
                    htmlName = null;
                } else if (pendingThemes.get(0).getHtml_url() != null) {
                    if ("".equals(pendingThemes.get(0).getZip_name())) {
                        imgName = pendingThemes.get(0).getImg_url().substring(pendingThemes.get(0).getImg_url().lastIndexOf("/") + 1);
                        if ("cover.jpg".equals(imgName)) {
                            fileType = "text";
                            imgName = null;
                        }
                        htmlName = AppSettings.getInstance().getTimePrefix() + "_"
                                + pendingThemes.get(0).getHtml_url().substring(pendingThemes.get(0).getHtml_url().lastIndexOf("/") + 1);
                    } else {
                        htmlName = pendingThemes.get(0).getZip_name().substring(0, pendingThemes.get(0).getZip_name().lastIndexOf("."));
                        zipName = pendingThemes.get(0).getZip_name().substring(pendingThemes.get(0).getZip_name().lastIndexOf("/") + 1);
                        fileType = "zip";
                        imgName = null;
                    }
                    themePlayTime = pendingThemes.get(0).getPlay_time();
                } else {
                    fileType = "html";
                    htmlName = null;
                    imgName = null;
                    zipName = "";
                    themePlayTime = "";
                }
            } else {
                themePlayTime = getVideoDuration(pendingThemes.get(0).getVideo_url());
                String videoFileName = pendingThemes.get(0).getVideo_url().substring(pendingThemes.get(0).getVideo_url().lastIndexOf("/") + 1);
                videoName = AppSettings.getInstance().getTimePrefix() + "_" + videoFileName;
                fileType = "mp4";
                imgName = null;
                zipName = "";
                htmlName = null;
            }
            sendUploadInfo(videoName, zipName, htmlName, imgName, currentTime, String.valueOf(pendingThemes.get(0).getId()), themePlayTime, fileType,
                    pendingThemes.get(0).getJs_name(), pendingThemes.get(0).getProgram_id(), button, layout, pendingThemes.get(0).getPage_number());
        } else if (App.getApplicationInstance().isNetworkModeOn()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(ConstantEnum.UPLOAD_LIST_DATA.getDesc(), (ArrayList) themes);
            bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.UPLOAD_HTML.getDesc());
            AppManager.navigateWithArgs("/app/DeviceGroupActivity", bundle);
            app.util2.Logger.d("数据上传完成");
        } else {
            // All theme infos are sent; now upload the files themselves
            uploadFile(button, layout, currentTime);
        }
    }

    /**
     * Stores the time as milliseconds text, for example 10 seconds becomes "10000". A null bean is
     * ignored.
     */
    public void updatePlayTime(int seconds, UpLoadThemeBean bean) {
        if (bean != null) {
            bean.setPlay_time("" + seconds * 1000);
            uploadThemeDao.update(bean);
            app.util2.Logger.d("更新播放时间成功");
        }
    }

    /**
     * Passing true hides the keyboard of the view's window, while false toggles the soft input
     * instead. refreshList runs in both cases, even when no input manager is available.
     */
    public final void toggleKeyboard(Context context, View view, boolean hide) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (hide) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        refreshList();
    }

    // ---- 供回调、进度监听和 UploadHandler 使用 ----

    /**
     * 找到设备后记下编号作为 sn，并告诉设备
     */
    public static void onDeviceSent(ThemeUploadPresenter presenter, String deviceNumber) {
        presenter.serialNumber = deviceNumber;
        // sendSerial reads serialNumber, so it must come after the assignment.
        presenter.sendSerial();
    }

    public static void sendToDevice(ThemeUploadPresenter presenter, DeviceBean device) {
        presenter.sendDeviceQuery(device);
    }

    /**
     * Returns the live queue itself, so callbacks that remove entries change what sendDeviceQuery
     * sees.
     */
    public static List getDeviceQueue(ThemeUploadPresenter presenter) {
        return presenter.devices;
    }

    public static Handler getHandler(ThemeUploadPresenter presenter) {
        return presenter.mHandler;
    }

    /**
     * 单个上传的按钮
     */
    public static AnimDownloadProgressButton getProgressButton(ThemeUploadPresenter presenter) {
        return presenter.uploadButton;
    }

    /**
     * 全部上传的按钮
     */
    public static AnimDownloadProgressButton getUploadButton(ThemeUploadPresenter presenter) {
        return presenter.currentButton;
    }

    public static UploadStateListener getStateListener(ThemeUploadPresenter presenter) {
        return presenter.stateListener;
    }

    /**
     * Returns the argument unchanged.
     */
    public static ThemeUploadPresenter getUploadControl(ThemeUploadPresenter presenter) {
        return presenter;
    }

    /**
     * 取消正在进行的上传
     */
    public void cancelUpload() {
        // Cancels the current call through showDialog, then marks the listener complete.
        showDialog();
        stateListener.setComplete(true);
    }

    /**
     * 单个上传结束后，全部上传重新可用
     */
    public void setUploadFinished(boolean finished) {
        stateListener.setComplete(finished);
    }

    public static void setUploadingState(ThemeUploadPresenter presenter, boolean uploading) {
        // Changes only the presenter's own flag; setUploading below forwards to the listener
        // instead.
        presenter.uploading = uploading;
    }

    public static void setUploading(ThemeUploadPresenter presenter, boolean uploading) {
        presenter.stateListener.setUploading(uploading);
    }

    public static void setComplete(ThemeUploadPresenter presenter, boolean complete) {
        presenter.stateListener.setComplete(complete);
    }

    public static LoadingDialog getLoadingDialog(ThemeUploadPresenter presenter) {
        return presenter.loadingDialog;
    }

    public static void showToast(ThemeUploadPresenter presenter, String message, boolean reupload) {
        presenter.showPrompt(message, reupload);
    }

    public static UpLoadThemeBeanDao getThemeDao(ThemeUploadPresenter presenter) {
        return presenter.uploadThemeDao;
    }

    /**
     * 待删除的那一项
     */
    public static UpLoadThemeBean getCurrentTheme(ThemeUploadPresenter presenter) {
        return presenter.pendingDeleteBean;
    }

    public static void refreshList(ThemeUploadPresenter presenter) {
        // Rebuilds the grid from the database and appends the rows to originalThemes again.
        presenter.refreshList();
    }

    public static List<UpLoadThemeBean> getThemeList(ThemeUploadPresenter presenter) {
        return presenter.themes;
    }

    /**
     * 已传到服务器的项（带 downUrl）
     */
    public static List<UpLoadThemeBean> getUploadedThemes(ThemeUploadPresenter presenter) {
        return presenter.pendingUploadList;
    }

    public static List<UpLoadThemeBean> getSelectedList(ThemeUploadPresenter presenter) {
        // Returns the same list as getUploadedThemes.
        return presenter.pendingUploadList;
    }

    public static Activity getActivity(ThemeUploadPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 当前上传的是第几个
     */
    public static int getUploadCount(ThemeUploadPresenter presenter) {
        return presenter.currentIndex;
    }

    public static void resetProgress(ThemeUploadPresenter presenter) {
        // Adds one to currentIndex, for example 1 becomes 2.
        presenter.currentIndex++;
    }

    public static void setUploadStatus(ThemeUploadPresenter presenter, int index) {
        presenter.currentIndex = index;
    }

    public static String getDeleteFlag(ThemeUploadPresenter presenter) {
        return presenter.isRename_;
    }

    public static String getFilePath(ThemeUploadPresenter presenter) {
        return presenter.compressedPath;
    }

    /**
     * 列表都传完了才算完成
     */
    public static void refreshUploadState(ThemeUploadPresenter presenter) {
        // For example an empty themes list gives true, and one remaining row gives false.
        presenter.uploadComplete = presenter.themes.size() < 1;
    }

    public static boolean isUploadComplete(ThemeUploadPresenter presenter) {
        return presenter.uploadComplete;
    }

    public static void setUploadCall(ThemeUploadPresenter presenter, Call call) {
        presenter.httpCall = call;
    }

    /**
     * Returns the long-timeout client built in the constructor.
     */
    public static OkHttpClient getCallFactory(ThemeUploadPresenter presenter) {
        return presenter.httpClient;
    }

    public static Call getHttpClient(ThemeUploadPresenter presenter) {
        // Returns the latest upload call, which is null before any upload.
        return presenter.httpCall;
    }

    public static void updateThemeProgress(ThemeUploadPresenter presenter, String file, String progress) {
        // Posts progress under the current serialNumber through reportProgress.
        presenter.reportProgress(file, progress);
    }

    /**
     * 设备收到节目信息后，发下一个
     */
    public static void scheduleCheck(ThemeUploadPresenter presenter, long currentTime, AnimDownloadProgressButton button, LinearLayout layout) {
        // uploadNext first pops the head of pendingThemes, so this must run once for each info
        // reply.
        presenter.uploadNext(currentTime, button, layout);
    }

    /**
     * 一个文件传完，接着传下一个
     */
    public static void retryUpload(ThemeUploadPresenter presenter, AnimDownloadProgressButton button, LinearLayout layout, long currentTime) {
        // uploadFile sends whatever theme is first in themes at the time of the call.
        presenter.uploadFile(button, layout, currentTime);
    }

    /**
     * 网络模式：传下一个到服务器
     */
    public static void uploadNext(ThemeUploadPresenter presenter, AnimDownloadProgressButton button, LinearLayout layout) {
        // Calls uploadFirst, not the instance uploadNext, so it restarts from the head of themes
        // through the existence check.
        presenter.uploadFirst(button, layout);
    }
}
