package com.vikily.express.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.PreviewLayoutTask;

import java.util.ArrayList;

/**
 * 预览选中的图片：左右翻页，底部勾选框取消/恢复当前这张，点图片收起/展开底栏。
 * 返回时把仍勾选的路径放在 "image_paths"，点完成时再带 "finish"=true。
 */
public class ImagePreviewActivity extends Activity {
    public static final String EXTRA_FINISH = "finish";

    public ViewPager mViewPager;
    public TextView mTitleTv;
    public View mBottomBar;
    public ImageView mCheckIv;
    public ArrayList<String> mPaths;
    public ArrayList<String> mCheckedPaths;
    public boolean mBarShown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_preview);
        mPaths = getIntent().getStringArrayListExtra(ImageSelectorActivity.EXTRA_IMAGE_PATHS);
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        mCheckedPaths = new ArrayList<>(mPaths);
        mViewPager = findViewById(ViewIds.viewpager);
        mTitleTv = findViewById(ViewIds.tv_title);
        mBottomBar = findViewById(ViewIds.rl_bottom);
        mCheckIv = findViewById(ViewIds.ib_check);
        findViewById(ViewIds.btn_left).setOnClickListener(v -> back(false));
        findViewById(ViewIds.fl_finish_tip).setOnClickListener(v -> back(true));
        mCheckIv.setOnClickListener(v -> {
            String path = mPaths.get(mViewPager.getCurrentItem());
            if (!mCheckedPaths.remove(path)) {
                mCheckedPaths.add(path);
            }
            showPage(mViewPager.getCurrentItem());
        });
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(LayoutIds.image_preview, container, false);
                ImageView image = page.findViewById(ViewIds.image_preview);
                Glide.with(ImagePreviewActivity.this).load(mPaths.get(position)).into(image);
                image.setOnClickListener(v -> toggleBar());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        showPage(0);
    }

    /**
     * 标题 "第几张/共几张"，勾选框按当前这张是否仍选中
     */
    public void showPage(int position) {
        mTitleTv.setText((mPaths.isEmpty() ? 0 : position + 1) + "/" + mPaths.size());
        mCheckIv.setAlpha(!mPaths.isEmpty() && mCheckedPaths.contains(mPaths.get(position)) ? 1f : 0.3f);
    }

    public void toggleBar() {
        if (mBarShown) {
            // 底栏量好高度后再往下收
            mBottomBar.post(new PreviewLayoutTask(this));
        } else {
            animateView(this, mBottomBar, android.R.color.transparent, mBottomBar.getMeasuredHeight(), 0);
        }
        mBarShown = !mBarShown;
    }

    @Override
    public void onBackPressed() {
        back(false);
    }

    public void back(boolean finish) {
        Intent data = new Intent();
        data.putStringArrayListExtra(ImageSelectorActivity.EXTRA_IMAGE_PATHS, mCheckedPaths);
        data.putExtra(EXTRA_FINISH, finish);
        setResult(RESULT_OK, data);
        finish();
    }

    public static View getTargetView(ImagePreviewActivity activity) {
        return activity.mBottomBar;
    }

    /**
     * 把 view 从 from 平移到 to（纵向），翻页区换成 colorRes 的底色
     */
    public static void animateView(ImagePreviewActivity activity, View view, int colorRes, int from, int to) {
        activity.mViewPager.setBackgroundResource(colorRes);
        view.setTranslationY(from);
        view.animate().translationY(to).setDuration(300).start();
    }
}
