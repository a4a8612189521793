/*
 * Drives buying and downloading a theme template for an activity, and also implements the
 * WebViewCallback hooks for full-screen state and image picking. A purchase starts in
 * setupDownloadButton; its OkHttp callback posts SaveTemplateTask to the UI thread, which calls
 * startDownload. DownloadUtil2 then reports to TemplateDownloadListener, which stores the theme
 * and queues the thumbnail download. These workers share this object's package-private fields and
 * report back only through handler, and restoreState removes a theme's rows and files by name.
 */
package app.theme.download;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import app.AppConfig;
import app.db.DaoManager;
import app.net.RetrofitClient;
import app.util.FileUtil2;
import app.util.download.DownloadUtil2;
import app.util2.Logger;

import android.support.v7.app.AlertDialog;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DownTemplateBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.AnimDownloadProgressButton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.util.List;

public class ThemeDownloadPresenter implements WebViewCallback {
    Refreshable view;
    /**
     * Returned by canGoBack; written by setFullScreen, and set to true by ProgressHandler once a
     * download has fully finished.
     */
    boolean busy;
    private ThemeBeanDao themeDao;
    UpLoadThemeBeanDao uploadDao;
    Handler handler;
    String userId;
    /**
     * Existing theme row with the template's title, looked up in startDownload; null makes
     * TemplateDownloadListener insert instead of update.
     */
    ThemeBean localTheme;
    AnimDownloadProgressButton downloadButton;
    ThemeStorageImpl themeStorage;
    Activity activity;

    public ThemeDownloadPresenter(Refreshable view, Activity activity) {
        // Bound to the constructing thread's looper, so ProgressHandler runs on that thread; a
        // presenter built on the main thread can therefore update views from there.
        handler = new ProgressHandler(this, Looper.myLooper());
        if (view != null) {
            this.view = view;
        }
        this.themeStorage = new ThemeStorageImpl();
        this.activity = activity;
        this.busy = false;
        this.themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession()
                .getThemeBeanDao();
        this.uploadDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession()
                .getUpLoadThemeBeanDao();
        this.userId = App.getApplicationInstance().prefs.getString("user_id", "");
    }

    @Override
    public boolean canGoBack() {
        return this.busy;
    }

    @Override
    public void setFullScreen(boolean isFullScreen) {
        this.busy = isFullScreen;
    }

