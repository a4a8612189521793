/*
 * Lets the user pick what kind of content to upload: a default image, a default video, a
 * split-screen or H5 template, or a row of the template list. Video picks go through a file
 * chooser with request code 10000 and image picks through ImagePicker with request code 1;
 * onActivityResult checks mp4 sizes, compresses images into AppConfig.imageDir, and hands the
 * results to the presenter. The presenter is rebuilt in every onResume from the list view and the
 * launching extras, and onDestroy stops the last one built. Back, by key or button, either
 * finishes in "my_template" mode or returns to NewUploadActivity with the original extras.
 */
package com.dc.ad.mvp.activity.uploadthemelist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ImagePicker;
import common.core.app.mvp.activity.uploadthemelist.TemplateListPresenter;
import common.core.app.mvp.activity.uploadthemelist.TemplateListPresenterImpl;
import app.upload.themelist.UploadView;
import app.util.AppSettings;
import app.util.BitmapUtil;
import app.util.FileUtil2;
import app.util.StatusBarUtils;
import app.util2.Logger;
import app.util2.toast.ToastUtils;

import app.AppConfig;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ImgageChoiceBean;
import com.dc.ad.bean.ThemeBean;
import com.dc.ad.mvp.base.BaseActivity;
import com.dc.ad.view.MyListView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadTemplateListActivity extends BaseActivity implements UploadView,  AdapterView.OnItemClickListener {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mLvTemplate)
    public MyListView mRcViewTemplate;
    @BindView(R.id.mPbTheme)
    public ProgressBar mPbTheme;
    @BindView(R.id.mTvLoadingFaire)
    public TextView mTvLoadingFaire;


    public String mType;           // 视图类型
    public TemplateListPresenter presenter;
    /**
     * Created in initData and only appended to, so each importImages call receives every image
     * chosen since the activity started.
     */
    public List<ImgageChoiceBean> imageChoices; // 主题类型是图片类型的图片列表
    public int selectMode;
    /**
     * The theme a chosen video is attached to; set by the video and image clicks before their
     * pickers open, and passed to showVideoCoverDialog in onActivityResult.
     */
    public ThemeBean selectedTheme;
    public int  index;


    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarColor(this, R.color.loginback);
        return R.layout.activity_upload_template;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These defaults are set before the extras are read so the list and theme are never null,
        // even when the activity starts without extras.
        selectMode = 1;
        selectedTheme = new ThemeBean();
        imageChoices = new ArrayList<>();

        mTvTitle.setText(getText(R.string.template_type));
        Bundle bundle = getIntent().getExtras();
        // The "type" extra may be absent. mType is compared null-safely in onItemClick, onKeyDown
        // and the back click.
        if(bundle != null){
            mType = bundle.getString("type");
            index = bundle.getInt("index");
        }


        mRcViewTemplate.setOnItemClickListener(this);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onStop();
    }

    @Override
    public void onUploadComplete() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("themeTypeBean", (Serializable) null);
        if(getIntent().getExtras() != null){
            // The device number, if any, travels as a Serializable entry along with index; the
            // theme type entry is always null here.
            bundle.putSerializable("device_number",getIntent().getExtras().getString("device_number"));
        }
        bundle.putInt("index", index);
        navigateTo("/app/NewUploadActivity", bundle, true);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // In "my_template" mode row clicks do nothing; otherwise the row's title is compared with
        // the default video and default image strings.
        if (!"my_template".equals(mType)) {
            if (presenter.getThemes().get(position).getTitle().equals(getResources().getString(R.string.default_video))) {
                // The theme one row above the clicked default-video row is taken, not the clicked
                // row; request code 10000 ties the chooser to onActivityResult.
                selectedTheme = presenter.getThemes().get(position - 1);
                presenter.chooseFile(this, App.getApplicationInstance().getString(R.string.file_select), 10000, true);
            } else if (presenter.getThemes().get(position).getTitle().equals(getResources().getString(R.string.default_imgage))) {
                ImagePicker.open(this, 1, 30);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000: video chosen from the file chooser, 1: images from the image picker
        if (requestCode == 10000) {
            // A null data gives a null uri to getPathFromUri; any exception in this block is
            // printed and the pick is dropped.
            Uri uri = null;
            try {
                uri = data != null ? data.getData() : null;
                String path = presenter.getPathFromUri(this, uri);
                Logger.d(path + "=选择的文件");
                if (path != null) {
                    // videos of 300 MB or more are rejected
                    if (path.endsWith("mp4") || path.endsWith("MP4")) {
                        String size = FileUtil2.formatSizeDecimal(FileUtil2.getFileSize(new File(path)));
                        Logger.d(size + "选择的文件大小");
                        // A GB size is rejected outright; units other than GB and MB pass without
                        // a check.
                        if (size.endsWith("GB")) {
                            ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.file_size_gt_300_mb_please_again_select));
                            return;
                        }
                        // If the size text starts with a non-digit the first split piece is empty,
                        // parseFloat throws, and the catch below drops the pick.
                        if (size.endsWith("MB")) {
                            // Only the leading digits are compared. For example,
                            // "312.40 MB" parses "312" and is rejected, while "299.99 MB" parses
                            // "299" and passes. Size text without a dot compares all its leading
                            // digits.
                            if (Float.parseFloat(size.split("[^0-9]")[0]) >= 300) {
                                ToastUtils.getInstance().show(App.getApplicationInstance().getString(R.string.file_size_gt_300_mb_please_again_select));
                                return;
                            }
                        }
                    }

                    presenter.showVideoCoverDialog(selectedTheme, path, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 1) {
            if (data == null) {
                return;
            }
            List<String> mSelectPaths = ImagePicker.getSelectedPaths(data);
            for (int i = 0; i < mSelectPaths.size(); i++) {
                String oldPath = mSelectPaths.get(i);
                    // The extension is taken from the last dot, dot included, e.g. "dir/a.jpg"
                    // gives ".jpg", and joined to a generated file name under AppConfig.imageDir.
                    String hz = mSelectPaths.get(i).substring(mSelectPaths.get(i).lastIndexOf("."));
                    String pathName = AppSettings.getInstance().generateFileName() + hz;
                    String newPath = AppConfig.imageDir + pathName;
                    // The compressed copy at newPath, not the picked file, is what gets recorded
                    // below.
                    BitmapUtil.compressAndSave(oldPath,newPath,2048);
                    Logger.d("压缩后的路径："+newPath);

                ImgageChoiceBean choice = new ImgageChoiceBean();
                choice.setAbsolutePath(newPath);
                // The name is the text after the last slash and the relative path everything up to
                // and including it, e.g. "dir/x.jpg" gives "x.jpg" and "dir/".
                choice.setImgName(newPath.substring(newPath.lastIndexOf("/") + 1));
                choice.setRelativePath(newPath.substring(0, newPath.lastIndexOf("/") + 1));
                imageChoices.add(choice);
            }
            presenter.importImages(imageChoices);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here by returning true so the default back handling never runs; the
        // route matches the back button in onViewClicked.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("my_template".equals(mType)) {
                finish();
            } else {
                navigateBackTo("/app/NewUploadActivity", getIntent().getExtras(), true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @OnClick(R.id.mLlBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                if ("my_template".equals(mType)) {
                    finish();
                } else {
                    navigateBackTo("/app/NewUploadActivity", getIntent().getExtras(), true);
                }
                break;
        }
    }

    @OnClick({R.id.mLlDefaultImg})
    public void onViewDefaultImgClicked() {
        // selectedTheme is looked up through the presenter built in onResume before the image
        // picker opens.
        selectedTheme = presenter.findThemeByKey(getString(R.string.default_imgage));
        ImagePicker.open(this, 1, 30);
    }

    @OnClick({R.id.mLlDefaultVideo})
    public void onViewDefaultVideoClicked() {
        selectedTheme = presenter.findThemeByKey(getString(R.string.default_video));
        presenter.chooseFile(this, App.getApplicationInstance().getString(R.string.file_select), 10000, true);
    }



    @OnClick(R.id.mLlSplitScreen)
    public void onViewSplitScreenClicked() {

        Bundle bundle = getIntent().getExtras();
        // Without extras the click does nothing; otherwise "add" and flag 0 are put into the
        // extras and the split-screen list opens.
        if(bundle != null){
            bundle.putString("oper_type", "add");
            bundle.putInt("flag", 0);
            navigateTo("/app/SplitScreenListActivity", bundle, false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("onResume");
        // A returning picker delivers onActivityResult before onResume, so results are handled by
        // the previous presenter and this one replaces it afterwards.
        presenter = new TemplateListPresenterImpl(this, this, mRcViewTemplate, getIntent().getExtras());
    }

    @OnClick(R.id.mLlH5Template)
    public void onViewClicked() {

        Bundle bundle = getIntent().getExtras();
        // Same gate and extras as the split-screen click, but opens the H5 template list.
        if(bundle != null){
            bundle.putString("oper_type", "add");
            bundle.putInt("flag", 0);
            navigateTo("/app/TemplateListActivity", bundle, false);
        }
    }
}
