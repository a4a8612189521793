/*
 * Binds device rows for a ListView in two modes chosen by mType. In group mode, rows flagged "1"
 * show a group summary and other rows a device card; in device-list mode every row is a device
 * card. convert fills texts and visibility from a BindDeviceBean and attaches a new listener
 * object to each button. Those listeners read the callbacks back through the static getters when
 * clicked and call them with the row's item. Callbacks are set through the setters and may be
 * null, which the info, device-click, QR code, update and logcat listeners tolerate.
 */
package app.theme.menu;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppSettings;
import app.util.listener.ButtonBinder;
import app.util.handler.ClickHandler;
import app.util.handler.DeviceItemListener;
import app.util.handler.ItemClickHandler;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;
import com.dc.ad.bean.BindDeviceBean;

import java.util.List;

/**
 * Extends the raw BaseListAdapter type, so items arrive as Object and convert casts each one to
 * BindDeviceBean; a list holding any other type fails with ClassCastException.
 */
public class DeviceListAdapter extends BaseListAdapter {
    public Context mContext;
    /**
     * Selects the row mode. It is compared with the DEVICE_GROUP description and with
     * "internet_device_list".
     */
    public String mType;
    /**
     * Holds the check-box area of the row most recently bound in group mode. It is assigned early
     * in convert and read by the edit-state block at the end of the same call, so there it always
     * belongs to the current row.
     */
    public LinearLayout mCbAdLayout;
    public ItemClickHandler mQrcodeCallback;
    public ClickHandler mDeviceClickCallback;
    public InfoCallback mInfoCallback;
    public LogcatCallback mLogcatCallback;
    public UpdateCallback mUpdateCallback;
    public CheckCallback mCheckCallback;

    public ButtonBinder mDeviceCallback;
    public DeviceItemListener mItemCallback;

    /**
     * Receives the bean and its check box when a row's check box is clicked.
     */
    public interface CheckCallback {
        void onCheckChanged(BindDeviceBean bean, CheckBox checkBox);
    }

    public DeviceListAdapter(Context context, List dataList, int layoutResId, String type) {
        super(context, dataList, layoutResId);
        this.mContext = context;
        this.mType = type;
    }

    /**
     * The listener classes call these static getters inside onClick, so a callback set after the
     * rows were bound still receives their clicks.
     */
    public static LogcatCallback getLogcatCallback(DeviceListAdapter adapter) {
        return adapter.mLogcatCallback;
    }

    public static UpdateCallback getUpdateCallback(DeviceListAdapter adapter) {
        return adapter.mUpdateCallback;
    }

    public static ItemClickHandler getQrcodeCallback(DeviceListAdapter adapter) {
        return adapter.mQrcodeCallback;
    }

    public static InfoCallback getInfoCallback(DeviceListAdapter adapter) {
        return adapter.mInfoCallback;
    }

    public static ClickHandler getDeviceClickCallback(DeviceListAdapter adapter) {
        return adapter.mDeviceClickCallback;
    }

    public static CheckCallback getCheckCallback(DeviceListAdapter adapter) {
        return adapter.mCheckCallback;
    }

    /**
     * Receives the bean of a row whose upload-logcat button was clicked.
     */
    public interface LogcatCallback {
        void onLogcatClick(BindDeviceBean bean);
    }

    /**
     * Receives the bean of a row whose info button was clicked, in either mode.
     */
    public interface InfoCallback {
        void onInfoClick(BindDeviceBean bean);
    }

    /**
     * Receives the bean of a row whose update button was clicked.
     */
    public interface UpdateCallback {
        void onUpdateClick(BindDeviceBean bean);
    }

    public void setLogcatCallback(LogcatCallback callback) {
        mLogcatCallback = callback;
    }

    public void setInfoCallback(InfoCallback callback) {
        mInfoCallback = callback;
    }

    public void setCheckCallback(CheckCallback callback) {
        mCheckCallback = callback;
    }

    public void setQrcodeCallback(ItemClickHandler callback) {
        mQrcodeCallback = callback;
    }

    public void setDeviceClickCallback(ClickHandler callback) {
        mDeviceClickCallback = callback;
    }

    public void setItemCallback(DeviceItemListener deviceListItemCallback) {
        mItemCallback = deviceListItemCallback;
    }