    // Opens the system picker for an image; the result arrives in onFileChooserResult
    @Override
    public void release() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 10000);
    }

    /**
     * Reads the template's values from the bundle, where getInt gives 0 for a missing key, and
     * sends the purchase GET request asynchronously.
     */
    @Override
    public void setupDownloadButton(Bundle bundle, AnimDownloadProgressButton downloadButton) {
        try {
            int sceneId = bundle.getInt("id");
            int type = bundle.getInt("type");
            int price = bundle.getInt("price");
            String name = bundle.getString("name");
            String thumbnail = bundle.getString("cover");
            String publishTime = bundle.getString("create_time");
            OkHttpClient client = new OkHttpClient();
            String userId = App.getApplicationInstance().prefs.getString("user_id", "");
            Request.Builder builder = new Request.Builder();
            builder.url("http://shop.example:10009/index.php/shop/purchase?id=" + sceneId + "&type=" + type + "&pageMode=1&expdType=2&price=" + price + "&userid_int=" + userId);
            builder.get();
            // enqueue returns at once. Network failures arrive in
            // TemplateRequestCallback.onFailure; the catch below covers only errors while building
            // or queueing the request.
            client.newCall(builder.build()).enqueue(new TemplateRequestCallback(this, sceneId, thumbnail, name, publishTime, bundle, downloadButton));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    void fetchThemes(String pageMode, String userId) {
        // The scene id travels in the parameter named pageMode; the request runs on the IO
        // scheduler and ThemeSubscriber observes it on the main thread.
        RetrofitClient.getInstance()
                .deleteFile(pageMode, userId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ThemeSubscriber(this));
    }

    /**
     * Rebuilds the template's identity from the bundle to find what a download created: the theme
     * row, the unzipped folder and the upload rows with the same name.
     */
    @Override
    public void restoreState(Bundle bundle) {
        int sceneId = bundle.getInt("id");
        String name = bundle.getString("name");
        String thumbnail = bundle.getString("cover");
        String publishTime = bundle.getString("create_time");
        DownTemplateBean template = new DownTemplateBean();
        template.setSceneid_bigint(String.valueOf(sceneId));
        template.setThumbnail_varchar(AppConfig.thumbnailBaseUrl + thumbnail);
        template.setScenename_varchar(name);
        template.setPublishtime(publishTime);
        template.setDownHtmlUrl(AppConfig.downloadDir + sceneId + "_" + userId);
        ThemeBean theme = themeDao.queryBuilder()
                .where(ThemeBeanDao.Properties.Title.eq(template.getScenename_varchar())).unique();
        List<UpLoadThemeBean> uploads = uploadDao.queryBuilder()
                .where(UpLoadThemeBeanDao.Properties.ThemeName.eq(template.getScenename_varchar()))
                .list();
        if (theme != null)
            themeDao.delete(theme);
        // Files are removed even when no theme row was found, and the upload rows with this name
        // are deleted in one transaction at the end.
        FileUtil2.deleteRecursively(new File(template.getDownHtmlUrl()));
        FileUtil2.deleteRecursively(new File(template.getThumbnail_varchar()));
        Logger.debug("删除：" + template.getDownHtmlUrl() + "成功");
        uploadDao.deleteInTx(uploads);
    }

    /**
     * Runs on the UI thread from SaveTemplateTask. It disables the button, posts message 7 to show
     * the downloading state, then fetches the package zip in the background.
     */
    void startDownload(DownTemplateBean template, final AnimDownloadProgressButton
            downloadButton) {
        downloadButton.setEnabled(false);
        // Stored before message 7 is sent, because ProgressHandler reads presenter.downloadButton
        // when it handles the message.
        this.downloadButton = downloadButton;
        handler.sendEmptyMessage(7);
        this.downloadButton = downloadButton;
        String username = App.getApplicationInstance().prefs.getString("user_name", "");
        String pageMode = App.getApplicationInstance().getServerUrl() + "api/package?id=" +
                template.getSceneid_bigint() + "&user_id=" + userId;
        Logger.debug(pageMode);
        // Looked up now so that TemplateDownloadListener knows, when the zip arrives, whether to
        // update this row or insert a new one.
        localTheme = themeDao.queryBuilder()
                .where(ThemeBeanDao.Properties.Title.eq(template.getScenename_varchar()))
                .unique();
        // Scene 42 and user 7 give 42_7.zip; TemplateDownloadListener builds the same name to
        // unzip the file and delete it.
        String zipName = template.getSceneid_bigint() + "_" + userId + ".zip";
        DownloadUtil2.get().download(
                pageMode,
                AppConfig.downloadDir,
                zipName,
                new TemplateDownloadListener(this, template, zipName, username)
        );
    }

    /**
     * Handles the 10000 request code used by release and passes the picked image URIs, or null, to
     * the WebView's file chooser callback.
     */
    @Override
    public void onFileChooserResult(int requestCode, int resultCode, Intent intent, ValueCallback<Uri[]> mFilePathCallback) {
        if (requestCode == 10000) {
            if (null == mFilePathCallback) {
                return;
            }
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == activity.RESULT_OK) {
                if (intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // A multi-item pick fills results from the clip data; a data string, when
                    // present, replaces them with its single URI.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Also called with null on cancel or missing data, so the pending chooser request
            // still gets an answer.
            mFilePathCallback.onReceiveValue(results);
        }
    }

    /**
     * Shows a yes/no dialog on the activity; yes makes BuyConfirmListener refresh the view, and no
     * only dismisses the dialog.
     */
    void showWarning(String content) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(App.getApplicationInstance().getString(R.string.warm_prompt));
        alertDialog.setMessage(content);
        alertDialog.setPositiveButton(App.getApplicationInstance().getString(R.string.yes),
                new BuyConfirmListener(this));
        alertDialog.setNegativeButton(App.getApplicationInstance().getString(R.string.no),
                new CancelClickListener(this));
        alertDialog.show();
    }
}
