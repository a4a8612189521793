package com.vikily.express.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.GridSetupTask;
import app.ui.ItemSelectionListener;

import photo.adapter.PhotoAdapter;
import photo.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择：列出媒体库里的图片，最多选 "max_count" 张（0 表示不限），
 * 完成时把选中的路径放在 "image_paths"（ArrayList&lt;String&gt;）返回。
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "max_count";
    public static final String EXTRA_IMAGE_PATHS = "image_paths";
    public static final int REQUEST_PERMISSION = 1;
    public static final int REQUEST_PREVIEW = 2;

    public RecyclerView mRecyclerView;
    public View mHeaderView;
    public TextView mFinishTv;
    public TextView mPreviewTv;
    public PhotoAdapter mAdapter;
    public int mMaxCount;
    /**
     * 选中项在列表中的位置，按选择的先后
     */
    public List<Integer> mSelectedPositions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_selector);
        mMaxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 0);
        mHeaderView = findViewById(ViewIds.rl_top_bar);
        mRecyclerView = findViewById(ViewIds.list);
        mFinishTv = findViewById(ViewIds.tv_finish);
        mPreviewTv = findViewById(ViewIds.tv_preview);
        findViewById(ViewIds.btn_left).setOnClickListener(v -> finish());
        mFinishTv.setOnClickListener(v -> finishWith(mAdapter.getSelectedPaths(mSelectedPositions)));
        mPreviewTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putStringArrayListExtra(EXTRA_IMAGE_PATHS, mAdapter.getSelectedPaths(mSelectedPositions));
            startActivityForResult(intent, REQUEST_PREVIEW);
        });

        mAdapter = new PhotoAdapter(new ItemSelectionListener(this));
        // 等标题栏量好高度再设置列表
        mRecyclerView.post(new GridSetupTask(this, new GridLayoutManager(this, 3)));
        refreshSelectionState(this);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, StringIds.image_selector_authorization_failed, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 媒体库的图片，新的在前
     */
    public void loadImages() {
        List<PhotoItem> items = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(new PhotoItem().setPath(cursor.getString(0)));
            }
            cursor.close();
        }
        mAdapter.setData(items);
    }

    /**
     * 预览返回：按预览里仍勾选的图片更新选择；在预览里点了完成就直接返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW && resultCode == RESULT_OK && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_IMAGE_PATHS);
            mAdapter.setCheckedPaths(paths, mSelectedPositions);
            refreshSelectionState(this);
            if (data.getBooleanExtra(ImagePreviewActivity.EXTRA_FINISH, false)) {
                finishWith(paths);
            }
        }
    }

    public void finishWith(ArrayList<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_IMAGE_PATHS, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    public static RecyclerView getRecyclerView(ImageSelectorActivity activity) {
        return activity.mRecyclerView;
    }

    public static View getHeaderView(ImageSelectorActivity activity) {
        return activity.mHeaderView;
    }

    public static PhotoAdapter getAdapter(ImageSelectorActivity activity) {
        return activity.mAdapter;
    }

    public static List<Integer> getSelectedPositions(ImageSelectorActivity activity) {
        return activity.mSelectedPositions;
    }

    public static int getMaxCount(ImageSelectorActivity activity) {
        return activity.mMaxCount;
    }

    /**
     * 完成按钮显示已选数量，没选时完成和预览都不可点
     */
    public static void refreshSelectionState(ImageSelectorActivity activity) {
        int count = activity.mSelectedPositions.size();
        String finish = activity.getString(StringIds.image_selector_finish);
        if (count > 0) {
            finish += "(" + count + (activity.mMaxCount > 0 ? "/" + activity.mMaxCount : "") + ")";
        }
        activity.mFinishTv.setText(finish);
        activity.mFinishTv.setEnabled(count > 0);
        activity.mPreviewTv.setEnabled(count > 0);
    }
}
