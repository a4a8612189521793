/*
 * Full-screen dialog that shows a list of GalleryBean entries as a swipeable, overlapping page
 * carousel. A RecyclerView with a single row hosts a CustomViewPager; each page loads an image
 * from a URL (type 1) or from base64 data (type 2), or else shows a default background. Clicks on
 * the close buttons, the delete icon and the pages are passed to the listeners the caller sets.
 * The caller changes the data through updateDataList, which edits the shared list and rebinds the
 * row. Rebinding builds a fresh pager adapter and returns to mCurrentPosition. updateDataList
 * needs onCreate to have run first, because that is where mMainAdapter is created.
 */
package com.dc.ad.view.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.view.PagerAdapter;

import com.bumptech.glide.Glide;

import app.util2.Logger;

import com.dc.ad.R;
import com.dc.ad.bean.GalleryBean;

import java.util.ArrayList;
import java.util.Objects;

public class GalleryDialog extends Dialog {

    /**
     * The caller's list is stored by reference, so updateDataList also changes the caller's list.
     */
    public ArrayList<GalleryBean> mGalleryBeanArrayList;
    public MainAdapter mMainAdapter;
    public Activity mContext;
    /**
     * Set by page selection and by page or delete clicks, and read back when the row is rebound,
     * so the carousel stays on the same page after a data change.
     */
    public int mCurrentPosition;//操作图片坐标


