package com.dc.ad.edithtml;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dc.ad.AppTest;
import com.dc.ad.R;
import com.dc.ad.bean.PlayMenuBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.dc.ad.mvp.activity.edithtml.EditHtmlActivity;
import com.dc.ad.mvp.activity.htmlinfo.HtmlInfoActivity;
import com.dc.ad.view.gallery.CustomViewPager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

import app.AppConfig;
import app.db.DaoManager;
import standin.Stands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 template editor on a template unpacked where the downloads go. The page's
 * JavaScript runs in no WebView here, so the tests call the bridges the editor registers as the
 * page would, and read the scripts the editor sends back to the page.
 */
public class EditHtmlTest extends AppTest {

    /** index.js: the page data ("list") up to the last page's "lideng":null marker */
    static final String JS = "var tmpl = {\"name\":\"T1\",\"list\":[{\"id\":1,\"elements\":["
            + "{\"id\":11,\"content\":\"<span style=\\\"a\\\">Hi</span>\",\"properties\":{}},"
            + "{\"id\":12,\"content\":\"\",\"properties\":{\"src\":\"html/pic/bg.png\"}},"
            + "{\"id\":13,\"content\":\"\",\"properties\":{\"interval\":5000,\"children\":"
            + "[{\"index\":\"0\",\"src\":\"pic/a.png\"},{\"index\":\"1\",\"src\":\"pic/b.png\"}]}}"
            + "],\"lideng\":null}],\"music\":\"\"};";

    final File base = new File(AppConfig.downloadDir + "t1");

    /** The template as the download unpacks it, and its row in the theme table. */
    void unpack() throws Exception {
        write(new File(base, "html/index.html"), "<html><script src=\"index.js\"></script></html>");
        write(new File(base, "html/index.js"), JS);
        write(new File(base, "pic/a.png"), "a");
        write(new File(base, "pic/b.png"), "b");
        ThemeBean theme = new ThemeBean();
        theme.setTitle("T1");
        theme.setUrl(base + "/html/index.html");
        DaoManager.getInstance(app()).getDaoSession().getThemeBeanDao().insert(theme);
    }

    /** Opens the editor with the extras the template list / template page send. */
    EditHtmlActivity openEditor(String operType, String... extras) throws Exception {
        unpack();
        Intent intent = new Intent(app(), EditHtmlActivity.class)
                .putExtra("oper_type", operType).putExtra("type", "edit").putExtra("play_time", 15)
                .putExtra("theme_name", "T1").putExtra("id", 3);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(EditHtmlActivity.class, intent);
    }

