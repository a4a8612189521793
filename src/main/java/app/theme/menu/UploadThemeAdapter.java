/*
 * Binds uploaded theme beans into rows with a cover image and four controls: clear, time-set, move
 * up and move down. It enables or dims these controls by row index and by the bean's media fields.
 * Each control gets a listener object that calls the matching public field here when tapped, and
 * does nothing while that field is null.
 */
package app.theme.menu;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.util.listener.ItemChildClickListener;
import app.util.listener.OnThemeItemEdit;
import app.util.listener.OnThemeMoveDown;
import app.util.listener.OnThemeMoveUp;
import app.util.listener.OnThemeTimeSet;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.view.AnimDownloadProgressButton;
import com.dc.ad.view.GlideRoundCornersTransUtils;

import app.util.DisplayUtil;

import java.io.File;
import java.util.List;

public class UploadThemeAdapter extends BaseListAdapter {

    /**
     * The same list the base adapter receives. convert uses its size to find the last row.
     */
    public List items;
    public OnThemeItemEdit clearListener;
    public ItemChildClickListener itemListener;
    public OnThemeTimeSet timeSetListener;
    public OnThemeMoveUp moveUpListener;
    public OnThemeMoveDown moveDownListener;


    public void setMoveDownListener(OnThemeMoveDown moveDownListener) {
        this.moveDownListener = moveDownListener;
    }

    public void setMoveUpListener(OnThemeMoveUp moveUpListener) {
        this.moveUpListener = moveUpListener;
    }

    public void setTimeSetListener(OnThemeTimeSet timeSetListener) {
        this.timeSetListener = timeSetListener;
    }

    public UploadThemeAdapter(Context context, List dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.items = dataList;
    }

    public void setItemListener(ItemChildClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setClearListener(OnThemeItemEdit clearListener) {
        this.clearListener = clearListener;
    }

    @Override
    public void convert(final ViewHolder holder, final Object item) {
        UpLoadThemeBean uploadThemeBean = (UpLoadThemeBean) item;
        LinearLayout mLlTimeSet = holder.getViewById(R.id.mLlTimeSet);
        LinearLayout mLlClear = holder.getViewById(R.id.mLlClear);
        LinearLayout mLlMoveUp = holder.getViewById(R.id.mLlMoveUp);
        LinearLayout mLlMoveDown = holder.getViewById(R.id.mLlMoveDwon);
        ImageView mIvCover = holder.getViewById(R.id.mIvCover);
        AnimDownloadProgressButton btUpload = holder.getViewById(R.id.mBtUpLoad);

        // The row at index 0 cannot move up, so that control is dimmed to 0.3 alpha and disabled.
        // Other rows restore full alpha and enable it, which undoes a disabled state left on a
        // recycled view.
        if (holder.getIndex() == 0) {
            mLlMoveUp.setAlpha(0.3f);
            mLlMoveUp.setEnabled(false);
        } else {
            mLlMoveUp.setAlpha(1.0f);
            mLlMoveUp.setEnabled(true);
        }


        // With 3 items, index 2 equals 3 - 1 and gets move-down disabled. With a single item,
        // index 0 disables both move-up and move-down.
        if (holder.getIndex() == items.size() - 1) {
            mLlMoveDown.setAlpha(0.3f);
            mLlMoveDown.setEnabled(false);
        } else {
            mLlMoveDown.setAlpha(1.0f);
            mLlMoveDown.setEnabled(true);
        }

        // cover_img is treated as a local file path, and the cover is loaded from that file below.
        File file = new File(uploadThemeBean.getCover_img());

        // Time-set is enabled only when video_url is exactly the empty string and zip_name is
        // null. A null video_url takes the disabled branch, because "".equals(null) is false.
        if ("".equals(uploadThemeBean.getVideo_url())&&(uploadThemeBean.getZip_name()==null)) {

            mLlTimeSet.setEnabled(true);
            mLlTimeSet.setAlpha(1.0f);
        } else {

            mLlTimeSet.setAlpha(0.3f);
            mLlTimeSet.setEnabled(false);
        }

        // The cover is drawn with a 5 dp radius on the top corners only.
        DrawableTypeRequest requestBuilder = Glide.with(App.getApplicationInstance()).load(file);
        requestBuilder.transform(new GlideRoundCornersTransUtils(App.getApplicationInstance(), DisplayUtil.dipToPx(5), GlideRoundCornersTransUtils.CornerType.TOP));
        requestBuilder.into(mIvCover);

        // setOnClickListener makes these layouts clickable but does not re-enable them, so the
        // controls disabled above still ignore taps.
        mLlClear.setOnClickListener(new ClearClickListener(this, item, mLlClear));// 删除按钮
        mLlTimeSet.setOnClickListener(new TimeSetClickListener(this, item));// 设置时间按钮
        mLlMoveDown.setOnClickListener(new MoveDownClickListener(this, item, mLlMoveDown));// 向下按钮
        mLlMoveUp.setOnClickListener(new MoveUpClickListener(this, item, mLlMoveUp));// 向上按钮
    }

}