    public void setDeviceCallback(ButtonBinder binder) {
        mDeviceCallback = binder;
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        BindDeviceBean bean = (BindDeviceBean) item;
        // The constant is the receiver of equals, so a null mType selects device-list mode instead
        // of throwing. That branch then calls mType.equals, so it needs a non-null type.
        if (ConstantEnum.DEVICE_GROUP.getDesc().equals(mType)) {
            LinearLayout groupLayout = (LinearLayout) holder.getViewById(R.id.mLlGroup);
            LinearLayout deviceLayout = (LinearLayout) holder.getViewById(R.id.mLlDevice);
            mCbAdLayout = (LinearLayout) holder.getViewById(R.id.mLlCbAd);

            // Flag "1" marks a group header row: only the group layout is shown, with the group
            // name and its device count formatted into the num_device string. getFlag must not
            // return null.
            if (bean.getFlag().equals("1")) {
                groupLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);
                holder.setText2(R.id.mTvDeviceCount, String.format(App.getApplicationInstance().getResources().getString(R.string.num_device), bean.getNum()));
                holder.setText2(R.id.mTvName, bean.getGroupname());
            } else {
                groupLayout.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.VISIBLE);
                Button mBtUploadLogcat = (Button) holder.getViewById(R.id.mBtUploadLogcat);
                Button mBtQrcode = (Button) holder.getViewById(R.id.mBtQrcode);

                // The shared button becomes an upload-logcat button in debug mode and an update
                // button otherwise, and it is hidden whenever network mode is off. Each case sets
                // visibility explicitly because a recycled row may carry the previous row's state.
                if (Logger.getInstance().isDebugMode()) {
                    if (App.getApplicationInstance().isNetworkModeOn()) {
                        mBtUploadLogcat.setText(App.getApplicationInstance().getResources().getString(R.string.upload_logcat));
                        //作为上传日志按钮显示
                        mBtUploadLogcat.setVisibility(View.VISIBLE);
                        mBtUploadLogcat.setOnClickListener(new GroupUploadLogcatListener(this, item));
                    } else {
                        mBtUploadLogcat.setVisibility(View.GONE);
                    }
                } else {
                    if (App.getApplicationInstance().isNetworkModeOn()) {
                        mBtUploadLogcat.setText(App.getApplicationInstance().getResources().getString(R.string.update));
                        mBtUploadLogcat.setVisibility(View.VISIBLE);
                        mBtUploadLogcat.setOnClickListener(new GroupUpdateListener(this, item));
                    } else {
                        mBtUploadLogcat.setVisibility(View.GONE);
                    }
                }

                // The QR code button is the offline counterpart of the button above: it is shown
                // only when network mode is off.
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    mBtQrcode.setVisibility(View.GONE);
                } else {
                    mBtQrcode.setVisibility(View.VISIBLE);
                }

                holder.setText2(R.id.mTvDeviceName, bean.getDevice_alias());
                holder.setText2(R.id.mTvDeviceTime, AppSettings.getInstance().formatBindTime(bean.getBindtime()));

                TextView mTvVolume = (TextView) holder.getViewById(R.id.mTvVolume);
                TextView mTvVolumeName = (TextView) holder.getViewById(R.id.mTvVolumeName);
                TextView mTvBrightnessName = (TextView) holder.getViewById(R.id.mTvBrightnessName);
                TextView mTvBrightness = (TextView) holder.getViewById(R.id.mTvBrightness);
                TextView mTvOrientation = (TextView) holder.getViewById(R.id.mTvOrientation);
                TextView mTvConnectionStatus = (TextView) holder.getViewById(R.id.mTvConnectionStatus);


                mBtQrcode.setOnClickListener(new GroupQrcodeListener(this, item));

                Button mTvDeviceInfo = (Button) holder.getCachedView(R.id.mTvDeviceInfo);
                mTvDeviceInfo.setVisibility(View.VISIBLE);
                mTvConnectionStatus.setVisibility((View.VISIBLE));
                mTvVolume.setVisibility(View.VISIBLE);
                mTvBrightness.setVisibility(View.VISIBLE);
                mTvOrientation.setVisibility(View.GONE);
                mTvVolumeName.setVisibility(View.VISIBLE);
                mTvBrightnessName.setVisibility(View.VISIBLE);