    static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    static View withText(Dialog dialog, String text) {
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    static String page(EditHtmlActivity activity) {
        return shadowOf(activity.mWvHtmlInfo).getLastLoadedUrl();
    }

    /** The page's android.changeContent(.., "text") and the text typed into the dialog. */
    void editText(EditHtmlActivity activity, String value) {
        editText(activity, "11", value);
    }

    void editText(EditHtmlActivity activity, String id, String value) {
        ((EditHtmlActivity.ContentJsBridge) shadowOf(activity.mWvHtmlInfo).getJavascriptInterface("android"))
                .changeContent("0", "0", "Hi", id, "text");
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof EditText) {
                ((EditText) v).setText(value);
            }
        }
        withText(dialog, text(R.string.confirm)).performClick();
    }

    /** The user picks a 600x400 picture in the chooser, then confirms the crop screen. */
    void pickAndCrop(EditHtmlActivity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File picture = new File(app().getExternalFilesDir(null), "photo.png");
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        for (View v : views(cropScreen.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        idle();
    }

    @Test
    public void textOfThePageIsEditedAndEmptyTextRefused() throws Exception {
        EditHtmlActivity activity = openEditor("add");
        editText(activity, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(withText(dialog, text(R.string.please_input_change_text_content)));
        assertEquals(text(R.string.please_input_change_text_content), toast());
        assertTrue(dialog.isShowing());

        editText(activity, "Yo");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("javascript:setVal(\"text,11,Yo\")", page(activity));
    }

    @Test
    public void backgroundIsPickedCroppedToTheElementSizeAndShownInThePage() throws Exception {
        EditHtmlActivity activity = openEditor("add");
        ((EditHtmlActivity.ContentJsBridge) shadowOf(activity.mWvHtmlInfo).getJavascriptInterface("android"))
                .changeContent("300", "200", "", "12", "bg");
        pickAndCrop(activity);

        File[] written = new File(base, "html/dcimage").listFiles();
        assertEquals(1, written.length);
        byte[] png = Files.readAllBytes(written[0].toPath());
        Bitmap cropped = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(300, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        String data = Base64.encodeToString(png, Base64.NO_WRAP);
        assertEquals("javascript:setVal(\"img,12,data:image/png;base64," + data + "\")", page(activity));
    }

    static List<View> galleryPages(Dialog dialog) {
        List<View> pages = new ArrayList<>();
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v.getParent() instanceof CustomViewPager) {
                pages.add(v);
            }
        }
        return pages;
    }

    static View galleryPage(Dialog dialog, int number) {
        for (View v : galleryPages(dialog)) {
            if (String.valueOf(number).equals(((TextView) v.findViewById(R.id.tv_index)).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void galleryImagesAreAddedAndDeletedAndBackRestoresTheTemplate() throws Exception {
        EditHtmlActivity activity = openEditor("add");
        ((EditHtmlActivity.GalleryJsBridge) shadowOf(activity.mWvHtmlInfo).getJavascriptInterface("gallery"))
                .ChangeGallery("300", "200", "0", "13", "gallery");
        idle();
        Dialog gallery = ShadowDialog.getLatestDialog();
        assertEquals(3, galleryPages(gallery).size());

        galleryPage(gallery, 3).performClick(); // the "add" entry
        pickAndCrop(activity);
        File added = new File(base, "html/dcimage").listFiles()[0];
        assertEquals("javascript:setGallery(\"13,2," + added.getPath() + "\")", page(activity));
        assertEquals(4, galleryPages(gallery).size());

        galleryPage(gallery, 1).findViewById(R.id.mIvClose).performClick(); // pic/a.png
        idle();
        assertEquals(3, galleryPages(gallery).size());

        gallery.findViewById(R.id.mLlEndClose).performClick();
        File indexJs = new File(base, "html/index.js");
        waitUntil(() -> {
            try {
                return read(indexJs).contains("html/dcimage/" + added.getName());
            } catch (Exception e) {
                return false;
            }
        });
        assertFalse(read(indexJs).contains("pic/a.png"));
        assertTrue(read(indexJs).contains("pic/b.png"));
        assertEquals(JS, read(new File(base, "html/index_backup.js")));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(JS, read(indexJs));
        assertFalse(new File(base, "html/index_backup.js").exists());
        assertFalse(added.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryPictureIsDeletedAndTheTextAndBackgroundEditsAreSaved() throws Exception {
        EditHtmlActivity activity = openEditor("add");
        editText(activity, "Yo");
        ((EditHtmlActivity.ContentJsBridge) shadowOf(activity.mWvHtmlInfo).getJavascriptInterface("android"))
                .changeContent("300", "200", "", "12", "bg");
        pickAndCrop(activity);
        ((EditHtmlActivity.GalleryJsBridge) shadowOf(activity.mWvHtmlInfo).getJavascriptInterface("gallery"))
                .ChangeGallery("300", "200", "0", "13", "gallery");
        idle();
        Dialog gallery = ShadowDialog.getLatestDialog();
        galleryPage(gallery, 3).performClick();
        pickAndCrop(activity);
        galleryPage(gallery, 1).findViewById(R.id.mIvClose).performClick();
        idle();
        gallery.findViewById(R.id.mLlEndClose).performClick();
        // closing reloads at once, then again once the changes are written in place
        waitUntil(() -> shadowOf(activity.mWvHtmlInfo).getReloadInvocations() > 1);
        activity.findViewById(R.id.mTvOper).performClick();
        waitUntil(activity::isFinishing);

        String saved = read(new File(stored("3").get(0).getHtml_url(), "html/index.js"));
        assertTrue(saved.contains("\\u003eYo\\u003c/span"));
        assertFalse(saved.contains("html/pic/bg.png"));
        assertFalse(saved.contains("pic/a.png"));
        assertTrue(saved.contains("pic/b.png"));
    }

    static List<UpLoadThemeBean> stored(String state) {
        return DaoManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getDaoSession().getUpLoadThemeBeanDao()
                .queryBuilder().where(UpLoadThemeBeanDao.Properties.State.eq(state)).list();
    }

    @Test
    public void saveCopiesZipsAndStoresTheThemeThenOpensTheUploadList() throws Exception {
        EditHtmlActivity activity = openEditor("add");
        editText(activity, "Yo");
        activity.findViewById(R.id.mTvOper).performClick();
        waitUntil(activity::isFinishing);

        UpLoadThemeBean zipped = stored("2").get(0);
        UpLoadThemeBean folder = stored("3").get(0);
        assertEquals("T1", folder.getTheme_name());
        assertTrue(read(new File(folder.getHtml_url(), "html/index.js")).contains("\\u003eYo\\u003c/span"));
        try (ZipFile zip = new ZipFile(zipped.getZip_name())) {
            assertNotNull(zip.getEntry("html/index.js"));
        }
        assertTrue(zipped.getCover_img().startsWith(AppConfig.coverImageDir));
        // the template itself stays as downloaded
        assertEquals(JS, read(new File(base, "html/index.js")));
        assertEquals("com.dc.ad.mvp.activity.newuploadlist.NewUploadActivity", started());
    }

    @Test
    public void updateRewritesTheStoredThemeAndReturnsToTheTemplateList() throws Exception {
        UpLoadThemeBean mine = new UpLoadThemeBean();
        mine.setTheme_name("T1");
        mine.setState("1");
        mine.setCover_img(AppConfig.coverImageDir + "old.png");
        mine.setJs_name(AppConfig.themeRootDir + "t1/u_t1/html");
        long id = DaoManager.getInstance(app()).getDaoSession().getUpLoadThemeBeanDao().insert(mine);
        EditHtmlActivity activity = openEditor("update", "update_template_url", base + "/", "update_id", String.valueOf(id));
        editText(activity, "Yo");
        activity.findViewById(R.id.mTvOper).performClick();
        waitUntil(activity::isFinishing);

        UpLoadThemeBean updated = stored("3").get(0);
        assertEquals(id, (long) updated.getId());
        assertEquals("1", updated.getPage_number());
        assertTrue(read(new File(mine.getJs_name(), "index.js")).contains("Yo"));
        assertEquals("com.dc.ad.mvp.activity.themelist.TemplateListActivity", started());
    }

    @Test
    public void savedEditIsAddedToANewPlayMenuAndUploaded() throws Exception {
        EditHtmlActivity activity = openEditor("edit");
        editText(activity, "Yo");
        activity.findViewById(R.id.mTvOper).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.edit_success_is_add), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());

        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // 上传
        waitUntil(activity::isFinishing);
        PlayMenuBean menu = DaoManager.getInstance(app()).getDaoSession().getPlayMenuBeanDao().loadAll().get(0);
        assertTrue(menu.getMenu_name().startsWith("T1("));
        UpLoadThemeBean copy = stored("5").get(0);
        assertEquals(menu.getId().intValue(), copy.getProgram_id());
        assertTrue(new File(copy.getZip_name()).exists());
        Intent upload = shadowOf(app()).getNextStartedActivity();
        assertEquals("upload", upload.getStringExtra("oper_type"));
        assertEquals(menu.getId().intValue(), upload.getIntExtra("meun_id", 0));
    }

    @Test
    public void templateAsTheShopServesItIsEditedAndSaved() throws Exception {
        app().prefs.putString("user_id", "7");
        Map<String, Object> item = Stands.shop.templates.add(2, "国庆活动", 3, 20);
        Stands.backend.packages.publish(item.get("id"), (String) item.get("code"), "国庆活动");
        Stands.shop.templates.setPaid("7", item.get("id"));
        HtmlInfoActivity shop = open(HtmlInfoActivity.class, new Intent(app(), HtmlInfoActivity.class)
                .putExtra("id", (int) item.get("id")).putExtra("name", "国庆活动").putExtra("cover", (String) item.get("cover")));
        click(shop.mBtBuy);
        waitUntil(() -> text(R.string.edit).equals(shop.mBtBuy.getText().toString()));
        click(shop.mBtBuy);
        EditHtmlActivity activity = open(EditHtmlActivity.class, shadowOf(app()).getNextStartedActivity());
        editText(activity, "1", "Yo");
        click(activity.mTvOper);
        waitUntil(() -> !stored("3").isEmpty());

        File saved = new File(stored("3").get(0).getHtml_url());
        assertTrue(read(new File(saved, "html/index.js")).contains("\\u003eYo\\u003c/span"));
        assertTrue(new File(saved, "pic/bg.png").isFile());
    }
}
