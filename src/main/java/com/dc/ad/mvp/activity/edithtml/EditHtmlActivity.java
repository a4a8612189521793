/*
 * Runs a WebView editor for an HTML theme and records each user edit as an HtmlChangeBean in
 * `changes`. initData picks the page and baseUrl from the intent's operType, and loadHtml splits
 * the page's index.js into jsonHead, a parsed element list and jsonTail. Page JavaScript calls
 * five bridge objects, which set shared fields (editType, contentType, shapeType,
 * elementWidth/Height, groupId) and then ask the presenter to pick an image. onActivityResult
 * reads those same fields to build a data URI and calls insertHtmlValue, which redraws the page
 * and updates the change list. The save button passes the changes and the index.js pieces to
 * presenter.applyHtmlChanges, while the back key and back icon discard created and temporary
 * files. The static accessors at the end let other classes read and set these fields.
 */
package com.dc.ad.mvp.activity.edithtml;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.html.theme.Base64LoadRunnable;
import app.html.theme.EditHtmlView;
import app.core.base.mvp.screen.edithtml.EditHtmlWebClient;
import app.html.theme.GalleryListTypeToken;
import app.html.theme.HtmlThemeEditor;
import app.html.theme.ReloadWebViewRunnable;
import app.html.theme.SaveImageRunnable;
import app.html.theme.ShowGalleryRunnable;
import app.html.theme.ThemeEditor;
import app.html.theme.UpdateHtmlRunnable;
import app.util.DisplayUtil;
import app.util.FileUtil2;
import app.core.base.util.ImageUtil;
import app.util.StatusBarUtils;
import app.core.base.util.TextFileUtil;
import app.util.WebViewHelper;
import app.util2.Logger;
import c.h.a.i_2;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.GalleryBean;
import com.dc.ad.bean.HtmlBean;
import com.dc.ad.bean.HtmlChangeBean;
import com.dc.ad.bean.TempImgBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.ProgressWebView;
import com.dc.ad.view.gallery.GalleryDialog;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 编辑 html 模板
 */
public class EditHtmlActivity extends BaseActivity implements EditHtmlView {

