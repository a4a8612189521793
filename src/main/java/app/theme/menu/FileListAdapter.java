/*
 * Binds file rows from DeviceInfo items. Each row shows a type label derived from the file's URL
 * and the trimmed file name, plus the play duration and the start time when the item has them.
 */
package app.theme.menu;

import android.content.Context;

import app.util.AppSettings;
import app.util.FileUtil2;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.DeviceInfo;

import java.util.List;

public class FileListAdapter extends BaseListAdapter {
    public FileListAdapter(Context context, List dataList, int layoutResId) {
        super(context, dataList, layoutResId);
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        DeviceInfo bean = (DeviceInfo) item;
        // The type is image if FileUtil2 matches "img", otherwise video if it matches "mp4",
        // otherwise webpage. A URL that matches neither is therefore labelled webpage.
        String fileType = (FileUtil2.isMediaFile(bean.getHtml_url(), "img") ? App.getApplicationInstance().getResources().getString(R.string.image_picture) : (FileUtil2.isMediaFile(bean.getHtml_url(), "mp4") ? App.getApplicationInstance().getResources().getString(R.string.videos) : App.getApplicationInstance().getResources().getString(R.string.webpage)));
        holder.setText2(R.id.mTvFileType, fileType);
        // getFile_name must not return null, because trim is called on it.
        holder.setText2(R.id.mTvFileName, bean.getFile_name().trim());
        // The play time string is parsed as an integer and divided by 1000 with integer division
        // before formatting: "90500" gives 90. A non-numeric value throws NumberFormatException.
        if (bean.getPlay_time() != null) {
            holder.setText2(R.id.mTvTimeLong, String.format(App.getApplicationInstance().getResources().getString(R.string.time_long_second), (Integer.parseInt(bean.getPlay_time()) / 1000)));
        }
        if (bean.getStart_play_time() != null) {
            holder.setText2(R.id.mTvStartPlayTime, AppSettings.getInstance().formatStartPlayTime(bean.getStart_play_time()));
        }
    }
}
