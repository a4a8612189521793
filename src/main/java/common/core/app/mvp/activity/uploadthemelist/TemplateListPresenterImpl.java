package common.core.app.mvp.activity.uploadthemelist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.AppConfig;
import app.db.DaoManager;
import app.upload.themelist.UploadView;
import app.util.AppSettings;
import app.util.FileUtil2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ImgageChoiceBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.ThemeBeanDao;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列出默认图片、默认视频两个主题；选好的图片、视频存成当前菜单(App 的 displayMode)的节目
 */
public class TemplateListPresenterImpl implements TemplateListPresenter {
    public UploadView view;
    public Activity activity;
    public MyListView listView;
    public Bundle extras;
    public ThemeBeanDao themeDao;
    public UpLoadThemeBeanDao upLoadThemeDao;
    public List<ThemeBean> themes;
    public AlertDialog coverDialog;

    public TemplateListPresenterImpl(UploadView view, Activity activity, MyListView listView, Bundle extras) {
        this.view = view;
        this.activity = activity;
        this.listView = listView;
        this.extras = extras;
        themeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getThemeBeanDao();
        upLoadThemeDao = DaoManager.getInstance(App.getApplicationInstance()).getDaoSession().getUpLoadThemeBeanDao();
        loadThemes();
    }

    /**
     * 默认主题(下载主题包时写入)显示在列表里
     */
    public void loadThemes() {
        themes = themeDao.queryBuilder().where(ThemeBeanDao.Properties.IsDefault.eq(true)).list();
        List<String> titles = new ArrayList<>();
        for (ThemeBean theme : themes) {
            titles.add(theme.getTitle());
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onStop() {
        if (coverDialog != null && coverDialog.isShowing()) {
            coverDialog.dismiss();
        }
    }

    @Override
    public List<ThemeBean> getThemes() {
        return themes;
    }

    @Override
    public void chooseFile(Activity activity, String title, int requestCode, boolean video) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(video ? "video/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, title), requestCode);
    }

    /**
     * file:// 直接取路径，content:// 到媒体库查文件路径
     */
    @Override
    public String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 取视频第一帧做封面给用户看，确定后加进菜单
     */
    @Override
    public void showVideoCoverDialog(ThemeBean theme, String path, Activity activity) {
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            frame = retriever.getFrameAtTime(0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String name = path.substring(path.lastIndexOf("/") + 1);
        String coverName = name.substring(0, name.lastIndexOf(".") > 0 ? name.lastIndexOf(".") : name.length()) + ".png";
        ImageView cover = new ImageView(activity);
        if (frame != null) {
            cover.setImageBitmap(frame);
        }
        final Bitmap coverBitmap = frame;
        coverDialog = new AlertDialog.Builder(activity)
                .setTitle(App.getApplicationInstance().getString(R.string.default_video))
                .setMessage(name)
                .setView(cover)
                .setPositiveButton(App.getApplicationInstance().getString(R.string.confirm), (dialog, which) -> {
                    if (coverBitmap != null) {
                        FileUtil2.saveBitmap(coverBitmap, AppConfig.coverImageDir, coverName);
                    }
                    UpLoadThemeBean bean = newItem(name, AppConfig.coverImageDir + coverName);
                    bean.setVideo_url(path);
                    upLoadThemeDao.insert(bean);
                    view.onUploadComplete();
                })
                .setNegativeButton(App.getApplicationInstance().getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * 压缩好的图片逐张加进菜单
     */
    @Override
    public void importImages(List<ImgageChoiceBean> images) {
        List<UpLoadThemeBean> items = new ArrayList<>();
        for (ImgageChoiceBean image : images) {
            UpLoadThemeBean bean = newItem(image.getImgName(), image.getAbsolutePath());
            bean.setImg_url(image.getAbsolutePath());
            bean.setVideo_url("");
            items.add(bean);
        }
        upLoadThemeDao.insertInTx(items);
        view.onUploadComplete();
    }

    public UpLoadThemeBean newItem(String name, String cover) {
        UpLoadThemeBean bean = new UpLoadThemeBean();
        bean.setTheme_name(name);
        bean.setCover_img(cover);
        bean.setPlay_time(AppConfig.defaultPlayTime);
        bean.setProgram_id(App.getApplicationInstance().getDisplayMode());
        bean.setCreate_time(AppSettings.getInstance().getCurrentTime());
        bean.setState("2");
        return bean;
    }

    @Override
    public ThemeBean findThemeByKey(String title) {
        return themeDao.queryBuilder().where(ThemeBeanDao.Properties.Title.eq(title)).unique();
    }
}
