package com.dc.ad.upload;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.ThemeTypeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.mvp.activity.uploadthemelist.UploadTemplateListActivity;
import com.dc.ad.mvp.activity.uploadthemetype.ThemeTypeActivity;
import com.vikily.express.activity.ImagePreviewActivity;
import com.vikily.express.activity.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.AppConfig;
import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding pictures, a video, templates and split screens to a menu; the local theme
 * categories; the image selector they use.
 */
public class AddContentTest extends UploadBase {

    PlayMenuBean menu;

    UploadTemplateListActivity openAddContent() {
        signIn();
        menu = menu("早餐");
        app().setDisplayMode(menu.getId().intValue());
        for (int title : new int[]{R.string.default_imgage, R.string.default_video}) {
            ThemeBean theme = new ThemeBean();
            theme.setTitle(text(title));
            theme.setIsDefault(true);
            DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao().insert(theme);
        }
        Intent intent = new Intent(app(), UploadTemplateListActivity.class);
        intent.putExtra("oper_type", "add");
        intent.putExtra("type", "theme_upload");
        intent.putExtra("device_number", Stands.device.sn);
        intent.putExtra("meun_id", menu.getId().intValue());
        return open(UploadTemplateListActivity.class, intent);
    }

    void chosen(Activity activity, Intent request, Intent result) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void pickedPicturesAreCompressedIntoTheMenu() throws Exception {
        UploadTemplateListActivity activity = openAddContent();
        activity.findViewById(R.id.mLlDefaultImg).performClick();
        Intent picker = next();
        assertEquals(ImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(30, picker.getIntExtra("max_count", 0));

        Intent result = new Intent().putStringArrayListExtra("image_paths",
                new ArrayList<>(Arrays.asList(png("a.png").getPath(), png("b.png").getPath())));
        chosen(activity, picker, result);

        List<UpLoadThemeBean> stored = items().loadAll();
        assertEquals(2, stored.size());
        for (UpLoadThemeBean item : stored) {
            assertTrue(item.getImg_url().startsWith(AppConfig.imageDir));
            assertTrue(item.getImg_url().endsWith(".png"));
            assertTrue(new File(item.getImg_url()).exists());
            assertEquals("", item.getVideo_url());
            assertEquals(menu.getId().intValue(), item.getProgram_id());
        }
        assertEquals(NEW_UPLOAD, next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chosenVideoIsAddedAfterItsCover() throws Exception {
        UploadTemplateListActivity activity = openAddContent();
        activity.findViewById(R.id.mLlDefaultVideo).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        File video = file("clip.mp4", "video bytes");
        chosen(activity, chooser, new Intent().setData(Uri.fromFile(video)));
        AlertDialog cover = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, items().count());
        cover.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        UpLoadThemeBean item = items().queryBuilder().unique();
        assertEquals(video.getPath(), item.getVideo_url());
        assertEquals(menu.getId().intValue(), item.getProgram_id());
        assertEquals(NEW_UPLOAD, next().getComponent().getClassName());
    }

    @Test
    public void videoOf300MbOrMoreIsRefused() throws Exception {
        UploadTemplateListActivity activity = openAddContent();
        activity.findViewById(R.id.mLlDefaultVideo).performClick();
        File video = new File(app().getExternalCacheDir(), "big.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            file.setLength(300L * 1024 * 1024);
        }
        chosen(activity, next(), new Intent().setData(Uri.fromFile(video)));
        assertEquals(text(R.string.file_size_gt_300_mb_please_again_select), toast());
        assertEquals(0, items().count());
        video.delete();
    }

    @Test
    public void templateAndSplitScreenEntriesAndBack() {
        UploadTemplateListActivity activity = openAddContent();
        activity.findViewById(R.id.mLlH5Template).performClick();
        idle();
        Intent next = next();
        assertEquals("com.dc.ad.mvp.activity.themelist.TemplateListActivity", next.getComponent().getClassName());
        assertEquals("add", next.getStringExtra("oper_type"));
        assertEquals(0, next.getIntExtra("flag", -1));
        activity.findViewById(R.id.mLlSplitScreen).performClick();
        idle();
        assertEquals("com.dc.ad.mvp.activity.splitscreenlist.SplitScreenListActivity", next().getComponent().getClassName());
        activity.findViewById(R.id.mLlBack).performClick();
        assertEquals(NEW_UPLOAD, next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localThemeCategoriesOpenTheAddScreen() {
        ThemeTypeBean type = new ThemeTypeBean();
        type.setName("节日");
        DaoManager.getInstance(app()).getDaoSession().getThemeTypeBeanDao().insert(type);
        Intent intent = new Intent(app(), ThemeTypeActivity.class).putExtra("device_number", Stands.device.sn);
        ThemeTypeActivity activity = open(ThemeTypeActivity.class, intent);
        assertEquals(1, activity.mGvTemplate.getAdapter().getCount());

        activity.mGvTemplate.performItemClick(activity.mGvTemplate.getAdapter().getView(0, null, activity.mGvTemplate), 0, 0);
        Intent next = next();
        assertEquals(UploadTemplateListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("节日", ((ThemeTypeBean) next.getParcelableExtra("themeTypeBean")).getName());
        assertEquals(Stands.device.sn, next.getStringExtra("device_number"));
    }

    @Test
    public void noLocalCategoryAsksToDownloadThemes() {
        ThemeTypeActivity activity = open(ThemeTypeActivity.class);
        assertEquals(0, activity.mGvTemplate.getAdapter().getCount());
        assertEquals("请先下载主题", toast());
    }

    /** The media store of the phone: the pictures it lists. */
    public static class Pictures extends ContentProvider {
        static final List<String> paths = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void imageSelectorReturnsUpToMaxCountPictures() throws Exception {
        Pictures.paths.clear();
        Pictures.paths.addAll(Arrays.asList(png("1.png").getPath(), png("2.png").getPath(), png("3.png").getPath()));
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageSelectorActivity selector = open(ImageSelectorActivity.class,
                new Intent(app(), ImageSelectorActivity.class).putExtra("max_count", 2));
        RecyclerView list = selector.mRecyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("最多只能选择2张图片", toast());
        assertEquals(text(R.string.image_selector_finish) + "(2/2)", selector.mFinishTv.getText().toString());

        selector.mFinishTv.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals(Arrays.asList(Pictures.paths.get(2), Pictures.paths.get(0)),
                shadowOf(selector).getResultIntent().getStringArrayListExtra("image_paths"));
        assertNull(next());
    }

    @Test
    public void pictureUncheckedInThePreviewLeavesTheSelection() throws Exception {
        Pictures.paths.clear();
        Pictures.paths.addAll(Arrays.asList(png("1.png").getPath(), png("2.png").getPath()));
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageSelectorActivity selector = open(ImageSelectorActivity.class,
                new Intent(app(), ImageSelectorActivity.class).putExtra("max_count", 2));
        RecyclerView list = selector.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        selector.mPreviewTv.performClick();

        Intent request = shadowOf(selector).getNextStartedActivity();
        ImagePreviewActivity preview = open(ImagePreviewActivity.class, request);
        assertEquals("1/2", preview.mTitleTv.getText().toString());
        preview.mCheckIv.performClick();
        preview.findViewById(app.res.ViewIds.btn_left).performClick();
        shadowOf(selector).receiveResult(request, Activity.RESULT_OK, shadowOf(preview).getResultIntent());

        assertEquals(text(R.string.image_selector_finish) + "(1/2)", selector.mFinishTv.getText().toString());
        selector.mFinishTv.performClick();
        assertEquals(Arrays.asList(Pictures.paths.get(1)), shadowOf(selector).getResultIntent().getStringArrayListExtra("image_paths"));
    }
}
