/*
 * Handles the editing of an H5 theme: it reads name, play time and ids from a Bundle, starts image
 * picking, cropping and text dialogs, and passes edits back to the EditHtmlView listener.
 * applyHtmlChanges hands the work to a ThemeSaveTask on the app executor. saveThemeFiles then
 * either updates editingTheme in the database and signals mHandler with message 11, or builds a
 * new UpLoadThemeBean and stores it through ThemeSaver. The mode string decides which folders are
 * zipped, which state code is written and where script text goes. bindMenu, updatePlayMenu and
 * copyAndUpload chain together to zip a saved theme for a play menu.
 */
package app.html.theme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.AppConfig;
import app.db.DaoManager;
import app.util.AppSettings;
import app.util.DownloadStorage;
import app.util.FileUtil;
import app.util.FileUtil2;
import app.util.LogUtil;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.HtmlBean;
import com.dc.ad.bean.HtmlChangeBean;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.PlayMenuBeanDao;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.EditDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A-H5编辑时操作
 */

public class HtmlThemeEditor implements ThemeEditor {
    /**
     * Receives text edits, loading state and the upload bundle; it is assigned only when the
     * constructor gets a non-null listener.
     */
    public EditHtmlView listener;
    /**
     * Play time in whole seconds from the bundle's play_time. It stays 0 when that key is absent,
     * which makes applyChildren's per-page share 0.
     */
    public int playTimeSeconds;
    /**
     * Play time in milliseconds as a string: play_time 15 gives "15000". applyChildren may
     * overwrite it with a recomputed total, and every saved theme copies it.
     */
    public String mPlayTime;
    /**
     * Play menu id, -1 until bindMenu resolves one. upload sends it as meun_id and also as the
     * display mode.
     */
    public int menuId;
    /**
     * Set only by applyHtmlChanges. bindMenu builds a new menu's name from it, so applyHtmlChanges
     * must run first.
     */
    public String htmlThemeName;
    /**
     * Set by loadTheme from the id argument and written as the pid of saved themes. It stays 0 if
     * loadTheme is never called.
     */
    public int themeId;
    public Activity activity;
    public ThemeBeanDao themeDao;
    public String coverImageName;
    public List<String> pathList;
    /**
     * Id from the constructor bundle. updatePlayMenu matches saved themes by this pid, not by
     * themeId.
     */
    public int bundleId;
    public UpLoadThemeBeanDao uploadThemeDao;
    public ThemeSaver uploader;
    /**
     * Every save path calls equals on this, so it must be non-null. Values checked here are add,
     * edit, update, my_template and the update-template enum description.
     */
    public String mode;
    /**
     * When this is set and the mode is an update, saveThemeFiles edits this record in place
     * instead of inserting newTheme.
     */
    public UpLoadThemeBean editingTheme;
    public UpLoadThemeBean newTheme;
    public String mName;
    public WebView webView;
    public String updateId;
    /**
     * Bound to the looper of the thread that builds the editor, so posts made from background
     * saves run on that thread.
     */
    public Handler mHandler = new SaveResultHandler(this,Looper.myLooper());

    /**
     * The bundle must be non-null. Every key is optional, and a missing key leaves its field at
     * the default, except play time, which falls back to AppConfig.defaultPlayTime.
     */
    public HtmlThemeEditor(EditHtmlView listener, Activity activity, String mode, Bundle bundle) {
        if (listener != null) {
            this.listener = listener;
        }
        this.mode = mode;
        if (bundle.containsKey("update_id")) {
            updateId = bundle.getString("update_id");
        }
        if (bundle.containsKey("theme_name")) {
            mName = bundle.getString("theme_name");
        }
        if (bundle.containsKey("play_time")) {
            playTimeSeconds = bundle.getInt("play_time");
            mPlayTime = String.valueOf(playTimeSeconds * 1000);
        } else {
            mPlayTime = AppConfig.defaultPlayTime;
        }
        if (bundle.containsKey("id")) {
            bundleId = bundle.getInt("id");
        }
        menuId = -1;
        pathList = new ArrayList<String>();
        uploader = new ThemeSaver();
        this.activity = activity;
        // Both DAOs come from the shared DaoManager session built on the application instance, not
        // on the activity.
        themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();
        uploadThemeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
    }

