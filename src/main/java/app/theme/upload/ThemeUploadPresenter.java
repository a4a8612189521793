/*
 * Builds the upload screen's list of stored themes (videos, HTML pages, text pages and zipped
 * pages) for the current display mode and sends them to a server over OkHttp, one at a time or as
 * a batch. loadThemeList reads the rows from the DAO into themeBeans and wires the grid adapter's
 * click, delete, play-time and reorder callbacks back into this presenter. A batch starts in
 * bindButton, which sets uploadMode. startUpload counts HTML and video items and calls
 * uploadPendingItems, which posts metadata for item 0 through sendUploadRequest.
 * buildAndSendUpload later posts that item's files. The static accessors and bridges let the
 * callback, progress-listener and handler classes read and drive this shared state.
 */
package app.theme.upload;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.ApiUrls;
import app.theme.menu.UploadThemeAdapter;
import app.db.DaoManager;
import app.util.AppSettings;
import app.util.LoadingDialogFactory;
import app.util.LogUtil;
import app.widget.LoadingDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.DeviceBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.EditDialog;

import io.github.lizhangqu.coreprogress.ProgressHelper;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

public class ThemeUploadPresenter implements UploadCallback {

    public UploadThemeAdapter adapter;
    /**
     * Stays empty until setSerialNumber stores a device number. It is the "sn" for the status
     * requests and the value returned by getTagText; the upload bodies take their "sn" from
     * App.getSerial() instead.
     */
    public String serialNumber = "";
    /**
     * 当前上传位
     */
    public int uploadIndex = 1;
    /**
     * html格式数量
     */
    public int htmlCount = 0;
    /**
     * 视频格式数量
     */
    public int videoCount = 0;
    /**
     * Blank until a button in bindButton's dialog sets it to "cover" or "add". uploadPendingItems
     * returns at once while it is blank, and every batch file request sends it as "type".
     */
    public String uploadMode = "";
    /**
     * The in-memory working list. The move buttons reorder it without touching the database, and
     * both batch steps read its item 0.
     */
    public List<UpLoadThemeBean> themeBeans;
    /**
     * A fresh copy of themeBeans, made on each uploadPendingItems call; only its first item is
     * read.
     */
    public List<UpLoadThemeBean> pendingBeans;
    public GridView gridView;
    public Activity activity;
    public AnimDownloadProgressButton downloadButton;
    public AnimDownloadProgressButton currentButton;
    public UpLoadThemeBean selectedBean;
    /**
     * Server-side names recorded by sendUploadRequest, each made of the file prefix, an underscore
     * and the file name. buildAndSendUpload searches it to reuse the same name for the file part.
     * Nothing in this class clears it, so it grows across batches.
     */
    public List<String> uploadedPaths;
    public UpLoadThemeBeanDao themeDao;
    /**
     * Created during field initialisation, so it binds to the looper of the thread that builds the
     * presenter, and its messages are handled on that thread.
     */
    public Handler mHandler = new UploadHandler(this, Looper.myLooper());
    /**
     * Holds only the most recent file-upload call, from onItemUploadClick or buildAndSendUpload.
     * That is what onUploadCancel cancels; the metadata and status calls are not kept.
     */
    public Call uploadCall;
    public String imagePath = "";
    public int playTimeSeconds;
    public LoadingDialog progressDialog;
    public UploadStateListener listener;
    /**
     * Lets uploadPendingItems show the progress dialog only once, until setFirstRun sets the flag
     * back.
     */
    public boolean firstRun;

    /**
     * 是否重命名
     */
    public String isRename = "false";

    /**
     * Device rows for the logged-in user, filled by onUploadStart. requestDeviceCheck consumes it
     * from the head when a request cannot be built.
     */
    public List devices = new ArrayList();

    /**
     * The listener is stored only when non-null. The serialNumber and deviceSN parameters are not
     * stored; the serialNumber field stays "" here.
     */
    public ThemeUploadPresenter(UploadStateListener listener, Activity activity, GridView gridview, String serialNumber, int deviceSN) {

        if (listener != null) {
            this.listener = listener;
        }
        this.activity = activity;
        firstRun = true;
        gridView = gridview;
        themeBeans = new ArrayList<>();
        uploadedPaths = new ArrayList<>();

        // The DAO comes from the application-wide session, so edits made here also reach the rows
        // other screens read.
        themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();

        progressDialog = LoadingDialogFactory.create(
                activity, "正在上传,请稍候...");

        //以用户名作为手机号
        App.getApplicationInstance().setPhone(
                App.getApplicationInstance().prefs.getString("user_name", ""));
        // Fills the grid before message 8 is queued, so the handler sees a populated themeBeans.
        loadThemeList();
        // bindButton removes this message if it is still queued when a batch upload starts.
        mHandler.sendEmptyMessage(8);
    }

    @Override
    public String getTagText() {
        // Returns "" until a device check has stored a number through setSerialNumber.
        return this.serialNumber;
    }


