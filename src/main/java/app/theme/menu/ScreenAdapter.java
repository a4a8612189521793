/*
 * Binds each ThemeBean in the screen list to a frame whose background depends on the orientation
 * fixed at construction. It also fills in a preview image and a title.
 */
package app.theme.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.ThemeBean;

import java.util.List;

/**
 * 屏幕列表适配器
 */
public class ScreenAdapter extends BaseListAdapter<ThemeBean> {
    public int orientation;//屏幕方向

    public ScreenAdapter(Context context, List<ThemeBean> themeBeanList, int layoutId, int orientation) {
        super(context, themeBeanList, layoutId);
        this.mContext = context;
        this.orientation = orientation;
    }

    @Override
    public void convert(ViewHolder holder, ThemeBean screen) {

        // 根据屏幕方向选择背景
        RelativeLayout layout = holder.getViewById(R.id.mRlScreen);
        ImageView screenView = holder.getCachedView(R.id.mIvScreen);
        // Only the value 1 picks the portrait frame. Any other orientation value, including 0,
        // falls through to the landscape frame.
        if (orientation == 1) {
            layout.setBackgroundResource(R.drawable.bg_port_screen);
        } else {
            layout.setBackgroundResource(R.drawable.bg_land_screen);
        }
        // 设置参数表示的图片
        Drawable drawable = App.getApplicationInstance().getResources().getDrawable(Integer.parseInt(screen.getImg()));

        // The image is loaded by parsing getImg as an integer drawable resource id, so getImg must
        // hold a numeric string. Anything else makes parseInt throw while the row is being bound.
        screenView.setImageDrawable(drawable);
        // 设置标题
        holder.setText2(R.id.mTvScreeen, screen.getTitle());
    }

}