                // Both readings show the unknown text when the bean has no value.
                String mBrightnessStr = App.getApplicationInstance().getResources().getString(R.string.unkown);
                String mVolumeStr = App.getApplicationInstance().getResources().getString(R.string.unkown);
                if (bean.getBrightness() != null) {
                    // Brightness is scaled from 0–255 to a percentage and truncated: "128" gives
                    // 128/255*100 = 50.2, shown as "50%". A non-numeric string throws
                    // NumberFormatException.
                    mBrightnessStr = ((int) ((Float.parseFloat(bean.getBrightness()) / 255) * 100)) + "%";
                }
                if (bean.getVolume() != null) {
                    // Volume is scaled from 0–15 in the same way: "7" gives 7/15*100 = 46.7, shown
                    // as "46%".
                    mVolumeStr = ((int) ((Float.parseFloat(bean.getVolume()) / 15) * 100)) + "%";
                }

                mTvBrightness.setText(mBrightnessStr);
                mTvVolume.setText(mVolumeStr);
                mTvOrientation.setText(bean.getOrientation());
                //判断设备状态
                if (bean.getStatus().equals("1")) {
                    mTvConnectionStatus.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.green));
                    mTvConnectionStatus.setText(App.getApplicationInstance().getResources().getString(R.string.on_line));
                } else {
                    mTvConnectionStatus.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.red));
                    mTvConnectionStatus.setText(App.getApplicationInstance().getResources().getString(R.string.off_line));
                }
                // In group mode, info clicks go through GroupInfoListener to the same info
                // callback that device-list mode uses.
                holder.getCachedView(R.id.mTvDeviceInfo).setOnClickListener(new GroupInfoListener(this, bean));

            }
        } else {
            // Device-list mode applies the same button rules as device rows in group mode, using
            // the Device* listeners. It also binds a device button and hides the delete button.
            Button mBtUploadLogcat = (Button) holder.getViewById(R.id.mBtUploadLogcat);
            Button mBtQrcode = (Button) holder.getViewById(R.id.mBtQrcode);

            if (Logger.getInstance().isDebugMode()) {
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    mBtUploadLogcat.setText(App.getApplicationInstance().getResources().getString(R.string.upload_logcat));
                    //作为上传日志按钮显示
                    mBtUploadLogcat.setVisibility(View.VISIBLE);
                    mBtUploadLogcat.setOnClickListener(new DeviceUploadLogcatListener(this, item));
                } else {
                    mBtUploadLogcat.setVisibility(View.GONE);
                }
            } else {
                if (App.getApplicationInstance().isNetworkModeOn()) {
                    mBtUploadLogcat.setText(App.getApplicationInstance().getResources().getString(R.string.update));
                    mBtUploadLogcat.setVisibility(View.VISIBLE);
                    mBtUploadLogcat.setOnClickListener(new DeviceUpdateListener(this, item));
                } else {
                    mBtUploadLogcat.setVisibility(View.GONE);
                }
            }

            if (App.getApplicationInstance().isNetworkModeOn()) {
                mBtQrcode.setVisibility(View.GONE);
            } else {
                mBtQrcode.setVisibility(View.VISIBLE);
            }

            holder.setText2(R.id.mTvDeviceName, bean.getDevice_alias());
            holder.setText2(R.id.mTvDeviceTime, AppSettings.getInstance().formatBindTime(bean.getBindtime()));

            TextView mTvVolume = (TextView) holder.getViewById(R.id.mTvVolume);
            TextView mTvVolumeName = (TextView) holder.getViewById(R.id.mTvVolumeName);
            TextView mTvBrightnessName = (TextView) holder.getViewById(R.id.mTvBrightnessName);
            TextView mTvBrightness = (TextView) holder.getViewById(R.id.mTvBrightness);
            TextView mTvOrientation = (TextView) holder.getViewById(R.id.mTvOrientation);
            TextView mTvConnectionStatus = (TextView) holder.getViewById(R.id.mTvConnectionStatus);


            mBtQrcode.setOnClickListener(new DeviceQrcodeListener(this, item));

            Button mTvDeviceInfo = (Button) holder.getCachedView(R.id.mTvDeviceInfo);

            // Only the "internet_device_list" type shows status, volume, brightness and the info
            // button; every other type hides them all.
            if (mType.equals("internet_device_list")) {
                mTvDeviceInfo.setVisibility(View.VISIBLE);
                mTvConnectionStatus.setVisibility((View.VISIBLE));
                mTvVolume.setVisibility(View.VISIBLE);
                mTvBrightness.setVisibility(View.VISIBLE);
                mTvOrientation.setVisibility(View.GONE);
                mTvVolumeName.setVisibility(View.VISIBLE);
                mTvBrightnessName.setVisibility(View.VISIBLE);

                String mBrightnessStr = App.getApplicationInstance().getResources().getString(R.string.unkown);
                String mVolumeStr = App.getApplicationInstance().getResources().getString(R.string.unkown);
                if (bean.getBrightness() != null) {
                    mBrightnessStr = ((int) ((Float.parseFloat(bean.getBrightness()) / 255) * 100)) + "%";
                }
                if (bean.getVolume() != null) {
                    mVolumeStr = ((int) ((Float.parseFloat(bean.getVolume()) / 15) * 100)) + "%";
                }

                mTvBrightness.setText(mBrightnessStr);
                mTvVolume.setText(mVolumeStr);
                mTvOrientation.setText(bean.getOrientation());
                //判断设备状态
                if (bean.getStatus().equals("1")) {
                    mTvConnectionStatus.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.green));
                    mTvConnectionStatus.setText(App.getApplicationInstance().getResources().getString(R.string.on_line));
                } else {
                    mTvConnectionStatus.setTextColor(App.getApplicationInstance().getResources().getColor(R.color.red));
                    mTvConnectionStatus.setText(App.getApplicationInstance().getResources().getString(R.string.off_line));
                }
                holder.getCachedView(R.id.mTvDeviceInfo).setOnClickListener(new DeviceInfoListener(this,bean));
            } else {
                mTvDeviceInfo.setVisibility(View.GONE);
                mTvConnectionStatus.setVisibility((View.GONE));
                mTvVolume.setVisibility(View.GONE);
                mTvBrightness.setVisibility(View.GONE);
                mTvOrientation.setVisibility(View.GONE);
                mTvVolumeName.setVisibility(View.GONE);
                mTvBrightnessName.setVisibility(View.GONE);
            }

            // The listener is attached even while the button is hidden, so it is already in place
            // whenever the button is shown.
            Button mBtDevice = (Button) holder.getViewById(R.id.mBtDevice);
            mBtDevice.setOnClickListener(new DeviceClickListener(this,item));
            // This block runs after the one above so that, offline, the bean's connection flag
            // decides the status visibility. A connected device shows the device button and
            // status; otherwise both are hidden. In network mode the block is skipped.
            if (!App.getApplicationInstance().isNetworkModeOn()) {
                if (bean.isConnectStatus()) {
                    mBtDevice.setVisibility(View.VISIBLE);
                    mTvConnectionStatus.setVisibility((View.VISIBLE));
                } else {
                    mBtDevice.setVisibility(View.GONE);
                    mTvConnectionStatus.setVisibility((View.GONE));
                }
            }

            Button mBtDelete = (Button) holder.getViewById(R.id.mTvDelete);
            // The delete button is hidden for every device-list row.
            mBtDelete.setVisibility(View.GONE);
        }

        // Edit mode shows the row's check box. In group mode it also hides the right arrow with
        // INVISIBLE, which keeps its space, and shows the check-box area.
        CheckBox mCbItem = (CheckBox) holder.getViewById(R.id.mCbItem);
        if (bean.isEdit()) {
            mCbItem.setVisibility(View.VISIBLE);
            if (ConstantEnum.DEVICE_GROUP.getDesc().equals(mType)) {
                holder.getCachedView(R.id.mTvRightArrows).setVisibility(View.INVISIBLE);
                mCbAdLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mCbItem.setVisibility(View.GONE);
            if (ConstantEnum.DEVICE_GROUP.getDesc().equals(mType)) {
                holder.getCachedView(R.id.mTvRightArrows).setVisibility(View.VISIBLE);
                mCbAdLayout.setVisibility(View.GONE);
            }
        }
        // The checked state is restored from the bean on every bind because a recycled row keeps
        // the previous row's state. A fresh listener ties the check box to this row's bean.
        mCbItem.setChecked(bean.isCheck());
        mCbItem.setOnClickListener(new CheckBoxListener(this, bean, mCbItem));
    }
}