    /**
     * 加载数据库的数据刷新界面
     */
    public final void loadThemeList() {

        app.util2.Logger.d(App.getApplicationInstance().getDisplayMode() + "菜单ID");

        //数据库查询该列表
        themeBeans = themeDao.queryBuilder()
                .where(UpLoadThemeBeanDao.Properties.ProgramId.eq(App.getApplicationInstance().getDisplayMode()))
                .list();
        // An empty list for this display mode is reported to the listener as a false upload
        // result. The adapter is still built, so the grid shows empty.
        if (themeBeans.size() == 0) {
            listener.onUploadResult(false);
        }
        for (UpLoadThemeBean bean : themeBeans) {
            app.util2.Logger.d(bean.getIndex() + "," + bean.getVideo_url());
        }
        // A new adapter replaces the old one on every reload. The listeners below must be set
        // again each time, and each reload re-wires them to this presenter.
        adapter = new UploadThemeAdapter(activity, themeBeans, R.layout.adapter_upload_item);
        gridView.setAdapter(adapter);

        //点击上传
        adapter.setItemListener((item, downloadButton) -> {
            onItemUploadClick((UpLoadThemeBean) item, downloadButton);
        });

        //移除
        adapter.setClearListener((clear, deleteBtn) -> {
            confirmDelete((UpLoadThemeBean) clear, deleteBtn);
        });

        // The play-time dialog saves to the database and then calls loadThemeList through
        // toggleKeyboard. Any unsaved reordering in themeBeans is replaced by the database order
        // at that point.
        adapter.setTimeSetListener(item -> {
            showEditPlayTimeDialog((UpLoadThemeBean) item);
        });
        //向下移动列表
        adapter.setMoveDownListener((down, moveDownBtn) -> {
            moveItemDown(down, moveDownBtn);
            adapter.notifyDataSetChanged();
        });


        adapter.setMoveUpListener((up, moveUpBtn) -> {
            moveItemUp(up, moveUpBtn);
            adapter.notifyDataSetChanged();
        });
    }


