/*
 * Fills each theme type row with its name and cover image, taken from a ThemeTypeBean. The image
 * is loaded through the holder's loadImage helper.
 */
package app.theme.menu;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dc.ad.R;
import com.dc.ad.bean.ThemeTypeBean;

import java.util.List;

/**
 * 类型列表适配器
 */

public class ThemeTypeAdapter extends BaseListAdapter {
    public ThemeTypeAdapter(Context context, List dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        TextView mTvThemeTypeTitle = holder.getViewById(R.id.mTvThemeTypeTitle);
        ImageView mIvThemeTypeCover = holder.getViewById(R.id.mIvThemeType);

        // The list is untyped, so every element must be a ThemeTypeBean. Any other element type
        // throws ClassCastException during binding.
        ThemeTypeBean themeTypeBean = (ThemeTypeBean) item;
        mTvThemeTypeTitle.setText(themeTypeBean.getName());
        holder.loadImage(mIvThemeTypeCover, themeTypeBean.getUrl());
    }
}