    /**
     * Page being edited; initData registers the JavaScript bridges and clients on it, and
     * onDestroy detaches and destroys it.
     */
    @BindView(R.id.mWvHtmlInfo)
    public ProgressWebView mWvHtmlInfo;
    /**
     * Save button; its click in onViewClicked starts presenter.applyHtmlChanges.
     */
    @BindView(R.id.mTvOper)
    public TextView mTvOper;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mLlTitleBg)
    public LinearLayout mLlTitleBg;
    /**
     * baseUrl is the directory prefix that relative image paths are joined to; filePath is the
     * latest picked or cropped image, starting as ""; base64Data is the mask with its data-URI
     * prefix removed; htmlDir is the page's directory with a trailing slash; shapeType is one of
     * "rectangle", "roundness", "gallery", "galleryShaped" or "other" in this class.
     */
    public String baseUrl, filePath, base64Data, htmlDir, shapeType;
    /**
     * 本次选取生成的图片文件 退出时删除
     */
    public List<String> tempFiles;
    /**
     * 未保存时删除本次编辑创建的新图片文件
     */
    public List<String> createdFiles;

    /**
     * 当前图集元素ID
     */
    public long elementId;

    /**
     * index.js 中 list 之前和之后的内容
     */
    public String jsonHead, jsonTail;

    /**
     * 相册组件
     */
    public GalleryDialog galleryDialog;

    /**
     * 当前编辑的相册索引
     */
    public int galleryIndex;

    /**
     * Element list parsed from the "list" array of index.js; it stays null when index.js is
     * missing or Gson fails, and loadGalleryItems searches it.
     */
    public ArrayList<HtmlBean> htmlBeans;

    /**
     * 元素宽度
     */
    public int elementWidth;

    /**
     * 元素高度
     */
    public int elementHeight;
    /**
     * Pending edits. Being copy-on-write lets the loops below call remove while iterating, because
     * each iterator walks a snapshot and never throws ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<HtmlChangeBean> changes;
    /**
     * WebView选择图片文件
     */
    public ValueCallback<Uri> uploadCallback;

    /**
     * Set by onShowFileChooser; every path that answers it also clears it, so the WebView receives
     * one answer per request.
     */
    public ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * editType is "img", "text", "gallery" or "galleryShaped" in this class; operType comes from
     * the "oper_type" extra and selects both the page source and where saving navigates.
     */
    public String contentType, groupId, editType, operType;
    /**
     * shouldDeleteDir makes cleanupTempFiles restore index.js; saved keeps created images on exit;
     * addGallery turns every newly recorded change type into "add_gallery".
     */
    public boolean shouldDeleteDir, saved, addGallery;
    /**
     * Per-element image paths reused by ConvertImg; getPathById searches it by element id.
     */
    public List<TempImgBean> tempImages;

    /**
     * 核心调度类
     */
    public ThemeEditor presenter;
    /**
     * Number of list entries parsed from index.js; initData starts it at 1, it is passed to
     * applyHtmlChanges on save, and a failed parse leaves it unchanged.
     */
    public int elementCount;

    /**
     * 还原 缓存目录和创建的文件 临时文件
     */
    public void cleanupTempFiles() {

        // Only after a save of a non-update operation is this flag true; the presenter then
        // restores index.js inside htmlDir.
        if (shouldDeleteDir) {
            presenter.restoreIndexJs(htmlDir);
        }

        // While saved is false, every image written by cropImg in this session is deleted; after a
        // save those files are kept.
        if (!saved && createdFiles.size() > 0) {
            for (String filePath : createdFiles) {
                FileUtil2.deleteFile(filePath);
            }
        }
    }

    /**
     * Returns false when a change with the same id, gallery index and type is already recorded;
     * for example, an existing ("5", 2, "img") makes a second ("5", 2, "img") not new, while ("5",
     * 3, "img") is new.
     */
    public final boolean isNewChange(HtmlChangeBean htmlChangeBean) {

        for (HtmlChangeBean change : changes) {

            if (change.getId().equals(htmlChangeBean.getId()) && change.getIndex() == htmlChangeBean.getIndex()
                    && change.getType().equals(htmlChangeBean.getType())) {

                return false;
            }
        }
        return true;
    }

    /**
     * 保存完成后 清理临时文件并跳转
     */
    @Override
    public void onSaveComplete() {

        // Runs the same cleanup as leaving without saving, but saved is already true, so only
        // index.js restoration and temp-file deletion take effect.
        cleanupTempFiles();
        if (tempFiles.size() > 0) {

            for (String tempFile : tempFiles) {

                FileUtil2.deleteFile(tempFile);
            }
        }

        // Routing: "my_template" and "update" return to TemplateListActivity; "edit" closes
        // HtmlInfoActivity by broadcast and opens ShopInfoActivity; every other operType closes
        // both template lists by broadcast and opens NewUploadActivity.
        if (!operType.equals("my_template") && !operType.equals("update")) {

            if (operType.equals("edit")) {

                Intent intent = new Intent("android.intent.action.close.HtmlInfoActivity");
                App.getApplicationInstance().sendBroadcast(intent);
                navigateTo("/app/ShopInfoActivity", getIntent().getExtras(), false);
            } else {

                Intent intent = new Intent("android.intent.action.close.TemplateListActivity");
                App.getApplicationInstance().sendBroadcast(intent);
                Intent uploadIntent = new Intent("android.intent.action.close.UploadTemplateListActivity");
                App.getApplicationInstance().sendBroadcast(uploadIntent);
                navigateTo("/app/NewUploadActivity", getIntent().getExtras(), true);
            }
        } else {

            navigateTo("/app/TemplateListActivity", getIntent().getExtras(), true);
        }
    }

    /**
     * Closes HtmlInfoActivity by broadcast, then opens NewUploadActivity with the given bundle
     * instead of this activity's extras.
     */
    @Override
    public void restoreState(Bundle bundle) {

        Intent intent = new Intent("android.intent.action.close.HtmlInfoActivity");
        App.getApplicationInstance().sendBroadcast(intent);
        navigateTo("/app/NewUploadActivity", bundle, true);
    }

    /**
     * Returns the first change whose index is the gallery item's id and whose id is the item's pid
     * (its parent element id), or null when none matches.
     */
    public final HtmlChangeBean findChangeFor(GalleryBean galleryBean) {

        for (HtmlChangeBean change : changes) {

            if (change.getIndex() == galleryBean.getId() && change.getId().equals(galleryBean.getPid())) {
                return change;
            }
        }
        return null;
    }

    /**
     * 生成删除图集项的修改记录
     */
    public final HtmlChangeBean createDeleteChange(GalleryBean galleryBean) {

        // Pid and item index are stored so that findChangeFor can later match this record and
        // loadGalleryItems can drop the item.
        HtmlChangeBean change = new HtmlChangeBean();
        change.setType("del_gallery");
        change.setId(galleryBean.getPid());
        change.setHeight(galleryBean.getHeight());
        change.setWidth(galleryBean.getWidth());
        change.setIndex(galleryBean.getId());
        return change;
    }

    /**
     * 动态计算相册下一个ID 此ID从0开始
     *
     * @param galleryBeans 相册数据组
     * @return 最大ID + 1
     */
    public final int nextGalleryId(List<GalleryBean> galleryBeans) {

        // Negative ids are skipped. Example: ids 0, 3 and -1 give max 3 and a result of 4; an
        // empty list or only negative ids gives 0.
        List<Integer> ids = new ArrayList<>();

        for (GalleryBean galleryBean : galleryBeans) {

            if (galleryBean.getId() >= 0) {
                ids.add(galleryBean.getId());
            }
        }
        int size = ids.size();
        if (size > 0) {
            // 选取最大index关联的元素
            int maxIndex = Collections.max(ids);
            return maxIndex + 1;
        } else {
            return 0;
        }
    }

    /**
     * Builds the answer for the array callback: null unless the result is RESULT_OK with an
     * intent. A non-empty filePath replaces the intent's data string with that file's URI, and a
     * non-null data string then replaces any ClipData list with a single URI.
     */
    @TargetApi(21)
    public final void deliverFileChooserResult(int requestCode, int resultCode, Intent intent) {

        if (uploadCallbackArray == null) {
            return;
        }

        Uri[] results = null;

        // Check that the response is a good one
        if (resultCode == Activity.RESULT_OK) {

            if (intent != null) {

                String dataString = intent.getDataString();

                // filePath is "" until an image has been picked or cropped; once set, that file is
                // what the page receives.
                if (!"".equals(filePath)) {
                    dataString = Uri.fromFile(new File(filePath)).toString();
                }

                ClipData clipData = intent.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // Runs after the ClipData loop, so a single data string wins over a multi-item
                // selection.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        uploadCallbackArray.onReceiveValue(results);
        // Cleared so that resetUploadCallbacks cannot answer the same request a second time.
        uploadCallbackArray = null;
    }

    /**
     * webView 文件选择
     */
    public class FileChooserClient extends WebChromeClient {

        // For Android 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {

            // Returning true tells the WebView that the app owns this chooser; the stored callback
            // must later be answered in onActivityResult or by resetUploadCallbacks.
            uploadCallbackArray = filePathCallback;
            presenter.pickImage();
            return true;
        }
    }

    // ==================js 与 java交互===============

    /**
     * 点击图集元素
     */
    public class GalleryJsBridge {

        /**
         * Exposed to page scripts as "gallery". Every call marks the edit as an image edit, but
         * only type "gallery" opens the item list; other types just update the fields.
         */
        @JavascriptInterface
        public void ChangeGallery(String previewWidth, String previewHeight, String index, String id, String type) {

            shapeType = "gallery";
            editType = type;

            contentType = "img";
            if (type.equals("gallery")) {
                loadGalleryItems(id, previewWidth, previewHeight);
            }
        }
    }

    /**
     * 图片编辑 从 index.html中的被重新回调的方法
     */
    public class CropBackgroundJsBridge {

        /**
         * Exposed as "cropBg". The sizes must be integer strings, since Integer.parseInt throws
         * NumberFormatException otherwise.
         */
        @JavascriptInterface
        public void cropBackgroundImg(String id, String base64, String previewWidth, String previewHeight, String type) {

            shapeType = type.equals("galleryShaped") ? "galleryShaped" : "other";
            editType = "img";
            contentType = "img";
            elementWidth = Integer.parseInt(previewWidth);
            elementHeight = Integer.parseInt(previewHeight);
            groupId = id;

            Logger.d("蒙板：" + base64);

            // 去掉 data:image/...;base64, 前缀
            base64Data = base64.substring(base64.indexOf("base64,") + 7);

            // Shaped gallery elements open the item dialog first; any other shape goes straight to
            // picking a background image.
            if (type.equals("galleryShaped")) {// 图集

                editType = "galleryShaped";

                loadGalleryItems(id, previewWidth, previewHeight);
            } else {
                // 背景图
                presenter.pickImage();
            }
        }
    }

    /**
     * 将裁剪后的 base64 图片保存为文件并记录修改
     */
    public class CropImgJsBridge {

        /**
         * Outer activity reference kept as a field on the bridge.
         */
        public final EditHtmlActivity activity = EditHtmlActivity.this;

        @JavascriptInterface
        public void cropImg(String id, String base64, String type) {

            // Each call writes to a new file under htmlDir/dcimage/ named by the current
            // milliseconds, for example "<htmlDir>dcimage/<millis>.png".
            String filePath = htmlDir + "dcimage" + File.separator + System.currentTimeMillis() + ".png";

            // 记录本次创建的文件 未保存时删除
            createdFiles.add(filePath);
            if (type.equals("galleryShaped")) {

                // The runnable only runs later on the UI thread, so the file may still be missing
                // at the exists checks below; in that case the data is also written directly here.
                runOnUiThread(new SaveImageRunnable(this, base64, filePath));

                HtmlChangeBean change = new HtmlChangeBean();
                if (changes.size() > 0) {

                    // Drops earlier changes for this element, and for gallery edits only those in
                    // the same slot, so each element or slot keeps a single latest change.
                    for (HtmlChangeBean htmlChange : changes) {

                        if (editType.equals("gallery") || editType.equals("galleryShaped")) {

                            if (htmlChange.getId().equals(id) && htmlChange.getIndex() == galleryIndex) {
                                changes.remove(htmlChange);
                            }
                        } else {

                            if (htmlChange.getId().equals(id)) {
                                changes.remove(htmlChange);
                            }
                        }
                    }

                    change.setId(id);
                    // The index is only meaningful for gallery edits and is set only for them.
                    if (editType.equals("gallery") || editType.equals("galleryShaped")) {

                        change.setIndex(galleryIndex);
                    }
                    change.setType(addGallery ? "add_gallery" : editType);
                    change.setWidth(String.valueOf(elementWidth));
                    change.setHeight(String.valueOf(elementHeight));
                    File file = new File(filePath);
                    if (!file.exists()) {

                        ImageUtil.saveBase64(base64, filePath);
                    }
                    change.setValue(filePath);
                    changes.add(change);
                } else {

                    // With no earlier changes, the index is set to galleryIndex whatever editType
                    // is.
                    change.setId(id);
                    change.setIndex(galleryIndex);

                    change.setType(addGallery ? "add_gallery" : editType);
                    File file = new File(filePath);
                    if (!file.exists()) {

                        ImageUtil.saveBase64(base64, filePath);
                    }
                    change.setValue(filePath);
                    change.setWidth(String.valueOf(elementWidth));
                    change.setHeight(String.valueOf(elementHeight));
                    changes.add(change);
                }
            } else {// 普通抠图凹图形

                // Plain shapes: the file is always written and the new change is added only if
                // isNewChange finds no equal record; width and height are not recorded here.
                if (changes.size() > 0) {


                    for (HtmlChangeBean htmlChange : changes) {

                        // Unlike the shaped branch, only "gallery" is matched by slot here, so a
                        // "galleryShaped" edit replaces every change with the same id.
                        if (editType.equals("gallery")) {

                            if (htmlChange.getId().equals(id) && htmlChange.getIndex() == galleryIndex) {
                                changes.remove(htmlChange);
                            }
                        } else {

                            if (htmlChange.getId().equals(id)) {
                                changes.remove(htmlChange);
                            }
                        }
                    }

                    HtmlChangeBean change = new HtmlChangeBean();
                    change.setId(id);
                    if (editType.equals("gallery")) {

                        change.setIndex(galleryIndex);
                    }
                    change.setType(addGallery ? "add_gallery" : editType);

                    ImageUtil.saveBase64(base64, filePath);
                    change.setValue(filePath);
                    if (isNewChange(change)) {
                        changes.add(change);
                    }
                } else {

                    HtmlChangeBean change = new HtmlChangeBean();
                    change.setId(id);
                    change.setIndex(galleryIndex);

                    change.setType(addGallery ? "add_gallery" : editType);

                    ImageUtil.saveBase64(base64, filePath);
                    change.setValue(filePath);
                    if (isNewChange(change)) {
                        changes.add(change);
                    }
                }
            }
        }
    }

    /**
     * 文字替换 颜色 背景 都在这里处理
     */
    public class ContentJsBridge {

        /**
         * Exposed as "android". Text opens the edit dialog only when id and fontFamily are both
         * non-null; every other type, including unknown ones, parses the sizes, takes fontFamily
         * as groupId and starts image picking.
         */
        @JavascriptInterface
        public void changeContent(String previewWidth, String previewHeight, String id, String fontFamily, String type) {

            contentType = type;

            switch (type) {

                case "text":// 替换文字

                    editType = "text";

                    if (id != null && fontFamily != null) {
                        presenter.showEditTextDialog(id, fontFamily);
                    }
                    break;
                // "bg" has no break and falls into "roundness", so a background edit also sets
                // shapeType to "roundness"; unknown types leave shapeType as it was.
                case "bg":// 背景颜色

                case "roundness":// 颜色

                    shapeType = "roundness";
                    break;
                case "rectangle":

                    shapeType = "rectangle";
                    break;
            }

            if (!type.equals("text")) {

                editType = "img";
                contentType = "img";
                elementWidth = Integer.parseInt(previewWidth);
                elementHeight = Integer.parseInt(previewHeight);
                groupId = fontFamily;
                presenter.pickImage();
            }
        }
    }

    /**
     * 将图片路径转为 base64 后回传页面
     */
    public class ConvertImgJsBridge {

        /**
         * Outer activity reference kept as a field on the bridge.
         */
        public final EditHtmlActivity activity = EditHtmlActivity.this;

        @JavascriptInterface
        public void ConvertImg(String id, String imgPath, String previewWidth, String previewHeight, String type) {

            String fileUrl = imgPath.substring(imgPath.indexOf("file:///") + 8, imgPath.length() - 2);// sdcard/xxxxxxx/xxxxxx.png

            String[] dirs = fileUrl.split("/");
            for (String dir : dirs) {
                Logger.d(dir);
            }

            String newPath = null;
            // Rebuilds the path under baseUrl: with baseUrl "/sdcard/t/", "sdcard/t/pic/1.png"
            // becomes "/sdcard/t/pic/1.png", and a dcimage path gains an "html/" segment. When the
            // match is only in the file name, newPath stays null.
            if (fileUrl.contains("pic")) {

                if (fileUrl.indexOf("pic") > fileUrl.lastIndexOf("/")) {
                    Logger.d("文件名存在pic");
                } else {
                    newPath = baseUrl + fileUrl.substring(fileUrl.indexOf("pic"));
                }
            } else if (fileUrl.contains("dcimage")) {

                if (dirs[dirs.length - 1].contains("dcimage")) {
                    Logger.d("文件名存在dcimage");
                } else {
                    newPath = baseUrl + "html" + File.separator + fileUrl.substring(fileUrl.indexOf("dcimage"));
                }
            }

            // The first path computed for an id is cached, and later calls for that id reuse it
            // instead of the path the page sends.
            String path = getPathById(id);
            if (path == null) {

                TempImgBean tempImgBean = new TempImgBean();
                tempImgBean.setId(id);
                path = newPath;
                tempImgBean.setPath(path);
                tempImages.add(tempImgBean);
            }
            Logger.d(path);

            // Bridge calls arrive off the UI thread, so the page update is posted with
            // runOnUiThread.
            String base64 = ImageUtil.toBase64(path);

            shapeType = type.equals("galleryShaped") ? "galleryShaped" : "other";
            editType = "img";
            contentType = "img";
            elementWidth = Integer.parseInt(previewWidth);
            elementHeight = Integer.parseInt(previewHeight);
            groupId = id;

            runOnUiThread(new Base64LoadRunnable(this, base64));
        }
    }

    /**
     * Linear search of tempImages; returns null when the list is null or empty or the id is not
     * found.
     */
    public final String getPathById(String id) {

        if (tempImages != null && tempImages.size() > 0) {

            for (TempImgBean tempImgBean : tempImages) {

                if (tempImgBean.getId().equals(id)) {
                    return tempImgBean.getPath();
                }
            }
        }

        return null;
    }

    // =================js 与java 交互==================

    // ============基本属性初始化===================

    public final void resetUploadCallbacks() {

        // Answers any pending callback with null so the page's file input is not left waiting,
        // then clears it.
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }

        if (uploadCallback != null) {

            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * Shows or hides the inherited loadingDialog.
     */
    @Override
    public void setLoading(boolean isLoading) {

        if (isLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {

        // Sets the status bar color as a side effect before returning the layout.
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_edit_html_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // With no intent, pending upload callbacks are answered with null.
        if (intent == null) {
            resetUploadCallbacks();
            return;
        }
        // Checked in order: the crop request, then result code 96 for any request, then the
        // file-pick request. The crop branch stores the returned path in filePath for later use.
        if (requestCode == 69) {// 裁剪结果
            filePath = presenter.cropImage(intent.getData(), elementWidth, elementHeight, contentType, htmlDir, shapeType, base64Data);
        } else if (resultCode == 96) {

            // Hands the intent to i_2.i, then answers the pending callbacks with null.
            i_2.i(intent);
            resetUploadCallbacks();

        } else if (requestCode == 10001) {// 文件选取
            Logger.d("开始转换:" + filePath);
            // A data URI is built only for "galleryShaped" and "other". Suffix matching is
            // case-sensitive, so "a.Png" or a ".gif" file leaves imgData empty.
            if (contentType.equals("img") || contentType.equals("bg")) {// 选取完图片 返回后 interface插入到对应位置

                String imgData = "";
                if (shapeType.equals("galleryShaped") || shapeType.equals("other")) {

                    if (filePath.endsWith("jpg") || filePath.endsWith("JPG")) {

                        imgData = "data:image/jpg;base64," + ImageUtil.toBase64(filePath);
                    } else if (filePath.endsWith("JPEG") || filePath.endsWith("jpeg")) {

                        imgData = "data:image/jpeg;base64," + ImageUtil.toBase64(filePath);
                    } else if (filePath.endsWith("png") || filePath.endsWith("PNG")) {
                        imgData = "data:image/png;base64," + ImageUtil.toBase64(filePath);
                    }
                }


                // Only contentType "img" reaches insertHtmlValue; "bg" just has its callbacks
                // cleared below.
                if (contentType.equals("img")) {
                    if (shapeType.equals("other")) {// 普通多形状

                        // Kept in tempFiles so that leaving the screen deletes it.
                        tempFiles.add(filePath);
                        insertHtmlValue("other", groupId, filePath, imgData);
                    } else if (shapeType.equals("galleryShaped")) {// 图集多形状

                        // The image is already inlined in imgData, so the picked file is deleted
                        // at once.
                        Logger.e("删除异形图集：" + filePath);
                        FileUtil2.deleteFile(filePath);
                        insertHtmlValue("galleryShaped", groupId, filePath, imgData);
                    } else {

                        // Rectangle, roundness and gallery shapes skipped the first conversion, so
                        // imgData is built here instead.
                        tempFiles.add(filePath);
                        if (imgData.equals("")) {

                            if (filePath.endsWith("jpg") || filePath.endsWith("JPG")) {

                                imgData = "data:image/jpg;base64," + ImageUtil.toBase64(filePath);
                            } else if (filePath.endsWith("JPEG") || filePath.endsWith("jpeg")) {

                                imgData = "data:image/jpeg;base64," + ImageUtil.toBase64(filePath);
                            } else if (filePath.endsWith("png") || filePath.endsWith("PNG")) {
                                imgData = "data:image/png;base64," + ImageUtil.toBase64(filePath);
                            }
                        }

                        insertHtmlValue("img", groupId, filePath, imgData);
                    }
                }

                // The page's file input gets null; the image reaches the page through
                // insertHtmlValue instead.
                resetUploadCallbacks();
            } else {

                // Other content types pass the pick result to the WebView: the array callback
                // through deliverFileChooserResult, the single-Uri callback directly.
                if (uploadCallback != null || uploadCallbackArray != null) {

                    Uri result = resultCode != RESULT_OK ? null : intent.getData();
                    if (uploadCallbackArray != null) {
                        deliverFileChooserResult(requestCode, resultCode, intent);
                    } else if (uploadCallback != null) {
                        uploadCallback.onReceiveValue(result);
                        uploadCallback = null;
                    }

                    // Runs when both callbacks were pending: the first pass answers only the array
                    // callback, so this pass answers the single-Uri one.
                    if (uploadCallback != null || uploadCallbackArray != null) {
                        try {
                            intent.getData();
                            Uri retryResult = resultCode != RESULT_OK ? null : intent.getData();
                            if (uploadCallbackArray != null) {
                                deliverFileChooserResult(requestCode, resultCode, intent);
                            } else if (uploadCallback != null) {
                                uploadCallback.onReceiveValue(retryResult);
                                uploadCallback = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mWvHtmlInfo != null) {

            // The WebView is removed from its parent before destroy() so that it is no longer
            // attached to the hierarchy when released.
            ViewGroup parent = (ViewGroup) mWvHtmlInfo.getParent();
            if (parent != null) {
                parent.removeView(mWvHtmlInfo);
            }
            mWvHtmlInfo.destroy();
        }

        // A dialog still showing when the activity goes away would leak its window.
        if (galleryDialog != null && galleryDialog.isShowing()) {

            galleryDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key discards edits just like the back icon and never calls the presenter's
        // save.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 恢复原状 并删除生成的文件 不更新库

            // 还原 缓存目录和创建的文件 临时文件
            cleanupTempFiles();
            if (tempFiles.size() > 0) {

                for (String tempFile : tempFiles) {

                    FileUtil2.deleteFile(tempFile);
                }
            }

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ============基本属性初始化===================

    @Override
    public void onPause() {

        super.onPause();

        Logger.d("onPause");

        // 是否是后台运行
        if (isAppInBackground(this)) {
            Logger.i("前台");

            mWvHtmlInfo.loadUrl("javascript:musicStop()");
        } else {
            Logger.i("后台");
        }
    }

    @Override
    public void onRefresh() {

        // The reload is posted to the UI thread, where WebView calls must run.
        runOnUiThread(new ReloadWebViewRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isAppInBackground(this)) {
            mWvHtmlInfo.loadUrl("javascript:musicPlay()");
        }

        Logger.d("onResume");
    }

    /**
     * Handles the save button and the back icon.
     */
    @OnClick({R.id.mTvOper, R.id.mLlBack})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.mTvOper:

                // 选择了保存并更新
                setLoading(true);

                // themeName stays "" when the intent has no extras.
                String themeName = "";
                if (getIntent().getExtras() != null) {

                    themeName = getIntent().getExtras().getString("theme_name");
                }

                // Set before the save so that later cleanup keeps the created images;
                // shouldDeleteDir becomes true for operations that are not updates, making cleanup
                // restore index.js.
                saved = true;

                shouldDeleteDir = !(operType.equals("update") || operType.equals(ConstantEnum.UPDATE_TEMPLATE.getDesc()));
                presenter.applyHtmlChanges(changes, htmlBeans, jsonHead, jsonTail, htmlDir, mWvHtmlInfo, themeName, editType, elementCount, true);
                break;

            case R.id.mLlBack:// 返回图标

                // 还原 缓存目录和创建的文件 临时文件
                cleanupTempFiles();
                if (tempFiles.size() > 0) {

                    for (String tempFile : tempFiles) {

                        FileUtil2.deleteFile(tempFile);
                    }
                }
                finish();
                break;
        }
    }

    /**
     * 加载编辑页面
     */
    public void loadEditorPage(String htmlPath, String jsonPath) {

        // jsonPath is ignored; everything is derived from the page path.
        loadHtml(htmlPath);
    }

    /**
     * 加载 html 并解析同目录下的 index.js
     */
    public final void loadHtml(String htmlPath) {

        WebViewHelper.getInstance().loadUrl(mWvHtmlInfo, htmlPath);

        htmlDir = htmlPath.substring(7, htmlPath.lastIndexOf("/") + 1);

        if (new File(htmlDir + "index.js").exists()) {

            String allJsonData = TextFileUtil.readText(htmlDir + "index.js");
            allJsonData = allJsonData.trim();

            // Split at the first "\"list\":" (7 characters) and the first ",\"lideng\":null".
            // Example: X{"list":[{"e":1,"lideng":null}],"y":2} gives head X{"list":, list [{"e":1
            // plus "}]" = [{"e":1}], and tail ,"lideng":null}],"y":2}.
            jsonHead = allJsonData.substring(0, allJsonData.indexOf("\"list\":") + 7).trim();
            String jsonBody = allJsonData.substring(allJsonData.indexOf("\"list\":") + 7).trim();
            String listData = jsonBody.substring(0, jsonBody.indexOf(",\"lideng\":null"));
            listData = listData + "}]";

            jsonTail = jsonBody.substring(jsonBody.indexOf(",\"lideng\":null"));

            try {

                // On any failure the exception is only printed, and htmlBeans and elementCount
                // keep their previous values.
                htmlBeans = new Gson().fromJson(listData, new GalleryListTypeToken(this).getType());
                elementCount = htmlBeans.size();
                Logger.d("长度=" + htmlBeans.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将 editor.html 的回调内容 进行 逻辑处理分开处理(可对和接口进行复用) 此方法只关心 逻辑处理
     */
    @Override
    public void insertHtmlValue(String commonType, String id, String fileUrlPath, String imgBase64) {

        // A text edit hides the soft keyboard first.
        if (commonType.equals("text")) {

            hideKeyboard(this);
        }

        // A gallery edit also updates the open dialog's item at galleryIndex, storing the file
        // path in its base64 field with type 2.
        if (editType.equals("gallery")) {// 图集

            GalleryBean galleryBean = new GalleryBean();
            galleryBean.setType(2);
            galleryBean.setId(galleryIndex);
            galleryBean.setBase64(fileUrlPath);
            galleryDialog.updateDataList(galleryBean, 1);
        }

        // 更新画布js
        runOnUiThread(new UpdateHtmlRunnable(this, fileUrlPath, imgBase64, commonType, id));
        // No change is recorded here for "other" and "galleryShaped"; their page update is driven
        // by the base64 data only.
        if (!commonType.equals("other") && !commonType.equals("galleryShaped")) {// 其他形状通过外部base64显示到画布中

            if (changes.size() > 0) {

                // Same deduplication as in cropImg, except that "del_gallery" records for the slot
                // are kept.
                for (HtmlChangeBean htmlChange : changes) {

                    if (editType.equals("gallery")) {

                        if (htmlChange.getId().equals(id) && htmlChange.getIndex() == galleryIndex && !htmlChange.getType().equals("del_gallery")) {
                            changes.remove(htmlChange);// 删除过的不管了
                        }
                    } else {

                        if (htmlChange.getId().equals(id)) {
                            changes.remove(htmlChange);
                        }
                    }
                }
                // 将更新的图片进行替换
                HtmlChangeBean change = new HtmlChangeBean();
                change.setId(id);
                change.setType(editType);

                if (editType.equals("gallery")) {

                    change.setIndex(galleryIndex);
                }

                change.setType(addGallery ? "add_gallery" : editType);
                change.setWidth(String.valueOf(elementWidth));
                change.setHeight(String.valueOf(elementHeight));
                change.setValue(fileUrlPath);

                if (isNewChange(change)) {
                    changes.add(change);
                }
            } else {

                // 将更新的图片进行替换
                HtmlChangeBean change = new HtmlChangeBean();
                // With no earlier changes the index is always set, whatever editType is.
                change.setId(id);
                change.setIndex(galleryIndex);
                change.setType(addGallery ? "add_gallery" : editType);
                change.setValue(fileUrlPath);
                change.setWidth(String.valueOf(elementWidth));
                change.setHeight(String.valueOf(elementHeight));
                if (isNewChange(change)) {
                    changes.add(change);
                }
            }
        }
    }

    /**
     * 组装图集数据 并合并已有的修改后显示
     */
    public final void loadGalleryItems(String id, String previewWidth, String previewHeight) {

        // Long.parseLong throws on a non-numeric id. break leaves only the inner loop, so a later
        // HtmlBean with the same element id overrides an earlier match.
        ArrayList<GalleryBean> galleryBeans = new ArrayList<>();
        HtmlBean.ElementsBean elementsBean = new HtmlBean.ElementsBean();
        for (HtmlBean htmlBean : htmlBeans) {
            for (HtmlBean.ElementsBean elements : htmlBean.getElements()) {
                if (Long.parseLong(id) == elements.getId()) {

                    elementsBean = elements;
                    elementId = elements.getId();
                    break;
                }
            }
        }

        if (elementsBean.getProperties().getChildren().size() > 0) {

            for (HtmlBean.ElementsBean.PropertiesBean.ChildrenBean childrenBean : elementsBean.getProperties().getChildren()) {

                GalleryBean galleryBean = new GalleryBean();
                galleryBean.setId(Integer.parseInt(childrenBean.getIndex()));
                galleryBean.setWidth(previewWidth);
                galleryBean.setHeight(previewHeight);
                galleryBean.setPid(id);

                // A src longer than 100 characters is treated as an inline data URI (type 2, text
                // after the first comma); a shorter one is a relative path, so "pic/1.png" becomes
                // baseUrl + "pic/1.png".
                if (childrenBean.getSrc().length() > 100) {
                    galleryBean.setType(2);
                    galleryBean.setBase64(childrenBean.getSrc().substring(childrenBean.getSrc().indexOf(",") + 1));
                } else {
                    galleryBean.setType(1);
                    galleryBean.setImg(baseUrl + childrenBean.getSrc());
                }
                galleryBeans.add(galleryBean);
            }

            List<GalleryBean> galleryDelItems = new ArrayList<>();
            // Pending changes are overlaid: "del_gallery" marks the item for removal, and any
            // other change replaces its image by the same 100-character rule, using a short value
            // as a path as is.
            if (galleryBeans.size() > 0 && changes.size() > 0) {

                for (GalleryBean galleryBean : galleryBeans) {

                    Logger.d("图集ID:" + galleryBean.getId() + ",类型：" + galleryBean.getType());

                    HtmlChangeBean change = findChangeFor(galleryBean);
                    if (change != null) {

                        if (change.getIndex() == galleryBean.getId() && change.getId().equals(galleryBean.getPid())) {

                            if (change.getType().equals("del_gallery")) {
                                galleryDelItems.add(galleryBean);
                            } else {
                                if (change.getValue().length() > 100) {
                                    galleryBean.setType(2);
                                    galleryBean.setBase64(change.getValue().substring(change.getValue().indexOf(",") + 1));
                                } else {
                                    galleryBean.setType(1);
                                    galleryBean.setImg(change.getValue());
                                }
                            }
                        }
                    }
                }
            }

            if (galleryDelItems.size() > 0) {
                // Removal happens after the loop because galleryBeans is a plain ArrayList, and
                // removing during the for-each would throw ConcurrentModificationException.
                galleryBeans.removeAll(galleryDelItems);
            }
        }

        // Shown on the UI thread because this method is reached from bridge calls.
        runOnUiThread(new ShowGalleryRunnable(this, galleryBeans, id, previewWidth, previewHeight));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mTvOper.setVisibility(View.VISIBLE);
        mTvOper.setText(App.getApplicationInstance().getString(R.string.saves));
        mTvTitle.setText(App.getApplicationInstance().getString(R.string.edit));

        // Every collection and default is set here; the handlers and bridges read these fields,
        // and changes starts empty.
        changes = new CopyOnWriteArrayList<>();
        tempImages = new ArrayList<>();
        tempFiles = new ArrayList<>();
        createdFiles = new ArrayList<>();
        filePath = "";
        contentType = "";
        elementId = 0L;

        galleryIndex = 0;
        elementCount = 1;
        editType = "img";// text or img or gallery
        shouldDeleteDir = false;
        addGallery = false;

        // Disabling the cache makes the WebView reread the edited files from disk instead of
        // showing stale copies.
        mWvHtmlInfo.clearCache(true);
        mWvHtmlInfo.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Routes the page's file inputs to presenter.pickImage through FileChooserClient.
        mWvHtmlInfo.setWebChromeClient(new FileChooserClient());
        // 设置初始缩放为150%
        mWvHtmlInfo.setInitialScale(150);
        // 打开 弹窗
        loadingDialog.show();

        // 初始图片网址
        Bundle args = getIntent().getExtras();
        if (args != null) {
            operType = args.getString("oper_type");// 操作类型
        }

        shapeType = "rectangle";
        // operType must be read before the presenter is created, since it is passed to the
        // constructor.
        presenter = new HtmlThemeEditor(this, this, operType, args);


        String indexUrl = null;
        ThemeBean themeBean;

        // Updates load index.html from the "update_template_url" extra; otherwise baseUrl keeps
        // the theme URL up to the slash before "/html", so "/sdcard/t/html/index.html" gives
        // "/sdcard/t/".
        if (operType.equals("update") || operType.equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) {

            if (args != null) {
                baseUrl = args.getString("update_template_url");
                indexUrl = "file://" + baseUrl + "html" + File.separator + "index.html";
            }
        } else {

            themeBean = presenter.loadTheme(args);
            if (themeBean != null) {

                baseUrl = themeBean.getUrl().substring(0, themeBean.getUrl().indexOf("/html") + 1);
                indexUrl = "file://" + themeBean.getUrl();
            }
        }

        // WebChromViewClient 监听webChromView 的加载进度 webViewClient 监听url加载状态和页面操作
        loadEditorPage(indexUrl, null);
        // The WebViewClient is installed after the load has been started.
        mWvHtmlInfo.setWebViewClient(new EditHtmlWebClient(this));

        // webview 和 js 交互
        mWvHtmlInfo.addJavascriptInterface(new ContentJsBridge(), "android");
        // Page scripts reach the bridges as window.android, gallery, convert, cropBg and endImg.
        mWvHtmlInfo.addJavascriptInterface(new GalleryJsBridge(), "gallery");
        mWvHtmlInfo.addJavascriptInterface(new ConvertImgJsBridge(), "convert");
        // 裁剪编辑异型背景图
        mWvHtmlInfo.addJavascriptInterface(new CropBackgroundJsBridge(), "cropBg");
        // 编辑其他类型图片
        mWvHtmlInfo.addJavascriptInterface(new CropImgJsBridge(), "endImg");


        // measure(0, 0) asks for an unspecified size, so the title bar has a height before layout;
        // the available height is the inherited height minus the navigation bar and the title.
        int bottomVirtualKeyNavigationBarHeight = DisplayUtil.getNavigationBarHeight();
        mLlTitleBg.measure(0, 0);
        int titleHeight = mLlTitleBg.getMeasuredHeight();

        int availableHeight = height - 0 - bottomVirtualKeyNavigationBarHeight - titleHeight;

        // 重新设置 WebView 的大小
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mWvHtmlInfo.getLayoutParams();
        // Taller screens scale a 1920-pixel page to fit. Example: height 2000, navigation bar 80
        // and title 120 give 1800, scale 0.9375, width 1080 becomes 1012, height 1800, and left
        // margin 67/2 = 33.
        if (height > 1920) {

            float scale = availableHeight / 1920.0f;

            params.width = (int) (width * scale);
            params.height = (int) (1920 * scale);

            int leftMargin = (int) (width - (width * scale));

            params.setMargins(leftMargin / 2, 0, 0, 0);
            Log.e("测试应用：", width * scale + "," + (height * scale));
        } else {
            // Otherwise the width shrinks by available/total height; for example, 1700/1920 gives
            // a width of 956 from 1080, and the height fills the parent.
            double ratio = availableHeight / (float) height;
            params.width = (int) (width * ratio);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        mWvHtmlInfo.setLayoutParams(params);
    }

    /**
     * Static accessors that read fields directly, with no extra logic.
     */
    public static CopyOnWriteArrayList<HtmlChangeBean> getChanges(EditHtmlActivity activity) {
        return activity.changes;
    }

    public static String getEditType(EditHtmlActivity activity) {
        return activity.editType;
    }

    public static int getElementCount(EditHtmlActivity activity) {
        return activity.elementCount;
    }

    public static long getElementId(EditHtmlActivity activity) {
        return activity.elementId;
    }

    public static GalleryDialog getGalleryDialog(EditHtmlActivity activity) {
        return activity.galleryDialog;
    }

    public static int getGalleryIndex(EditHtmlActivity activity) {
        return activity.galleryIndex;
    }

    public static ArrayList<HtmlBean> getHtmlBeans(EditHtmlActivity activity) {
        return activity.htmlBeans;
    }

    public static String getHtmlDir(EditHtmlActivity activity) {
        return activity.htmlDir;
    }

    public static String getJsonHead(EditHtmlActivity activity) {
        return activity.jsonHead;
    }

    public static String getJsonTail(EditHtmlActivity activity) {
        return activity.jsonTail;
    }

    public static ThemeEditor getPresenter(EditHtmlActivity activity) {
        return activity.presenter;
    }

    /**
     * Static setters that write fields directly, with no checks.
     */
    public static void setAddGallery(EditHtmlActivity activity, boolean value) {
        activity.addGallery = value;
    }

    public static void setElementHeight(EditHtmlActivity activity, int value) {
        activity.elementHeight = value;
    }

    public static void setElementWidth(EditHtmlActivity activity, int value) {
        activity.elementWidth = value;
    }

    public static void setGalleryDialog(EditHtmlActivity activity, GalleryDialog value) {
        activity.galleryDialog = value;
    }

    public static void setGalleryIndex(EditHtmlActivity activity, int value) {
        activity.galleryIndex = value;
    }

    public static void setGroupId(EditHtmlActivity activity, String value) {
        activity.groupId = value;
    }

    public static void setSaved(EditHtmlActivity activity, boolean value) {
        activity.saved = value;
    }

    public static void setShouldDeleteDir(EditHtmlActivity activity, boolean value) {
        activity.shouldDeleteDir = value;
    }

    /**
     * Static wrappers that delegate to the instance methods of the same name.
     */
    public static HtmlChangeBean createDeleteChange(EditHtmlActivity activity, GalleryBean galleryBean) {
        return activity.createDeleteChange(galleryBean);
    }

    public static boolean isNewChange(EditHtmlActivity activity, HtmlChangeBean htmlChangeBean) {
        return activity.isNewChange(htmlChangeBean);
    }

    public static int nextGalleryId(EditHtmlActivity activity, List<GalleryBean> galleryBeans) {
        return activity.nextGalleryId(galleryBeans);
    }
}