    /**
     * Posts only the stored serial number, as "sn". The response is handled asynchronously by
     * ServerResponseCallback; only errors thrown while building or enqueuing are caught here.
     */
    public final void requestCheckStatus() {
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("sn", serialNumber);
            FormBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .url(ApiUrls.QUERY_STATUS)
                    .post(requestBody)
                    .build();
            // Enqueue returns at once. startUpload therefore goes straight on to
            // uploadPendingItems without waiting for this status reply.
            client.newCall(request).enqueue(new ServerResponseCallback(ThemeUploadPresenter.this));
        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Same form as requestCheckStatus, sent to SEND_STATUS. It is called when sendUploadRequest
     * fails and through retryUpload.
     */
    public final void requestUploadStatus() {
        /*上传状态*/
        try {
            OkHttpClient client = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("sn", serialNumber);
            FormBody requestBody = builder.build();
            Request request = new Request.Builder()
                    .url(ApiUrls.SEND_STATUS)
                    .post(requestBody)
                    .build();
            Call call = client.newCall(request);
            call.enqueue(new ServerResponseCallback(ThemeUploadPresenter.this));

        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadStart() {
        // A blank stored user name skips the device lookup entirely, so no device check starts.
        if (!App.getApplicationInstance().prefs.getString("user_name", "").equals("")) {
            devices = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession()
                    .getDeviceBeanDao().queryBuilder().where(DeviceBeanDao.Properties.Username.eq(App.getApplicationInstance().prefs.getString("user_name", ""))).list();
            // Only the head device is checked here. requestDeviceCheck moves on to the next one
            // itself when building the request throws.
            if (devices != null && devices.size() > 0) { // check first device
                requestDeviceCheck((DeviceBean) devices.get(0));
            }
        }

    }

    /**
     * 获取视频时长
     */
    public static String getDuration(String file) {
        // Returns the duration as a millisecond string from the media metadata, or null when the
        // file cannot be read.
        return getVideoDuration(file);
    }

    @SneakyThrows
    public static String getVideoDuration(String file) {
        // The last path segment is used only in the log line below. The retriever reads the full
        // path given.
        String[] split = file.split("/");

        app.util2.Logger.d(Environment.getExternalStorageDirectory() + "/" + split[split.length - 1]);

        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            final HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
            // The retriever reads the local file directly; the header map above is not passed to
            // it.
            media.setDataSource(file);// 本地视频的路径
            // METADATA_KEY_DURATION is a string of milliseconds. For example, a 15 s clip yields
            // "15000", the same unit savePlayTime stores.
            return media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on both the return path and the exception path, so the native retriever is
            // always released.
            media.release();
        }
        // Reached only after an exception. Callers then fall back to the stored play time.
        return null;
    }


    /**
     * 点击上传
     */
    public void onItemUploadClick(UpLoadThemeBean item, View downloadButton) {
        // The listener hears a false completion before the request is even built, so the screen
        // treats the item as in progress.
        listener.onUploadCompleted(false);

        // Stored in a field so getDownloadButton can hand it to the progress and response
        // callbacks that update it.
        this.downloadButton = (AnimDownloadProgressButton) downloadButton;
        this.downloadButton.setEnabled(false);
        // Disabling the button and setting state 1 before sending blocks a second tap while this
        // request runs.
        this.downloadButton.setState(1);

        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        // Timeouts for the single-item upload client are 360000 seconds each for connect, write
        // and read, so large files are not cut off.
        builder.connectTimeout(360000, TimeUnit.SECONDS);
        builder.writeTimeout(360000, TimeUnit.SECONDS);
        builder.readTimeout(360000, TimeUnit.SECONDS);
        OkHttpClient specialClient = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

        String postUrl = "";
        // The video check comes first and is case-sensitive apart from "mp4" and "MP4". An item
        // with both a video and an HTML path is sent as a video here.
        if (item.getVideo_url().endsWith("mp4") || item.getVideo_url().endsWith("MP4")) {
            String videoName = item.getVideo_url().substring(item.getVideo_url().lastIndexOf("/") + 1);


            /**
             * 上传视频
             */
            // 上传视频文件.
            String newName = AppSettings.getInstance().getFilePrefix() + "_" + videoName;

            File file = new File(item.getVideo_url());
            multipartBuilder.addFormDataPart("video", newName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            String duration = getDuration(item.getVideo_url());
            // Prefers the real file duration and falls back to the saved play time. Both are
            // millisecond strings, so the server gets one unit either way.
            multipartBuilder.addFormDataPart("time", duration != null ? duration : item.getPlay_time());
            multipartBuilder.addFormDataPart("sn", App.getApplicationInstance().getSerial());
            multipartBuilder.addFormDataPart("phone", App.getApplicationInstance().getPhone());
            // Sends the database id, not the display index used for reordering.
            multipartBuilder.addFormDataPart("index", String.valueOf(item.getId()));

            //上传
            postUrl = ApiUrls.UPLOAD_VIDEO;
        } else {
            // 上传HTML/H5
            if (item.getHtml_url() != null) {
                //html
                String name = AppSettings.getInstance().getFilePrefix() + "_" + item.getHtml_url().substring(item.getHtml_url().lastIndexOf("/") + 1);
                // The HTML page and its image are both read from their local paths when the body
                // is written.
                File html = new File(item.getHtml_url());
                //html中的图片
                String imageName = item.getImg_url().substring(item.getImg_url().lastIndexOf("/") + 1);
                File image = new File(item.getImg_url());

                RequestBody requestBodyHtml = RequestBody.create(MediaType.parse("application/octet-stream"), html);
                // The image keeps its own file name. Only the HTML part gets the file prefix.
                multipartBuilder.addFormDataPart("img", imageName, RequestBody.create(MediaType.parse("application/octet-stream"), image));
                // 上传html文件.
                multipartBuilder.addFormDataPart("html", name, requestBodyHtml);
                multipartBuilder.addFormDataPart("index", String.valueOf(item.getId()));
                multipartBuilder.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                multipartBuilder.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                // 时间
                multipartBuilder.addFormDataPart("time", item.getPlay_time());
                postUrl = ApiUrls.UPLOAD_HTML;
            }
        }

        //上传进度回调
        requestBuilder.url(postUrl);
        // Wraps the multipart body so that UploadProgressListener receives write progress while
        // OkHttp streams the files.
        requestBuilder.post(ProgressHelper.withProgress(multipartBuilder.build(), new UploadProgressListener(ThemeUploadPresenter.this)));
        // Stored so that onUploadCancel can cancel this single-item upload.
        uploadCall = specialClient.newCall(requestBuilder.build());

        // 耗时操作扔到工作线程.
        uploadCall.enqueue(new UploadLogCallback(ThemeUploadPresenter.this));
    }

    /**
     * Swaps the two positions in place and returns the same list object. Reassigning themeBeans to
     * the result keeps the adapter's list reference unchanged.
     */
    public static <T> List<T> swapItems(List<T> list, int index1, int index2) {
        T temp = list.get(index1);
        list.set(index1, list.get(index2));
        list.set(index2, temp);
        return list;
    }

    /**
     * 上移
     */
    public void moveItemUp(Object up, LinearLayout moveUpBtn) {
        // Matches by the bean's display index, not by object identity. When several items share an
        // index, the last match wins. When none matches, the position stays 0 and the button is
        // disabled.
        int index = 0;

        for (int i = 0; i < themeBeans.size(); i++) {
            if (themeBeans.get(i).getIndex() == ((UpLoadThemeBean) up).getIndex()) {
                index = i;
            }
        }
        // For example, with the item at position 2 it is swapped with position 1 and the button
        // stays enabled. At position 0 nothing moves and the button is dimmed to 0.6 alpha and
        // disabled.
        if (index > 0) {
            moveUpBtn.setAlpha(1);
            moveUpBtn.setEnabled(true);
            themeBeans = swapItems(themeBeans, index, index - 1);
        } else {
            moveUpBtn.setAlpha(0.6f);
            moveUpBtn.setEnabled(false);
        }
    }

    /**
     * 下移
     */
    public void moveItemDown(Object down, LinearLayout moveDownBtn) {
        // Same last-match lookup by display index as moveItemUp, defaulting to position 0.
        int index = 0;
        for (int i = 0; i < themeBeans.size(); i++) {
            if (themeBeans.get(i).getIndex() == ((UpLoadThemeBean) down).getIndex()) {
                index = i;
            }
        }
        // Swaps with the following position in memory only. The new order reaches the database
        // only when onUploadError rewrites the rows.
        themeBeans = swapItems(themeBeans, index, index + 1);
    }

    /*
     * 点击播放编辑
     * */
    public final void showEditPlayTimeDialog(UpLoadThemeBean data) {

        // Opens with the stored play time, which savePlayTime keeps in milliseconds.
        EditDialog editDialog = new EditDialog(activity, data.getPlay_time(), "time");

        editDialog.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_input_play_time));
        editDialog.setYesOnclickListener(App.getApplicationInstance().getResources().getString(R.string.confirm), s -> {

            if (TextUtils.isEmpty(s)) {
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_input_time_long));
            } else {
                // The typed value is taken as whole seconds.
                playTimeSeconds = Integer.parseInt(s);
                // Clamps short times up. For example, an entry of 4 is saved as 10 seconds, while
                // 25 stays 25.
                if (playTimeSeconds < 10) {
                    playTimeSeconds = 10;
                }
                // Writes to the database before the keyboard call. toggleKeyboard then reloads the
                // list, so the grid shows the new value.
                savePlayTime(playTimeSeconds, data);

                // Passes the content root's first child only to supply a window token. With false
                // the keyboard is toggled, not explicitly shown.
                toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), false);
                editDialog.dismiss();
            }

        });

        editDialog.setNoOnclickListener(App.getApplicationInstance().getResources().getString(R.string.cancel), s -> {

            editDialog.dismiss();
            // An empty dialog value asks for an explicit hide through the window token; anything
            // else toggles the keyboard.
            if (("").equals(s)) {
                toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), true);
            } else {
                toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), false);
            }

        });

        editDialog.show();
    }

    /**
     * 保存播放时间
     * {@param time}
     */
    public void savePlayTime(int time, UpLoadThemeBean SelectBean) {

        if (SelectBean != null) {

            // Converts seconds to a millisecond string. For example, 15 becomes "15000", the same
            // unit as the video duration metadata.
            SelectBean.setPlay_time(time * 1000 + "");
            // Updates the existing row in place, keyed by the bean already loaded from the DAO.
            themeDao.update(SelectBean);
            app.util2.Logger.d("更新播放时间成功");
        }
    }

    /**
     * 键盘显示与影藏切换
     * {@param context}
     *
     * @param state true-隐藏，false-显示
     */
    public final void toggleKeyboard(Context context, View view, boolean state) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The system service may be absent; the reload below still runs in that case.
        if (imm != null) {
            if (state) {
                // Hiding through the given view's window token needs the view to be attached.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {
                // toggleSoftInput flips the current keyboard state: it hides an open keyboard and
                // shows a closed one.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }


        // Every keyboard change also re-queries the database and rebuilds the adapter. Both dialog
        // buttons therefore refresh the grid, including Cancel.
        loadThemeList();

    }


    /**
     * 点击移除
     */
    public void confirmDelete(UpLoadThemeBean clear, LinearLayout clearBtn) {
        // Kept in a field because the deletion is done later by the handler for message 4, which
        // reads it through getSelectedBean.
        selectedBean = clear;

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        builder.setMessage(App.getApplicationInstance().getString(R.string.confirm_is_delete));
        builder.setPositiveButton(App.getApplicationInstance().getResources().getString(R.string.confirm), (dialog, which) -> {
            // Deletion is deferred to the handler's thread by posting message 4. Cancel posts
            // nothing and leaves the row untouched.
            Message message = mHandler.obtainMessage();
            message.what = 4;
            mHandler.sendMessage(message);
        });
        builder.setNegativeButton(App.getApplicationInstance().getResources().getString(R.string.cancel), (dialog, which) -> {
            // 用户取消.
        });

        builder.show();
    }

    /**
     * 点击全部上传
     *
     * @param downloadTitle
     * @param progressBar
     */
    @Override
    public void bindButton(final AnimDownloadProgressButton downloadTitle, LinearLayout progressBar) {

        // Drops any still-queued message 8 from the constructor before the batch flow begins.
        mHandler.removeMessages(8);

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setTitle("警告");
        builder.setMessage("是否覆盖原广告?");
        // "覆盖" sets cover mode, which makes startUpload rewrite the database rows in the current
        // list order before sending.
        builder.setPositiveButton("覆盖", (dialog, which) -> {
            // 用户确认覆盖
            uploadMode = "cover";
            startUpload(downloadTitle, progressBar);

        });
        // Dismissing with "追加" also starts the upload, in add mode. Both buttons upload; they
        // differ only in the "type" field and the database rewrite.
        builder.setNegativeButton("追加", (dialog, which) -> {
            // 用户取消（这里不用处理，点击取消就是追加）
            uploadMode = "add";
            startUpload(downloadTitle, progressBar);
        });
        // 显示弹窗
        builder.show();
    }


    /**
     * 开始上传
     * {@param progressBar}
     * {@param downloadTitle}
     */
    public final void startUpload(AnimDownloadProgressButton downloadTitle, LinearLayout progressBar) {

        // One timestamp in whole seconds, shared by every request in this batch as "current_time".
        long mCurrentMillis = System.currentTimeMillis() / 1000;
        // In cover mode the rows for this display mode are replaced by copies of themeBeans, so
        // the database keeps the on-screen order.
        if ("cover".equals(uploadMode)) {

            onUploadError();
        }

        //视频和html数量计算
        htmlCount = 0;
        videoCount = 0;
        for (UpLoadThemeBean itmes : themeBeans) {
            // An item whose html url ends in "html" counts as HTML even if its video url ends in
            // mp4. The counts start again from 0 for each batch.
            if (itmes.getHtml_url() != null && itmes.getHtml_url().endsWith("html")) {
                htmlCount++;
            } else if (itmes.getVideo_url().endsWith("mp4") || itmes.getVideo_url().endsWith("MP4")) {
                videoCount++;
            }

        }

        // Fires the status request and goes straight on without waiting for its reply.
        requestCheckStatus();
        // The HTML and video counts just computed are read by sendUploadRequest and
        // buildAndSendUpload as "size" and "is_exist_html".
        uploadPendingItems(downloadTitle, progressBar, mCurrentMillis);

    }


    /**
     * Handles one item per call: it posts the metadata for item 0 of themeBeans. The next step is
     * driven from the callbacks through uploadFileBridge and uploadWithTimeBridge.
     */
    public void uploadPendingItems(AnimDownloadProgressButton downloadTitle, LinearLayout progressBar, long mCurrentMillis) {
        app.util2.Logger.d(mCurrentMillis + "当前时间");
        // A blank mode means no choice was made in bindButton's dialog, so nothing is sent and the
        // buttons stay enabled.
        if ("".equals(uploadMode)) {
            return;
        }

        currentButton = downloadTitle;
        // The progress dialog appears only on the first call after construction or after
        // setFirstRun(true), not for every item.
        if (firstRun) {
            firstRun = false;
            progressDialog.show();
        }
        downloadTitle.setEnabled(false);
        progressBar.setEnabled(false);

        // An empty list leaves both buttons disabled and sends nothing.
        if (themeBeans.size() > 0) {

            // A fresh copy on every call. Only its first element is used to build the request.
            pendingBeans = new ArrayList<>();
            pendingBeans.addAll(themeBeans);
            String playTimeStr;
            String videoName;
            String htmlPath;
            String imageName;
            String fileType = "html";

            // Video wins the check here. startUpload's count instead checks HTML first, so the
            // counts and this choice can differ for an item with both paths.
            if (pendingBeans.get(0).getVideo_url().endsWith("mp4") || pendingBeans.get(0).getVideo_url().endsWith("MP4")) {

                // Null when the metadata cannot be read; it is passed on as "time" without falling
                // back to the stored play time.
                playTimeStr = getDuration(pendingBeans.get(0).getVideo_url());
                String name = AppSettings.getInstance().getFilePrefix() + "_" + pendingBeans.get(0).getVideo_url().substring(pendingBeans.get(0).getVideo_url().lastIndexOf("/") + 1);
                videoName = name;
                fileType = "mp4";
                htmlPath = null;
                imageName = null;
            } else {
                if (pendingBeans.get(0).getHtml_url() != null) {
                    // An empty zip name marks a plain page. A non-empty one marks a zipped page,
                    // whose path is handled in the else branch.
                    if ("".equals(pendingBeans.get(0).getZip_name())) {
                        imageName = pendingBeans.get(0).getImg_url().substring(pendingBeans.get(0).getImg_url().lastIndexOf("/") + 1);

                        // An image file named exactly cover.jpg marks a text page: the type
                        // becomes "text" and no image name is sent.
                        if ("cover.jpg".equals(imageName)) {
                            fileType = "text";
                            imageName = null;
                        }
                        String name = AppSettings.getInstance().getFilePrefix() + "_" + pendingBeans.get(0).getHtml_url().substring(pendingBeans.get(0).getHtml_url().lastIndexOf("/") + 1);

                        htmlPath = name;
                    } else {
                        // Splits the HTML path on "/", so an absolute path gives an empty string
                        // at position 0.
                        String[] split = pendingBeans.get(0).getHtml_url().split("/");
                        // Rebuilds the path from the seventh and eighth segments only, for example
                        // "/dir/page.html" when those segments are "dir" and "page.html".
                        String name = File.separator + split[6] + File.separator + split[7];

                        htmlPath = name;
                        fileType = "zip";
                        imageName = null;
                    }

                    // Plain, text and zip pages all send the stored millisecond play time.
                    playTimeStr = pendingBeans.get(0).getPlay_time();
                } else {
                    htmlPath = null;
                    imageName = null;
                    playTimeStr = "";
                }
                videoName = null;
            }
            // The database id is passed as the index string, so the metadata and the later file
            // request both carry the same "index".
            sendUploadRequest(videoName, pendingBeans.get(0).getZip_name(), htmlPath, imageName, mCurrentMillis, String.valueOf(pendingBeans.get(0).getId()),
                    playTimeStr, fileType, pendingBeans.get(0).getJs_name(), pendingBeans.get(0).getProgram_id(), downloadTitle, progressBar);

        }
    }


    /**
     * 发送POST请求上传文件(视频和html/h5).
     */
    public final void buildAndSendUpload(final AnimDownloadProgressButton downloadTitle, LinearLayout progressBar, final long mCurrentMillis) {
        // Builds the batch file upload for item 0 of themeBeans, using the same 360000-second
        // timeouts as the single upload.
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder builder = client.newBuilder();
        builder.connectTimeout(360000, TimeUnit.SECONDS);
        builder.writeTimeout(360000, TimeUnit.SECONDS);
        builder.readTimeout(360000, TimeUnit.SECONDS);
        OkHttpClient specialClient = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

        String postUrl = "";
        // Reads item 0 of themeBeans, not of pendingBeans.
        if (themeBeans.get(0).getVideo_url().endsWith("mp4") || themeBeans.get(0).getVideo_url().endsWith("MP4")) {
            String videoName = themeBeans.get(0).getVideo_url().substring(themeBeans.get(0).getVideo_url().lastIndexOf("/") + 1);
            String fileName = "";
            // Finds the server-side name recorded by sendUploadRequest by dropping everything up
            // to the first underscore. For example, "pre_clip.mp4" matches "clip.mp4". The last
            // match wins; with no match the name stays "".
            for (String str : uploadedPaths) {
                app.util2.Logger.d(str.substring(str.indexOf("_") + 1) + "," + videoName);

                if (str.substring(str.indexOf("_") + 1).equals(videoName)) {
                    fileName = str;
                }
            }
            /**
             * 上传视频
             */
            // 上传视频文件.
            File file = new File(themeBeans.get(0).getVideo_url());
            // The part name is the recorded prefixed name, so the file matches the metadata sent
            // earlier.
            multipartBuilder.addFormDataPart("video", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            String duration = getDuration(themeBeans.get(0).getVideo_url());
            multipartBuilder.addFormDataPart("time", duration != null ? duration : themeBeans.get(0).getPlay_time());
            multipartBuilder.addFormDataPart("sn", App.getApplicationInstance().getSerial());
            multipartBuilder.addFormDataPart("current_time", String.valueOf(mCurrentMillis));
            multipartBuilder.addFormDataPart("type", uploadMode);
            // Tells the server whether this batch also holds HTML items, using the count from
            // startUpload.
            multipartBuilder.addFormDataPart("is_exist_html", String.valueOf(htmlCount > 0 ? true : false));
            multipartBuilder.addFormDataPart("size", videoCount + "");
            multipartBuilder.addFormDataPart("phone", App.getApplicationInstance().getPhone());
            multipartBuilder.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));

            postUrl = ApiUrls.UPLOAD_VIDEO;
        } else {
            if (themeBeans.get(0).getHtml_url() != null) {
                String htmlName = themeBeans.get(0).getHtml_url().substring(themeBeans.get(0).getHtml_url().lastIndexOf("/") + 1);

                // 上传HTML/H5
                String filename = "";

                for (String str : uploadedPaths) {
                    app.util2.Logger.d(str.substring(str.indexOf("_") + 1) + "," + htmlName);
                    if (str.substring(str.indexOf("_") + 1).equals(htmlName)) {
                        filename = str;
                    }
                }

                // Logs the value left from the previous call, before the field is overwritten
                // below.
                app.util2.Logger.d(imagePath + "=压缩后的路径");

                // Stored in a field so getImagePath can hand the latest image path to the other
                // upload classes.
                imagePath = themeBeans.get(0).getImg_url();
                //从路径中截取文件名和后缀
                String imageName = imagePath.substring(imagePath.lastIndexOf("/") + 1);

                // Same split as uploadPendingItems. An empty zip name means a plain or text page;
                // otherwise the zip archive itself is sent.
                if ("".equals(themeBeans.get(0).getZip_name())) {
                    // A page whose image is not cover.jpg goes to UPLOAD_HTML with its image. A
                    // page whose image is cover.jpg is sent alone to UPLOAD_COVER_HTML.
                    if (!"cover.jpg".equals(imageName)) {
                        File html = new File(themeBeans.get(0).getHtml_url());
                        File image = new File(imagePath);

                        RequestBody requestBodyHtml = RequestBody.create(MediaType.parse("application/octet-stream"), html);
                        multipartBuilder.addFormDataPart("img", imageName, RequestBody.create(MediaType.parse("application/octet-stream"), image));
                        // 上传html文件.
                        multipartBuilder.addFormDataPart("html", filename, requestBodyHtml);
                        multipartBuilder.addFormDataPart("isRename", isRename);   //是否重命名
                        multipartBuilder.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                        multipartBuilder.addFormDataPart("type", uploadMode);
                        multipartBuilder.addFormDataPart("size", htmlCount + "");
                        multipartBuilder.addFormDataPart("current_time", String.valueOf(mCurrentMillis));
                        multipartBuilder.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                        multipartBuilder.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
                        // 时间
                        multipartBuilder.addFormDataPart("time", themeBeans.get(0).getPlay_time());

                        postUrl = ApiUrls.UPLOAD_HTML;
                    } else {
                        // The HTML path itself is sent as the "html" part; the cover image is not
                        // attached.
                        String coverName = themeBeans.get(0).getHtml_url();
                        File cover = new File(coverName);

                        // 上传封面.
                        multipartBuilder.addFormDataPart("html", filename, RequestBody.create(MediaType.parse("application/octet-stream"), cover));
                        multipartBuilder.addFormDataPart("isRename", isRename);   //是否重命名
                        multipartBuilder.addFormDataPart("sn", App.getApplicationInstance().getSerial());
                        multipartBuilder.addFormDataPart("type", uploadMode);
                        multipartBuilder.addFormDataPart("size", htmlCount + "");
                        multipartBuilder.addFormDataPart("current_time", String.valueOf(mCurrentMillis));
                        multipartBuilder.addFormDataPart("phone", App.getApplicationInstance().getPhone());
                        multipartBuilder.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));

                        // 时间
                        multipartBuilder.addFormDataPart("time", themeBeans.get(0).getPlay_time());
                        // The cover, HTML and zip branches all report the HTML count as "size".
                        postUrl = ApiUrls.UPLOAD_COVER_HTML;

                    }

                } else {
                    // The archive goes under its own file name without the prefix, and it is not
                    // looked up in uploadedPaths.
                    String zipFileName = themeBeans.get(0).getZip_name().substring(themeBeans.get(0).getZip_name().lastIndexOf("/") + 1);
                    //压缩包
                    File file = new File(themeBeans.get(0).getZip_name());
                    multipartBuilder.addFormDataPart("zip_html", zipFileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
                    multipartBuilder.addFormDataPart("type", uploadMode);
                    multipartBuilder.addFormDataPart("jsFilePath", themeBeans.get(0).getJs_name());
                    multipartBuilder.addFormDataPart("current_time", String.valueOf(mCurrentMillis));
                    multipartBuilder.addFormDataPart("index", String.valueOf(themeBeans.get(0).getId()));
                    // The zip form has no "sn", "phone", "size" or "time" fields; those went with
                    // the metadata request.
                    postUrl = ApiUrls.UPLOAD_ZIP;
                }
            }
        }
        //上传进度回调
        requestBuilder.url(postUrl);
        // AdUploadProgressListener receives both views and the batch timestamp, so it can report
        // progress for the whole batch.
        requestBuilder.post(ProgressHelper.withProgress(multipartBuilder.build(), new AdUploadProgressListener(ThemeUploadPresenter.this, downloadTitle, progressBar, mCurrentMillis)));
        uploadCall = specialClient.newCall(requestBuilder.build());

        // 耗时操作扔到工作线程.
        uploadCall.enqueue(new UploadRequestCallback(ThemeUploadPresenter.this));
    }


    /**
     * Posts one item's metadata as a URL-encoded form to UPLOAD_INFO. It records the server-side
     * name first so buildAndSendUpload can find it. The reply goes to ThemeUploadCallback with the
     * batch timestamp and both views.
     */
    public final void sendUploadRequest(String videoName, String zipName, String htmlPath, String imageName, long myMillis, String
            index, String playTime, String fileType, String jsName, int programId, AnimDownloadProgressButton downloadTitle, LinearLayout progressBar) {

        try {

            OkHttpClient client = new OkHttpClient();


            // Stays null for a type outside the four cases, and then no request is sent.
            FormBody formBody = null;
            switch (fileType) {
                case "mp4":
                    // Recorded before the request is built, so the name is kept even if sending
                    // fails.
                    uploadedPaths.add(videoName);
                    FormBody.Builder mp4Builder = new FormBody.Builder();
                    mp4Builder.add("video", videoName);
                    mp4Builder.add("img", "img");
                    mp4Builder.add("html", "html");
                    mp4Builder.add("sn", App.getApplicationInstance().getSerial());
                    // "size" carries the HTML count for every type, including video.
                    mp4Builder.add("size", htmlCount + "");
                    mp4Builder.add("current_time", String.valueOf(myMillis));
                    mp4Builder.add("phone", App.getApplicationInstance().getPhone());
                    mp4Builder.add("file_type", fileType);
                    mp4Builder.add("js_name", "js");
                    mp4Builder.add("index", index);
                    mp4Builder.add("menu_id", String.valueOf(programId));
                    mp4Builder.add("zip_name", "empty");
                    mp4Builder.add("time", playTime);
                    formBody = mp4Builder.build();
                    break;
                case "html":
                    // The plain-page case sends the image name and the prefixed HTML name. Fields
                    // that do not apply are filled with placeholder words.
                    uploadedPaths.add(htmlPath);
                    FormBody.Builder htmlBuilder = new FormBody.Builder();
                    htmlBuilder.add("video", "video");
                    htmlBuilder.add("img", imageName);
                    htmlBuilder.add("html", htmlPath);
                    htmlBuilder.add("sn", App.getApplicationInstance().getSerial());
                    htmlBuilder.add("size", htmlCount + "");
                    htmlBuilder.add("current_time", String.valueOf(myMillis));
                    htmlBuilder.add("phone", App.getApplicationInstance().getPhone());
                    htmlBuilder.add("file_type", fileType);
                    htmlBuilder.add("index", index);
                    htmlBuilder.add("menu_id", String.valueOf(programId));
                    htmlBuilder.add("js_name", "js");
                    htmlBuilder.add("zip_name", "empty");
                    htmlBuilder.add("time", playTime);
                    formBody = htmlBuilder.build();
                    break;
                case "text":
                    // Text pages send "text" as the image and no real image name. zipName is the
                    // empty string in this case, so the substring yields "".
                    uploadedPaths.add(htmlPath);
                    FormBody.Builder textBuilder = new FormBody.Builder();
                    textBuilder.add("video", "video");
                    textBuilder.add("img", "text");
                    textBuilder.add("html", htmlPath);
                    // Every field set here is sent; "zip_name" is added a second time below as
                    // "empty".
                    textBuilder.add("zip_name", zipName.substring(zipName.lastIndexOf("/") + 1));
                    textBuilder.add("sn", App.getApplicationInstance().getSerial());
                    textBuilder.add("size", htmlCount + "");
                    textBuilder.add("current_time", String.valueOf(myMillis));
                    textBuilder.add("phone", App.getApplicationInstance().getPhone());
                    textBuilder.add("zip_name", "empty");
                    textBuilder.add("file_type", fileType);
                    textBuilder.add("index", index);
                    textBuilder.add("menu_id", String.valueOf(programId));
                    textBuilder.add("js_name", "js");
                    textBuilder.add("time", playTime);
                    formBody = textBuilder.build();
                    break;
                case "zip":
                    // The recorded value is the short path rebuilt from the seventh and eighth
                    // segments, not a prefixed name.
                    uploadedPaths.add(htmlPath);
                    FormBody.Builder zipBuilder = new FormBody.Builder();
                    zipBuilder.add("video", "video");
                    zipBuilder.add("img", "text");
                    zipBuilder.add("html", htmlPath);
                    // Sends just the archive's file name, the part after the last "/".
                    zipBuilder.add("zip_name", zipName.substring(zipName.lastIndexOf("/") + 1));
                    zipBuilder.add("sn", App.getApplicationInstance().getSerial());
                    zipBuilder.add("size", htmlCount + "");
                    zipBuilder.add("current_time", String.valueOf(myMillis));
                    zipBuilder.add("phone", App.getApplicationInstance().getPhone());
                    zipBuilder.add("file_type", fileType);
                    zipBuilder.add("index", index);
                    zipBuilder.add("js_name", jsName);
                    zipBuilder.add("menu_id", String.valueOf(programId));
                    zipBuilder.add("time", playTime);
                    formBody = zipBuilder.build();
                    break;
            }
            // The request goes out only when one of the four cases built a body.
            if (formBody != null) {
                Request request = new Request.Builder()
                        .url(ApiUrls.UPLOAD_INFO)
                        .post(formBody)
                        .build();

                Call call = client.newCall(request);
                // Each call creates a new callback carrying the timestamp and views, so the next
                // step of the batch has the values it needs.
                call.enqueue(new ThemeUploadCallback(ThemeUploadPresenter.this, myMillis, downloadTitle, progressBar));
            }

        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
            // Errors while building or enqueuing report the status and close the progress dialog.
            // Failures after enqueue reach the callback instead.
            requestUploadStatus();
            progressDialog.dismiss();
        }


    }


    /**
     * Checks one device at a time. The asynchronous reply goes to DeviceRegisterCallback with the
     * device being checked.
     */
    public final void requestDeviceCheck(DeviceBean deviceBean) {

        try {

            // Connect and read timeouts are set to 5 seconds each.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(5, TimeUnit.SECONDS);
            builder.readTimeout(5, TimeUnit.SECONDS);

            OkHttpClient client = builder.build();
            FormBody.Builder builder1 = new FormBody.Builder();
            // Only the device number is sent; the user name stays local.
            builder1.add("device_number", deviceBean.getDeviceNumber());

            FormBody formBody = builder1.build();

            Request request = new Request.Builder()
                    .url(ApiUrls.QUERY_DEVICE)
                    .post(formBody)
                    .build();

            Call call = client.newCall(request);
            // Enqueue returns at once, and any network failure is reported to the callback, not to
            // the catch below.
            call.enqueue(new DeviceRegisterCallback(ThemeUploadPresenter.this, deviceBean));

        } catch (Exception e) {
            app.util2.Logger.d("Network error");
            e.printStackTrace();
            // When building the request throws, the head device is dropped and the next one is
            // tried. This recurses until a request is enqueued or the list is empty.
            if (devices.size() > 0) {
                devices.remove(0);
                if (devices.size() > 0) { // check more device.
                    requestDeviceCheck((DeviceBean) devices.get(0));
                }
            }
        }
    }

    @Override
    public void onUploadError() {
        // With an empty list, nothing is deleted or inserted.
        if (themeBeans.size() > 0) {
            //重新设置值
            List<UpLoadThemeBean> themeBeanList = themeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.ProgramId.eq(App.getApplicationInstance().getDisplayMode())).list();
            // Deletes every row of the current display mode in one transaction before reinserting,
            // so no row appears twice.
            themeDao.deleteInTx(themeBeanList);

            List<UpLoadThemeBean> insertBeanList = new ArrayList<>();
            // Copies the fields into new beans in list order. The id is not copied, and every copy
            // gets a fresh create time.
            for (UpLoadThemeBean bean : themeBeans) {
                UpLoadThemeBean uLthemeBean = new UpLoadThemeBean();
                uLthemeBean.setPlay_time(bean.getPlay_time());
                uLthemeBean.setCreate_time(AppSettings.getInstance().getCurrentTime());
                uLthemeBean.setCover_img(bean.getCover_img());
                uLthemeBean.setImg_url(bean.getImg_url());
                uLthemeBean.setVideo_url(bean.getVideo_url());
                uLthemeBean.setProgram_id(bean.getProgram_id());

                uLthemeBean.setIndex(bean.getIndex());
                uLthemeBean.setZip_name(bean.getZip_name());
                uLthemeBean.setHtml_url(bean.getHtml_url());
                uLthemeBean.setJs_name(bean.getJs_name());
                insertBeanList.add(uLthemeBean);
            }
            // Inserts the whole list in one transaction, so the stored order matches the screen
            // order.
            themeDao.insertInTx(insertBeanList);
        }
    }

    @Override
    public void onUploadCancel() {
        // Null before any file upload has started.
        if (uploadCall != null) {
            uploadCall.cancel();
        }
    }

    // ---- 供回调、进度监听和 UploadHandler 使用 ----

    public static List getDevices(ThemeUploadPresenter presenter) {
        // Returns the live list, so changes made by a caller affect this presenter's device queue.
        return presenter.devices;
    }

    public static void checkDevice(ThemeUploadPresenter presenter, DeviceBean deviceBean) {
        // Lets a callback go on to the next device after a failed check.
        presenter.requestDeviceCheck(deviceBean);
    }

    /**
     * 找到设备后记下编号作为 sn
     */
    public static void setSerialNumber(ThemeUploadPresenter presenter, String serialNumber) {
        presenter.serialNumber = serialNumber;
    }

    public static Handler getHandler(ThemeUploadPresenter presenter) {
        return presenter.mHandler;
    }

    /**
     * 单个上传的按钮
     */
    public static AnimDownloadProgressButton getDownloadButton(ThemeUploadPresenter presenter) {
        return presenter.downloadButton;
    }

    /**
     * 全部上传的按钮
     */
    public static AnimDownloadProgressButton getCurrentButton(ThemeUploadPresenter presenter) {
        return presenter.currentButton;
    }

    public static UploadStateListener getListener(ThemeUploadPresenter presenter) {
        return presenter.listener;
    }

    public static LoadingDialog getProgressDialog(ThemeUploadPresenter presenter) {
        return presenter.progressDialog;
    }

    public static void setFirstRun(ThemeUploadPresenter presenter, boolean firstRun) {
        presenter.firstRun = firstRun;
    }

    /**
     * 出错或传完后把上传状态报给设备
     */
    public static void retryUpload(ThemeUploadPresenter presenter) {
        // Sends the upload status for the serial number stored by setSerialNumber.
        presenter.requestUploadStatus();
    }

    public static UpLoadThemeBeanDao getThemeDao(ThemeUploadPresenter presenter) {
        return presenter.themeDao;
    }

    /**
     * 待删除的那一项
     */
    public static UpLoadThemeBean getSelectedBean(ThemeUploadPresenter presenter) {
        return presenter.selectedBean;
    }

    public static void refreshListFromDao(ThemeUploadPresenter presenter) {
        presenter.loadThemeList();
    }

    public static int getUploadIndex(ThemeUploadPresenter presenter) {
        // Starts at 1 and changes only through nextUploadIndex and setUploadIndex.
        return presenter.uploadIndex;
    }

    public static void nextUploadIndex(ThemeUploadPresenter presenter) {
        // Advances the counter by one, for example from 1 to 2.
        presenter.uploadIndex++;
    }

    public static void setUploadIndex(ThemeUploadPresenter presenter, int uploadIndex) {
        presenter.uploadIndex = uploadIndex;
    }

    public static List<UpLoadThemeBean> getThemeBeans(ThemeUploadPresenter presenter) {
        return presenter.themeBeans;
    }

    public static String getIsRename(ThemeUploadPresenter presenter) {
        return presenter.isRename;
    }

    public static String getImagePath(ThemeUploadPresenter presenter) {
        return presenter.imagePath;
    }

    public static Activity getActivity(ThemeUploadPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 设备收到节目信息后传文件
     */
    public static void uploadFileBridge(ThemeUploadPresenter presenter, AnimDownloadProgressButton button, LinearLayout layout, long millis) {
        // Sends item 0's files under the same batch timestamp as its metadata.
        presenter.buildAndSendUpload(button, layout, millis);
    }

    /**
     * 一个传完，接着发下一个的节目信息
     */
    public static void uploadWithTimeBridge(ThemeUploadPresenter presenter, AnimDownloadProgressButton button, LinearLayout layout, long millis) {
        // Starts the metadata step again for whatever is now item 0 of themeBeans, using the same
        // batch timestamp.
        presenter.uploadPendingItems(button, layout, millis);
    }
}