    public GalleryDialog(Activity context, ArrayList<GalleryBean> mGalleryBeanArrayList) {
        super(context, R.style.Dialog_Msg);
        this.mContext = context;
        this.mGalleryBeanArrayList = mGalleryBeanArrayList;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gallery);

        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        RecyclerView mRecycleView = findViewById(R.id.recycle_view);
        // The three close controls all route to the same cancel listener. The dialog does not
        // dismiss itself here; the listener decides.
        findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onNoClick();
                }
            }
        });
        findViewById(R.id.mLlClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onNoClick();
                }
            }
        });
        findViewById(R.id.mLlEndClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onNoClick();
                }
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mMainAdapter = new MainAdapter(mContext);
        mRecycleView.setAdapter(mMainAdapter);
    }

    /**
     * Returns the first entry of type 3, or null. updateDataList keeps this entry at the end of
     * the list.
     */
    private GalleryBean getGalleryBean() {
        for (GalleryBean galleryBean : mGalleryBeanArrayList) {
            if (galleryBean.getType() == 3) {
                return galleryBean;
            }
        }
        return null;
    }

    /**
     * Matches entries by id only, so an updated bean with the same id counts as present.
     */
    private boolean isExistGallery(GalleryBean galleryBean) {
        for (GalleryBean gallery : mGalleryBeanArrayList) {
            if (galleryBean.getId() == gallery.getId()) {
                return true;
            }
        }
        return false;
    }

    public CancelOnclickListener cancelOnclickListener;

    public void setCancelOnclickListener(CancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    /**
     * 图片删除
     */
    public DeleteImageOnClickListener deleteImageOnClickListener;

    public void setDeleteImageOnClickListener(DeleteImageOnClickListener deleteImageOnClickListener) {
        this.deleteImageOnClickListener = deleteImageOnClickListener;
    }

    public interface DeleteImageOnClickListener {
        void deleteImgageClick(int position);
    }

    /**
     * 图片选择
     */
    public SelectOnclickListener selectOnclickListener;

    public void setSelectOnclickListener(SelectOnclickListener selectOnclickListener) {
        this.selectOnclickListener = selectOnclickListener;
    }

    public interface SelectOnclickListener {
        void selectImageClick(int position);

    }


    /**
     * Adapter for the single RecyclerView row that holds the page carousel.
     */
    public class MainAdapter extends RecyclerView.Adapter {
        public int mOriginSize;
        public Context mContext;

        public MainAdapter(Context context) {
            this.mContext = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_main_star1, parent, false);
            return new MainStarViewHolder(view);
        }


        /**
         * Touch-down point, shared by the left and right tap areas; only one gesture is tracked at
         * a time.
         */
        public float downX, downY;

        /**
         * Returns the no-movement code only when both deltas are zero: a tie between the axes
         * falls to the vertical branch, where dy == 0 selects it. Otherwise the code names the
         * dominant direction, as the case comments in the listeners label them.
         */
        private int getOrientation(float dx, float dy) {
            if (Math.abs(dx) > Math.abs(dy)) {//X轴移动
                if (dx == 0) return 0x30;
                return dx > 0 ? 0x72 : 0x6c;
            } else {
                if (dy == 0) return 0x30;
                return dy > 0 ? 0x62 : 0x74;//Y轴移动
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, int positon) {
            final MainStarViewHolder holder = (MainStarViewHolder) holder1;
            holder.mViewPager.setPageTransformer(true, new RotationPageTransformer());
            // Keeps two pages on each side instantiated, so the overlapping neighbours are already
            // built when they scroll into view.
            holder.mViewPager.setOffscreenPageLimit(2);

            final int width = mContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels;

            // Negative margins pull the neighbouring pages under the current one so that they peek
            // in. Widths of 720, 1080 and 1440 px give margins of -180, -200 and -280.
            if ((width > 800) && (width <= 1080)) {
                holder.mViewPager.setPageMargin(-200);
            } else if (width > 1080) {
                holder.mViewPager.setPageMargin(-280);
            } else {
                holder.mViewPager.setPageMargin(-180);
            }


            // The left tap area moves to the previous page on a plain tap or a rightward drag. It
            // returns true for every event, so it keeps the gesture and receives the release.
            holder.viewLeft.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    float nowX = motionEvent.getX(), nowY = motionEvent.getY();

                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = nowX;
                            downY = nowY;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture is treated like a release, so its movement is still
                        // evaluated.
                        case MotionEvent.ACTION_UP:
                            //获得上下左右四个常量 根据这四个常量可以自定义一些事情
                            float x = nowX - downX, y = nowY - downY;
                            int orientation = getOrientation(x, y);
                            switch (orientation) {
                                case 0x30://没有移动
                                    holder.mViewPager.setCurrentItem(holder.mViewPager.getCurrentItem() - 1, true);
                                    break;
                                case 0x62://向下
                                    break;
                                case 0x6c://向左
                                    break;
                                case 0x74://向上
                                    break;
                                case 0x72://向右
                                    holder.mViewPager.setCurrentItem(holder.mViewPager.getCurrentItem() - 1, true);
                                    break;

                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                    }
                    return true;
                }
            });

            // The right tap area mirrors the left one: a plain tap or a leftward drag moves to the
            // next page.
            holder.viewRight.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    float nowX = motionEvent.getX(), nowY = motionEvent.getY();

                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = nowX;
                            downY = nowY;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            //获得上下左右四个常量 根据这四个常量可以自定义一些事情
                            float x = nowX - downX, y = nowY - downY;
                            int orientation = getOrientation(x, y);
                            switch (orientation) {
                                case 0x30://没有移动
                                    holder.mViewPager.setCurrentItem(holder.mViewPager.getCurrentItem() + 1, true);
                                    break;
                                case 0x62://向下
                                    break;
                                case 0x6c://向左
                                    if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                                        holder.mViewPager.setCurrentItem(holder.mViewPager.getCurrentItem() + 1, true);
                                    }
                                    break;
                                case 0x74://向上
                                    break;
                                case 0x72://向右
                                    break;

                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                    }
                    return true;
                }
            });


            // Taken at bind time and handed to the pager adapter.
            mOriginSize = mGalleryBeanArrayList.size();
            initStarAdapter(holder);
            // Each selection records the page index so that a later rebind returns to it.
            holder.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;
                    holder.mViewPager.setTranslationX(1);

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // Always one row; the whole gallery lives inside the single pager.
            return 1;
        }

        /**
         * A new pager adapter is built on every bind, so a data change redraws every page. The
         * saved position is restored after the adapter is attached.
         */
        private void initStarAdapter(MainStarViewHolder holder) {
            MainStarAdapter mainStarAdapter = new MainStarAdapter(mContext, holder.mViewPager, mOriginSize);
            holder.mViewPager.setAdapter(mainStarAdapter);
            holder.mViewPager.setCurrentItem(mCurrentPosition);
            Logger.d("下标：" + holder.mViewPager.getCurrentItem());

        }
    }


    /**
     * Builds one page per list entry, reading the dialog's live list for both count and content.
     */
    public class MainStarAdapter extends PagerAdapter {
        public Context mContext;
        public CustomViewPager mViewPager;
        public ImageView mImageView, mIvClose, mIvCover;
        public String tag;
        public TextView mTvIndex, mTvTotal, mTvDesc;
        public boolean hasInitTotal = false;
        public int mOriginSize;

        public MainStarAdapter(Context context, CustomViewPager viewPager, int originSize) {
            this.mContext = context;
            this.mViewPager = viewPager;
            mOriginSize = originSize;
        }


        @Override
        public int getCount() {
            // Counted from the shared list on each call, so entries added or removed by
            // updateDataList show up once the adapter is rebuilt.
            return mGalleryBeanArrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so the key and the view are
            // compared by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // These view fields are overwritten on every call, so they always refer to the page
            // inflated most recently. The listeners below use the final position parameter, not
            // the fields.
            View view = LayoutInflater.from(mContext).inflate(R.layout.star_item_layout, container, false);
            mIvClose = view.findViewById(R.id.mIvClose);
            mImageView = view.findViewById(R.id.iv_star_item);

            mTvIndex = view.findViewById(R.id.tv_index);
            mTvTotal = view.findViewById(R.id.tv_star_total);
            mTvDesc = view.findViewById(R.id.tv_star_item_desc);
            mIvCover = view.findViewById(R.id.iv_cover);

            // Type 1 loads the URL and type 2 the base64 data into the image, both showing the
            // delete icon. Any other type hides the icon and shows only the default background.
            if (mGalleryBeanArrayList.get(position).getType() == 1) {
                mIvClose.setVisibility(View.VISIBLE);
                String url = mGalleryBeanArrayList.get(position).getImg();
                Glide.with(mContext.getApplicationContext())
                        .load(mGalleryBeanArrayList.get(position).getImg())
                        .into(mImageView);

            } else if (mGalleryBeanArrayList.get(position).getType() == 2) {
                mIvClose.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(mGalleryBeanArrayList.get(position).getBase64())
                        .into(mImageView);
            } else {
                mIvClose.setVisibility(View.GONE);
                mImageView.setBackgroundResource(R.drawable.bg_show_default);
            }

            // The index label is 1-based: page 0 shows "1".
            mTvIndex.setText((position + 1) + "");

            if (!hasInitTotal) {
                mTvTotal.setText("/" + mGalleryBeanArrayList.size());
            }

            // Clicking a type-3 page reports list size + 1 instead of its own position. With four
            // entries, the last of them type 3, that click reports 5; clicking any other page
            // reports its index.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(selectOnclickListener != null){
                        if(mGalleryBeanArrayList.get(position).getType() == 3) {
                        selectOnclickListener.selectImageClick(mGalleryBeanArrayList.size()+1);
                        }else {
                            selectOnclickListener.selectImageClick(position);
                        }
                    }
                    mCurrentPosition = position;
                    Log.i("GalleryDialog","下标："+position);
                }
            });
            // Deletion is only reported to the listener with the page position. The list changes
            // only when the caller calls updateDataList.
            mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(deleteImageOnClickListener != null){
                        deleteImageOnClickListener.deleteImgageClick(position);
                    }
                    mCurrentPosition = position;
                    Log.i("GalleryDialog","关闭："+position);
                }
            });
            container.addView(view);

            return view;
        }

    }

    /**
     * After showing, the window is stretched to full width and height and the decor padding is
     * removed, so the dialog covers the whole screen edge to edge.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Type 1 adds or updates an entry, and type 2 removes it. Any other type only refreshes the
     * view.
     */
    public void updateDataList(GalleryBean galleryBean, int type) {
        if (type == 1) {
            // An entry with a matching id takes the new bean's type, base64 data and image.
            if (isExistGallery(galleryBean)) {
                for (GalleryBean gallery : mGalleryBeanArrayList) {
                    if (galleryBean.getId() == gallery.getId()) {
                        gallery.setType(galleryBean.getType());
                        gallery.setImg(null);
                        gallery.setBase64(galleryBean.getBase64());
                        gallery.setImg(galleryBean.getImg());
                        break;
                    }
                }
            } else {
                // A new entry is inserted just before the type-3 entry: that entry is removed, the
                // new bean appended, then the type-3 entry appended again. Example: [A, B, P] plus
                // C gives [A, B, C, P]. With no type-3 entry, C is simply appended.
                GalleryBean bean = getGalleryBean();
                mGalleryBeanArrayList.remove(bean);
                mGalleryBeanArrayList.add(galleryBean);
                if (bean != null) {
                    mGalleryBeanArrayList.add(bean);
                }
            }
        } else if (type == 2) {//删除
            // Removal uses the list's object match, so the caller must pass the matching bean.
            mGalleryBeanArrayList.remove(galleryBean);
        }
        // Rebinds the single row, which rebuilds the pager adapter and restores mCurrentPosition.
        mMainAdapter.notifyDataSetChanged();
    }


    public interface CancelOnclickListener {
        void onNoClick();
    }
}
