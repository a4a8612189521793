/*
 * Binds Wi-Fi rows from WifiInfo items. Each row shows the SSID, a signal icon chosen from the
 * level, and a connected or not-connected label chosen from the status.
 */
package app.theme.menu;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.R;
import com.dc.ad.bean.WifiInfo;

import java.util.List;

public class WifiListAdapter extends BaseListAdapter {

    public WifiListAdapter(Context context, List dataList, int layoutResId) {
        super(context, dataList, layoutResId);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        WifiInfo wifiInfo = (WifiInfo) item;
        holder.setText2(R.id.mTvWifiName, wifiInfo.getSSID());
        ImageView imageView = (ImageView) holder.getCachedView(R.id.mIvSignal);
        TextView textView = (TextView) holder.getCachedView(R.id.mTvWifiStatus);
        Logger.d(wifiInfo.getLevel() + "信号值");
        // The thresholds are strict: a level above 90 gets four bars, above 75 three, above 65
        // two, and any other level one. For example, 90 gets three bars and 50 gets one.
        if (wifiInfo.getLevel() > 90) {
            imageView.setImageResource(R.mipmap.signal_four);
        } else if (wifiInfo.getLevel() > 75) {
            imageView.setImageResource(R.mipmap.signal_three);
        } else if (wifiInfo.getLevel() > 65) {
            imageView.setImageResource(R.mipmap.signal_two);
        } else if (wifiInfo.getLevel() > 50) {
            imageView.setImageResource(R.mipmap.signal_one);
        } else {
            imageView.setImageResource(R.mipmap.signal_one);
        }

        // Only status 1 counts as connected; every other value shows not connected.
        if (wifiInfo.getStatus() == 1) {
            textView.setText(App.getApplicationInstance().getString(R.string.connect));
        } else {
            textView.setText(App.getApplicationInstance().getString(R.string.not_connect));
        }

    }

}