    /**
     * Hands control back to the listener with an upload request bundle. menuId should already be
     * resolved by bindMenu; otherwise -1 is sent and stored as the display mode. The key is
     * spelled meun_id, and any reader must use that exact spelling.
     */
    public final void upload() {
        Bundle bd = new Bundle();
        bd.putString("oper_type", "upload");
        bd.putString("device_number", "");
        bd.putInt("meun_id", menuId);
        App.getApplicationInstance().setDisplayMode(menuId);
        listener.restoreState(bd);
    }

    /**
     * Puts index_backup.js back as index.js. When both files exist, the current index.js is
     * deleted first and the backup is then renamed; when there is no backup, nothing changes. path
     * is concatenated directly, so it needs a trailing separator, and failures are only printed.
     */
    @Override
    public void restoreIndexJs(String path) {
        try {
            File noNameDir = new File(path + "index.js");
            if (noNameDir.exists() && new File(path + "index_backup.js").exists()) {
                FileUtil2.deleteFile(path + "index.js");
            }
            File uiIndexDir = new File(path + "index_backup.js");
            if (uiIndexDir.exists()) {
                FileUtil2.renameFile(path + "index_backup.js", path + "index.js");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records id and theme_name, then looks the theme up by a title equal to that name. greenDAO's
     * unique() returns null when no row matches and throws when several rows share the title.
     */
    @Override
    public ThemeBean loadTheme(Bundle args) {
        themeId = args.getInt("id");
        mName = args.getString("theme_name");
        return themeDao.queryBuilder().where(ThemeBeanDao.Properties.Title.eq(mName)).unique();
    }

    /**
     * Opens a chooser for any openable image. The picked Uri comes back through the activity's
     * onActivityResult under request code 69.
     */
    @Override
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.activity.startActivityForResult(Intent.createChooser(intent, App.getApplicationInstance().getString(R.string.image_chooser)), 69);
    }

    /**
     * The return value is the destination path built here, handed back once the crop request has
     * been set up and started with request code 10001.
     */
    @Override
    public String cropImage(Uri sourceUri, int width, int height, String opeType, String path, String shape, String cropTag) {
        File file;
        // The bg and img types write into path's dcimage folder, so path needs a trailing
        // separator; saveThemeFiles deletes mPath's dcimage folder in every mode except update.
        // Any other type writes into the public external directory named by
        // AppConfig.publicDirName.
        if (opeType.equals("bg") || opeType.equals("img")) {
            file = new File(path + "dcimage");
        } else {
            file = Environment.getExternalStoragePublicDirectory(AppConfig.publicDirName);
        }
        // A failed mkdirs is not reported; only success is logged.
        if (!file.exists()) {
            if (file.mkdirs()) {
                Logger.d("创建成功");
            }
        }
        File cropFile;
        // The file is named from the current time in milliseconds plus .png.
        cropFile = new File(file, System.currentTimeMillis() + ".png");
        String PHOTO_URL = cropFile.getAbsolutePath();
        Uri destinationUri = Uri.fromFile(cropFile);
        c.h.a.i_2 uCrop = c.h.a.i_2.d(sourceUri, destinationUri);
        c.h.a.i_2.a_2 options = new c.h.a.i_2.a_2();
        options.Ud(90);
        options.q(1, 2, 3);

        options.setShowCropFrame(false);
        options.Wd(App.getApplicationInstance().getResources().getColor(R.color.white));
        options.Vd(android.support.v4.content.ContextCompat.getColor(App.getApplicationInstance(), R.color.app_color));
        options.setStatusBarColor(android.support.v4.content.ContextCompat.getColor(App.getApplicationInstance(), R.color.app_color));

        options.Va(false);

        // The shapes roundness, other and galleryShaped all get the same three settings, with
        // cropTag passed on. Any other shape keeps only the options set above.
        if (shape.equals("roundness")) {
            options.setCircleDimmedLayer(true);
            options.setShowCropFrame(false);
            options.mb(cropTag);
        } else if (shape.equals("other") || shape.equals("galleryShaped")) {
            options.setCircleDimmedLayer(true);
            options.setShowCropFrame(false);
            options.mb(cropTag);
        }

        uCrop.a(options);
        // A size is applied only when width and height are both positive; zero or a negative value
        // on either side leaves it unset.
        if (width > 0 && height > 0) {
            uCrop.v(width, height);
        }
        uCrop.b(activity, 10001);
        return PHOTO_URL;
    }

    @Override
    public void showEditTextDialog(String richHtml, String dataTag) {
        EditDialog editDialog = new EditDialog(activity, richHtml, "text");
        editDialog.setTitle(App.getApplicationInstance().getResources().getString(R.string.please_input_change_text_content));
        // Confirming with text writes it into the element tagged dataTag via insertHtmlValue as
        // type text, then closes the dialog. Empty text only logs the prompt string and keeps the
        // dialog open.
        editDialog.setYesOnclickListener(App.getApplicationInstance().getResources().getString(R.string.confirm), inputText -> {
            if (!TextUtils.isEmpty(inputText)) {
                listener.insertHtmlValue("text", dataTag, inputText, null);
                editDialog.dismiss();
                // The keyboard toggle acts on the first child of the activity's content view.
                FileUtil2.toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), false);
            } else {
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources().getString(R.string.please_input_change_text_content));
            }
        });
        // Cancel always dismisses the dialog. The keyboard toggle flag is true only when the input
        // is empty.
        editDialog.setNoOnclickListener(App.getApplicationInstance().getResources().getString(R.string.cancel), inputText -> {
            editDialog.dismiss();
            if ("".equals(inputText)) {
                FileUtil2.toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), true);
            } else {
                FileUtil2.toggleKeyboard(activity, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), false);
            }
        });
        editDialog.show();
    }

    /**
     * Stores name and webView for later access, then hands all arguments plus two new empty child
     * lists to ThemeSaveTask on the shared executor, and returns without waiting. The catch covers
     * only logging, setup and submission; if any of them fails, it switches loading off.
     */
    @Override
    public void applyHtmlChanges(List<HtmlChangeBean> list, ArrayList<HtmlBean> htmlBeans, String fileName, String path, String mPath, WebView webView, String name, String childName, int pageTotal, boolean isTimeChange) {
        try {
            Logger.d("进来了");
            if (list.size() > 0) {
                for (HtmlChangeBean change : list) {
                    Logger.d(change.getId() + "," + change.getType() + "," + change.getValue());
                }
            }

            htmlThemeName = name;
            this.webView = webView;

            ArrayList<HtmlBean.ElementsBean.PropertiesBean.ChildrenBean> addChildren = new ArrayList<>();
            ArrayList<HtmlBean.ElementsBean.PropertiesBean.ChildrenBean> delChildren = new ArrayList<>();
            App.getExecutor().execute(new ThemeSaveTask(this,htmlBeans,list,childName,isTimeChange,addChildren,delChildren,mPath,fileName,path,name,pageTotal));
        } catch (Exception e) {
            e.printStackTrace();
            listener.setLoading(false);
        }
    }

    /**
     * Zips folders when the mode needs a package, then updates editingTheme or inserts a new
     * record. newfilenames is AppConfig.tempDir + fileName + ".zip", so fileName t1 gives tempDir
     * followed by t1.zip.
     */
    public final void saveThemeFiles(String fileName, String path, String mPath, String name, int pageTotal) {
        String newfilenames = AppConfig.tempDir + fileName + ".zip";
        if (mode.equals("add") || mode.equals(ConstantEnum.UPDATE_TEMPLATE.getDesc()) || mode.equals("my_template")) {
            // Only the js, pic, syspic, html and css folders under path go into the zip, each
            // given with a trailing separator.
            String[] fileNameArray = {path + "js" + File.separator, path + "pic" + File.separator, path + "syspic" + File.separator, path + "html" + File.separator, path + "css" + File.separator};
            try {
                DownloadStorage.ensureDirectory(new File(AppConfig.tempDir));
                FileUtil.zipFiles(fileNameArray, newfilenames, true);
            } catch (Exception e) {
                e.printStackTrace();
                // A zip failure switches loading off on the handler's thread and returns before
                // any database write.
                mHandler.post(() -> listener.setLoading(false));
                return;
            }
        }

        // The cover name comes from the current file key, and both branches below store the same
        // cover path.
        coverImageName = AppSettings.getInstance().getFileKey() + ".png";
        /**
         * update:编辑模式需保存预设图片
         */
        if (!mode.equals("update")) {
            FileUtil2.deleteRecursively(new File(mPath + "dcimage"));
        }

        // The update branch needs all three conditions: an editingTheme, update or update-template
        // mode, and a non-null cover path. If any one fails, a new record is inserted, even in
        // update mode.
        if (editingTheme != null && (mode.equals("update") || mode.equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) && editingTheme.getCover_img() != null) {
            // The old cover file is deleted only when its path ends in png, and its path is then
            // replaced by the new cover.
            if (editingTheme.getCover_img().endsWith("png")) {
                FileUtil2.deleteFile(editingTheme.getCover_img());
            }
            editingTheme.setType(ConstantEnum.TYPE_H5.getDesc());
            editingTheme.setTheme_name(name);
            editingTheme.setVideo_url("");
            editingTheme.setPid(String.valueOf(themeId));
            editingTheme.setImg_url("");
            // In this branch the mode is update or the update-template description. So update
            // gives state 3, and update-template gives 2 unless that description equals edit,
            // my_template or update.
            if (mode.equals("edit") || mode.equals("my_template") || mode.equals("update")) {
                editingTheme.setState("3");
            } else {
                editingTheme.setState("2");
            }
            editingTheme.setPlay_time(mPlayTime);
            editingTheme.setCover_img(AppConfig.coverImageDir + coverImageName);
            editingTheme.setCreate_time(AppSettings.getInstance().getCurrentTime());
            editingTheme.setPage_number(String.valueOf(pageTotal));
            // Template updates delete the old zip and point js_name, html_url and zip_name at the
            // new one. js_name is cut at the first dot anywhere in the path, so /t/a1.zip gives
            // /t/a1.
            if (mode.equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) {
                FileUtil2.deleteFile(editingTheme.getZip_name());
                editingTheme.setJs_name(newfilenames.substring(0, newfilenames.indexOf(".")));
                editingTheme.setHtml_url(newfilenames);
                editingTheme.setZip_name(newfilenames);
            }
            uploadThemeDao.update(editingTheme);
            // The update path reports through message 11 on mHandler, while the insert path
            // reports through InsertResultCallback.
            mHandler.sendEmptyMessage(11);
            Logger.d("更新成功");
        } else {
            newTheme = new UpLoadThemeBean();
            newTheme.setVideo_url("");
            newTheme.setJs_name(path + "html");
            newTheme.setImg_url("");
            newTheme.setPlay_time(mPlayTime);
            newTheme.setCreate_time(AppSettings.getInstance().getCurrentTime());
            newTheme.setCover_img(AppConfig.coverImageDir + coverImageName);
            newTheme.setPid(String.valueOf(themeId));
            newTheme.setTheme_name(name);
            newTheme.setType(ConstantEnum.TYPE_H5.getDesc());
            newTheme.setPage_number(String.valueOf(pageTotal));
            // edit and my_template keep the unzipped folder path as html_url, with no zip and
            // state 3, and set the display mode to -1 before program_id is read from it below.
            // Other modes point both zip_name and html_url at the zip, with state 2.
            if (mode.equals("edit") || mode.equals("my_template")) {
                newTheme.setHtml_url(path);
                newTheme.setZip_name(null);
                newTheme.setState("3");
                App.getApplicationInstance().setDisplayMode(-1);
            } else {
                newTheme.setZip_name(newfilenames);
                newTheme.setHtml_url(newfilenames);
                newTheme.setState("2");
            }
            Logger.d("插入成功" + App.getApplicationInstance().getDisplayMode() + "," + newTheme.getState());
            newTheme.setProgram_id(App.getApplicationInstance().getDisplayMode());
            newTheme.setIndex(1);

            // Insertion goes through ThemeSaver, and the callback carries fileName, name, path and
            // pageTotal for the follow-up work.
            uploader.saveTheme(newTheme, new InsertResultCallback(this, fileName, name, path, pageTotal));
        }
    }

    /**
     * Writes the regenerated script text newJsStr. Update-template mode first copies the five
     * folders from path to mPath, then writes into mPath's html entry; a failure in any copy skips
     * the remaining steps and is only printed. Every other mode writes into addTheme's js_name, so
     * addTheme must be non-null there; for a newly built theme, that value is path + html.
     */
    public final void copyThemeFiles(String path, String mPath, String writeFlag, String newJsStr, UpLoadThemeBean addTheme) {
        if (mode.equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) {
            try {
                FileUtil2.copyDirectory(path + "js", mPath + "js");
                FileUtil2.copyDirectory(path + "pic", mPath + "pic");
                FileUtil2.copyDirectory(path + "syspic", mPath + "syspic");
                FileUtil2.copyDirectory(path + "html", mPath + "html");
                FileUtil2.copyDirectory(path + "css", mPath + "css");
                FileUtil2.writeFileContent(mPath + "html", newJsStr, writeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode.equals("add") || mode.equals("my_template")) {
            FileUtil2.writeFileContent(addTheme.getJs_name(), newJsStr, writeFlag);
        } else {
            FileUtil2.writeFileContent(addTheme.getJs_name(), newJsStr, writeFlag);
        }
    }

    /**
     * Linear search for a child with an equal index and the same pid; an empty list gives false.
     * index is compared with equals and must be non-null on list items, while pid is compared with
     * ==.
     */
    public final boolean containChildren(ArrayList<HtmlBean.ElementsBean.PropertiesBean.ChildrenBean> children, HtmlBean.ElementsBean.PropertiesBean.ChildrenBean child) {
        for (HtmlBean.ElementsBean.PropertiesBean.ChildrenBean item : children) {
            if (item.getIndex().equals(child.getIndex()) && item.getPid() == child.getPid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves menuId, then continues into updatePlayMenu. With no bean, it inserts a new enabled
     * type-1 menu named from htmlThemeName plus the settings suffix, so Spring with suffix 3 gives
     * Spring(3). It then reads that menu back by name to learn its generated id.
     */
    public final void bindMenu(UpLoadThemeBeanDao uploadThemeDao, PlayMenuBean bean) {
        PlayMenuBeanDao mPlayMenuBeanDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getPlayMenuBeanDao();
        if (bean == null) {
            String newName = htmlThemeName + "(" + AppSettings.getInstance().getNameSuffix() + ")";
            PlayMenuBean programMenu = new PlayMenuBean();
            programMenu.setMenu_name(newName);
            programMenu.setType(1);
            programMenu.setCreate_time(String.valueOf(AppSettings.getInstance().getCurrentTime()));
            programMenu.setUsername(App.getApplicationInstance().prefs.getString("user_name", ""));
            programMenu.setStatus(true);
            mPlayMenuBeanDao.insert(programMenu);
            // greenDAO's unique() throws if more than one menu carries this exact name.
            PlayMenuBean meunBean = mPlayMenuBeanDao.queryBuilder().where(PlayMenuBeanDao.Properties.MenuName.eq(newName)).unique();
            menuId = meunBean.getId().intValue();
        } else {
            menuId = bean.getId().intValue();
        }
        updatePlayMenu(uploadThemeDao);
    }


    /**
     * Picks the last of the state-3 themes whose pid equals bundleId. The query has no ordering,
     * so last means last in the order the database returns. With no match, null is passed and
     * copyAndUpload does nothing.
     */
    public final void updatePlayMenu(UpLoadThemeBeanDao uploadThemeDao) {
        Logger.d("主题名称：" + htmlThemeName + ",id=" + themeId);
        List<UpLoadThemeBean> uploadList = uploadThemeDao.queryBuilder().where(UpLoadThemeBeanDao.Properties.Pid.eq(bundleId), UpLoadThemeBeanDao.Properties.State.eq("3")).list();
        UpLoadThemeBean uploadTheme = null;
        if (uploadList.size() > 0) {
            uploadTheme = uploadList.get(uploadList.size() - 1);
        }
        copyAndUpload(uploadTheme);
    }

    /**
     * Repackages a saved theme folder as a new zip and saves it as a state-5 record under menuId;
     * a null item does nothing.
     */
    public final void copyAndUpload(UpLoadThemeBean item) {
        if (item != null) {
            // Takes the last path segment of html_url; split drops trailing empty strings, so
            // /x/abc_12_34/ gives abc_12_34. A name containing an underscore is cut to its last
            // two parts, here 12_34, and the file key is then put in front.
            String newName = item.getHtml_url().split("/")[item.getHtml_url().split("/").length - 1];
            if (newName.contains("_")) {
                newName = newName.split("_")[newName.split("_").length - 2] + "_" + newName.split("_")[newName.split("_").length - 1];
            }
            String newfilenames = AppSettings.getInstance().getFileKey() + "_" + newName;
            String fileName = AppConfig.tempDir + newfilenames + ".zip";
            // html_url is used as a folder path here and must end with a separator for these
            // concatenations to work.
            String[] fileNames = {item.getHtml_url() + "js" + File.separator, item.getHtml_url() + "pic" + File.separator, item.getHtml_url() + "syspic" + File.separator, item.getHtml_url() + "html" + File.separator, item.getHtml_url() + "css" + File.separator};
            try {
                DownloadStorage.ensureDirectory(new File(AppConfig.tempDir));
                FileUtil.zipFiles(fileNames, fileName, true);
            } catch (Exception e) {
                e.printStackTrace();
                // A zip failure switches loading off on the handler's thread and returns before
                // anything is saved.
                mHandler.post(() -> listener.setLoading(false));
                return;
            }

            // The copy keeps the source's script name, play time, cover, pid, name and page count,
            // but points both zip_name and html_url at the new zip.
            UpLoadThemeBean theme = new UpLoadThemeBean();
            theme.setVideo_url("");
            theme.setJs_name(item.getJs_name());
            theme.setImg_url("");
            Logger.e("播放时间：" + item.getPlay_time());
            theme.setPlay_time(item.getPlay_time());
            theme.setCover_img(item.getCover_img());
            theme.setCreate_time(AppSettings.getInstance().getCurrentTime());
            theme.setPid(item.getPid());
            theme.setTheme_name(item.getTheme_name());
            theme.setIndex(1);
            theme.setPage_number(item.getPage_number());
            theme.setProgram_id(menuId);
            theme.setZip_name(fileName);
            theme.setHtml_url(fileName);
            theme.setType(ConstantEnum.TYPE_H5.getDesc());
            theme.setState("5");
            uploader.saveTheme(theme, new QuerySuccessCallback(this));

        }
    }

    /**
     * Returns the first change whose id string equals the element id as text, or null if none
     * does; with duplicate ids, only the first one counts.
     */
    public final HtmlChangeBean findHtmlChange(List<HtmlChangeBean> noNameHtmlChanges, HtmlBean.ElementsBean element) {
        for (HtmlChangeBean change : noNameHtmlChanges) {
            if (String.valueOf(element.getId()).equals(change.getId())) {
                return change;
            }
        }
        return null;
    }


    // "add"/"del" change the children of every element; "normal" recalculates the total play time
    public final void applyChildren(ArrayList<HtmlBean> htmlBeans, ArrayList<HtmlBean.ElementsBean.PropertiesBean.ChildrenBean> uiChildren, String type) {
        // Elements whose children list is null are skipped for every type, and any type other than
        // add, del or normal changes nothing. removeAll drops every child that equals an entry in
        // uiChildren.
        ArrayList<Integer> pageIntervalTime = new ArrayList<>();
        boolean isCal = false;
        if (type.equals("normal")) {
            isCal = true;
            pageIntervalTime = new ArrayList<>();
        }
        for (HtmlBean html : htmlBeans) {
            for (HtmlBean.ElementsBean element : html.getElements()) {
                if (element.getProperties().getChildren() != null) {
                    if ("add".equals(type)) {
                        element.getProperties().getChildren().addAll(uiChildren);
                    } else if ("del".equals(type)) {
                        element.getProperties().getChildren().removeAll(uiChildren);
                    } else if (isCal) {
                        // Each element with children adds its child count times its interval, so 4
                        // children at interval 2000 add 8000.
                        pageIntervalTime.add(element.getProperties().getChildren().size() * element.getProperties().getInterval());
                    }
                }
            }
        }
        // If no element had children, mPlayTime keeps its previous value.
        if (isCal && pageIntervalTime.size() > 0) {
            int sum = 0;
            for (Integer interval : pageIntervalTime) {
                sum += interval;
            }
            Logger.d("总数量：" + sum + ",总页数：" + htmlBeans.size());
            mPlayTime = String.valueOf(sum);
            // This compares a count of elements, not pages. When it is below the page count, each
            // element short gets playTimeSeconds split evenly across pages in whole seconds. For 3
            // pages, 30 s, one entry and sum 8000, that gives 2 * 10000 + 8000 = 28000. With 10 s
            // over 3 pages, the share truncates to 3000.
            if (pageIntervalTime.size() < htmlBeans.size()) {
                int beige = htmlBeans.size() - pageIntervalTime.size();
                mPlayTime = String.valueOf(beige * (playTimeSeconds / htmlBeans.size() * 1000) + sum);
            }
            Logger.d("总时间：" + mPlayTime);
        }
    }

    /**
     * These static pass-throughs expose a given editor's fields and helpers. They add no logic and
     * return live references, not copies.
     */
    public static EditHtmlView getListener(HtmlThemeEditor editor) {
        return editor.listener;
    }

    public static Activity getActivity(HtmlThemeEditor editor) {
        return editor.activity;
    }

    public static String getMode(HtmlThemeEditor editor) {
        return editor.mode;
    }

    public static Handler getHandler(HtmlThemeEditor editor) {
        return editor.mHandler;
    }

    public static WebView getWebView(HtmlThemeEditor editor) {
        return editor.webView;
    }

    public static String getCoverImageName(HtmlThemeEditor editor) {
        return editor.coverImageName;
    }

    public static String getHtmlThemeName(HtmlThemeEditor editor) {
        return editor.htmlThemeName;
    }

    /**
     * Returns pathList itself. The list starts empty, and nothing in this class adds to it.
     */
    public static List<String> getImagesToDelete(HtmlThemeEditor editor) {
        return editor.pathList;
    }

    public static UpLoadThemeBean getEditingTheme(HtmlThemeEditor editor) {
        return editor.editingTheme;
    }

    public static UpLoadThemeBean getNewTheme(HtmlThemeEditor editor) {
        return editor.newTheme;
    }

    public static String getPlayTime(HtmlThemeEditor editor) {
        return editor.mPlayTime;
    }

    public static int getThemeId(HtmlThemeEditor editor) {
        return editor.themeId;
    }

    public static int getBundleId(HtmlThemeEditor editor) {
        return editor.bundleId;
    }

    public static String getUpdateId(HtmlThemeEditor editor) {
        return editor.updateId;
    }

    public static UpLoadThemeBeanDao getUploadThemeDao(HtmlThemeEditor editor) {
        return editor.uploadThemeDao;
    }

    public static ThemeSaver getUploader(HtmlThemeEditor editor) {
        return editor.uploader;
    }

    /**
     * Setting editingTheme decides whether saveThemeFiles updates that record or inserts a new
     * one.
     */
    public static void setEditingTheme(HtmlThemeEditor editor, UpLoadThemeBean value) {
        editor.editingTheme = value;
    }

    public static void setNewTheme(HtmlThemeEditor editor, UpLoadThemeBean value) {
        editor.newTheme = value;
    }

    /**
     * Runs upload with whatever menuId holds at that moment.
     */
    public static void triggerUpload(HtmlThemeEditor editor) {
        editor.upload();
    }

    public static void bindPlayMenu(HtmlThemeEditor editor, UpLoadThemeBeanDao uploadThemeDao, PlayMenuBean bean) {
        editor.bindMenu(uploadThemeDao, bean);
    }

    public static HtmlChangeBean findHtmlChange(HtmlThemeEditor editor, List<HtmlChangeBean> changes, HtmlBean.ElementsBean element) {
        return editor.findHtmlChange(changes, element);
    }

    public static boolean containsChild(HtmlThemeEditor editor, ArrayList<HtmlBean.ElementsBean.PropertiesBean.ChildrenBean> children, HtmlBean.ElementsBean.PropertiesBean.ChildrenBean child) {
        return editor.containChildren(children, child);
    }

    public static void applyChildren(HtmlThemeEditor editor, ArrayList<HtmlBean> htmlBeans, ArrayList<HtmlBean.ElementsBean.PropertiesBean.ChildrenBean> children, String type) {
        editor.applyChildren(htmlBeans, children, type);
    }

    public static void copyThemeFiles(HtmlThemeEditor editor, String path, String mPath, String writeFlag, String newJsStr, UpLoadThemeBean addTheme) {
        editor.copyThemeFiles(path, mPath, writeFlag, newJsStr, addTheme);
    }

    public static void saveThemeFiles(HtmlThemeEditor editor, String fileName, String path, String mPath, String name, int pageTotal) {
        editor.saveThemeFiles(fileName, path, mPath, name, pageTotal);
    }
}
