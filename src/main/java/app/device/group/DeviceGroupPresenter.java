/*
 * Builds on/off schedule strings for up to four time slots of a device, then either caches them in
 * the app's preferences and opens the group activity (network mode on) or posts them to the
 * schedule endpoint with OkHttp. Two comma-joined fields, onTimeSummary and offTimeSummary, are
 * shared state: submitSettings fills them and updateStatusCache later splits them by index, so the
 * summaries must be built before the cache is written. Feedback goes through a DeviceGroupHandler
 * bound to the constructing thread's Looper, and results go to the SettingResultListener. Each
 * network method catches any exception and only logs it.
 */
package app.device.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ApiUrls;
import app.util.AppManager;
import app.util.AppSettings;
import app.util.LogUtil;
import app.util.NetworkUtils;
import app.util2.Logger;

import com.dc.ad.App;
import com.dc.ad.ConstantEnum;
import com.dc.ad.R;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 分组排程
 */
public class DeviceGroupPresenter implements SettingSubmitter {

    public Context mContext;
    /**
     * Receives onDismiss2 and onComplete; left unset when a null listener is passed to the
     * constructor.
     */
    public SettingResultListener view;
    /**
     * Comma-joined on times of the filled slots, e.g. "08:00,12:00" for two slots; starts empty
     * and keeps its last value when submitSettings matches no slot pattern.
     */
    public String onTimeSummary;
    /**
     * Off times in the same order and count as onTimeSummary, so index i of both belongs to slot
     * i.
     */
    public String offTimeSummary;

    /**
     * Created during construction and tied to Looper.myLooper(), so the presenter must be built on
     * a thread that has a Looper; its messages are handled on that thread.
     */
    public Handler mHandler = new DeviceGroupHandler(this, Looper.myLooper());

    public DeviceGroupPresenter(SettingResultListener settingResultListener, Context context) {
        if (settingResultListener != null) {
            this.view = settingResultListener;
        }
        onTimeSummary = "";
        offTimeSummary = "";
        this.mContext = context;
    }

    @Override
    public void showError(String deviceNumber) {
        try {
            // Only network type 2 lets the request proceed; any other type logs the
            // please_check_ad_wifi string and sends nothing.
            if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                LogUtil.logMessageCopy(App.getApplicationInstance().getResources()
                        .getString(R.string.please_check_ad_wifi));
                return;
            }

            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("device_number", deviceNumber);
            builder.add("new_time", String.valueOf(AppSettings.getInstance().getNewTime()));
            FormBody formBody = builder.build();
            Request.Builder builder2 = new Request.Builder();
            builder2.url(ApiUrls.SYNC_TIME_URL);
            builder2.post(formBody);
            // Posts the device number and AppSettings' new time to SYNC_TIME_URL asynchronously;
            // SettingParseCallback handles the reply on OkHttp's callback thread.
            okHttpClient.newCall(builder2.build()).enqueue(new SettingParseCallback(this));
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    @Override
    public void submitSettings(String off, String on, String off2, String on2, String off3, String on3, String off4, String on4, boolean isStart, final String deviceNumber) {
        try {
            // Slot count is picked from which pairs are non-null: all eight values give four
            // slots, otherwise the first matching rule of three, two or one slot wins.
            if (off2 == null || on2 == null || off3 == null || on3 == null || off4 == null || on4 == null || off == null || on == null) {
                if (off2 != null && on2 != null && off3 != null && on3 != null) {
                    // Example: on="08:00", on2="12:00", on3="18:00" with on4 null gives
                    // onTimeSummary "08:00,12:00,18:00".
                    onTimeSummary = on + "," + on2 + "," + on3;
                    offTimeSummary = off + "," + off2 + "," + off3;
                } else if (off2 != null && on2 != null) {
                    onTimeSummary = on + "," + on2;
                    offTimeSummary = off + "," + off2;
                } else if (off != null && on != null) {
                    onTimeSummary = on;
                    offTimeSummary = off;
                }
            } else {
                onTimeSummary = on + "," + on2 + "," + on3 + "," + on4;
                offTimeSummary = off + "," + off2 + "," + off3 + "," + off4;
            }

            // In network mode nothing is sent here: the slots go straight into the preferences
            // cache and the group activity opens with both summaries, the start flag as a string
            // and the DEVICE_OFF_ON operation.
            if (App.getApplicationInstance().isNetworkModeOn()) {
                updateStatusCache(isStart, off3, on3, off2, on2, off, on, off4, on4);
                Bundle bundle = new Bundle();
                bundle.putString("on", onTimeSummary);
                bundle.putString("off", offTimeSummary);
                bundle.putString("state", String.valueOf(isStart));
                bundle.putString(ConstantEnum.DEVICE_OPER.name(), ConstantEnum.DEVICE_OFF_ON.getDesc());

                AppManager.navigateWithArgs("/app/DeviceGroupActivity", bundle);

            } else {
                // Outside network mode the same type 2 check applies; on failure the view is
                // dismissed through onDismiss2 before returning.
                if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources()
                            .getString(R.string.please_check_ad_wifi));
                    view.onDismiss2();
                    return;
                }
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("on_time", onTimeSummary);
                builder.add("off_time", offTimeSummary);
                builder.add("is_start", String.valueOf(isStart));
                builder.add("device_number", deviceNumber);
                FormBody formBody = builder.build();
                Request.Builder builder2 = new Request.Builder();
                builder2.url(ApiUrls.SCHEDULE_URL);
                builder2.post(formBody);
                // The callback is given the start flag and all raw slot values, the same arguments
                // updateStatusCache takes.
                okHttpClient.newCall(builder2.build()).enqueue(new SettingSubmitCallback(this, isStart, off3, on3, off2, on2, off, on, off4, on4));
            }


        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the submitted slots into app preferences: with isStart true it picks the largest
     * fully non-null set of pairs, writes a "success" status plus on/off values for each slot in
     * it, and removes keys of higher slots; with isStart false only off_on_status becomes "error".
     * Values come from splitting onTimeSummary and offTimeSummary, so those must already hold at
     * least as many entries as the chosen branch indexes.
     */
    public final void updateStatusCache(boolean isStart, String off3, String on3, String off2, String on2, String off, String on, String off4, String on4) {
        if (isStart) {
            if (off3 != null && on3 != null && off2 != null && on2 != null && off != null && on != null && off4 != null && on4 != null) {
                App.getApplicationInstance().prefs.putString("off_on_status_fourth", "success");
                // Index 3 needs four comma-separated entries, which submitSettings builds exactly
                // when all eight values are non-null.
                App.getApplicationInstance().prefs.putString("on_fourth", onTimeSummary.split(",")[3]);
                App.getApplicationInstance().prefs.putString("off_fourth", offTimeSummary.split(",")[3]);
                App.getApplicationInstance().prefs.putString("off_on_status_third", "success");
                App.getApplicationInstance().prefs.putString("on_third", onTimeSummary.split(",")[2]);
                App.getApplicationInstance().prefs.putString("off_third", offTimeSummary.split(",")[2]);
                App.getApplicationInstance().prefs.putString("off_on_status_second", "success");
                App.getApplicationInstance().prefs.putString("on_two", onTimeSummary.split(",")[1]);
                App.getApplicationInstance().prefs.putString("off_two", offTimeSummary.split(",")[1]);
                App.getApplicationInstance().prefs.putString("off_on_status", "success");
                App.getApplicationInstance().prefs.putString("on", onTimeSummary.split(",")[0]);
                App.getApplicationInstance().prefs.putString("off", offTimeSummary.split(",")[0]);
            } else if (off3 != null && on3 != null && off2 != null && on2 != null && off != null && on != null) {
                App.getApplicationInstance().prefs.remove("off_on_status_fourth");
                App.getApplicationInstance().prefs.remove("on_fourth");
                App.getApplicationInstance().prefs.remove("off_fourth");
                App.getApplicationInstance().prefs.putString("off_on_status_third", "success");
                App.getApplicationInstance().prefs.putString("on_third", onTimeSummary.split(",")[2]);
                App.getApplicationInstance().prefs.putString("off_third", offTimeSummary.split(",")[2]);
                App.getApplicationInstance().prefs.putString("off_on_status_second", "success");
                App.getApplicationInstance().prefs.putString("on_two", onTimeSummary.split(",")[1]);
                App.getApplicationInstance().prefs.putString("off_two", offTimeSummary.split(",")[1]);
                App.getApplicationInstance().prefs.putString("off_on_status", "success");
                App.getApplicationInstance().prefs.putString("on", onTimeSummary.split(",")[0]);
                App.getApplicationInstance().prefs.putString("off", offTimeSummary.split(",")[0]);
            } else if (off2 != null && on2 != null && off != null && on != null) {
                App.getApplicationInstance().prefs.putString("off_on_status_second", "success");
                App.getApplicationInstance().prefs.putString("on_two", onTimeSummary.split(",")[1]);
                App.getApplicationInstance().prefs.putString("off_two", offTimeSummary.split(",")[1]);
                App.getApplicationInstance().prefs.putString("off_on_status", "success");
                App.getApplicationInstance().prefs.putString("on", onTimeSummary.split(",")[0]);
                App.getApplicationInstance().prefs.putString("off", offTimeSummary.split(",")[0]);
                App.getApplicationInstance().prefs.remove("off_on_status_fourth");
                App.getApplicationInstance().prefs.remove("on_fourth");
                App.getApplicationInstance().prefs.remove("off_fourth");
                App.getApplicationInstance().prefs.remove("off_on_status_third");
                App.getApplicationInstance().prefs.remove("on_third");
                App.getApplicationInstance().prefs.remove("off_third");
            } else if (off != null && on != null) {
                App.getApplicationInstance().prefs.putString("off_on_status", "success");
                App.getApplicationInstance().prefs.putString("on", onTimeSummary.split(",")[0]);
                App.getApplicationInstance().prefs.putString("off", offTimeSummary.split(",")[0]);
                App.getApplicationInstance().prefs.remove("off_on_status_fourth");
                App.getApplicationInstance().prefs.remove("on_fourth");
                App.getApplicationInstance().prefs.remove("off_fourth");
                App.getApplicationInstance().prefs.remove("off_on_status_second");
                App.getApplicationInstance().prefs.remove("on_two");
                App.getApplicationInstance().prefs.remove("off_two");
                App.getApplicationInstance().prefs.remove("off_on_status_third");
                App.getApplicationInstance().prefs.remove("on_third");
                App.getApplicationInstance().prefs.remove("off_third");
            }

        } else {
            // A stop request records only the error status; previously stored slot times remain.
            App.getApplicationInstance().prefs.putString("off_on_status", "error");
        }

    }

    @Override
    public void onSubmitResult(boolean isStart, String deviceNumber) {
        try {
            // In network mode the call does nothing at all, not even a view callback.
            if (App.getApplicationInstance().isNetworkModeOn()) {
                // nothing is sent while the network mode is on
            } else {
                if (NetworkUtils.getNetworkType(App.getApplicationInstance()) != 2) {
                    LogUtil.logMessageCopy(App.getApplicationInstance().getResources()
                            .getString(R.string.please_check_ad_wifi));
                    view.onDismiss2();
                    return;
                }
                OkHttpClient okHttpClient = new OkHttpClient();
                FormBody.Builder builder = new FormBody.Builder();
                // Fixed "00" values are sent for both times, so only is_start and the device
                // number vary between calls.
                builder.add("on_time", "00");
                builder.add("off_time", "00");
                builder.add("is_start", String.valueOf(isStart));
                builder.add("device_number", deviceNumber);
                FormBody formBody = builder.build();
                Request.Builder builder2 = new Request.Builder();
                builder2.url(ApiUrls.SCHEDULE_URL);
                builder2.post(formBody);
                // SettingLogCallback receives only the presenter, not the schedule values.
                okHttpClient.newCall(builder2.build()).enqueue(new SettingLogCallback(this));
            }
        } catch (Exception e) {
            Logger.debug("Network error");
            e.printStackTrace();
        }
    }

    /**
     * Static accessor for the presenter's handler, for code that holds only the presenter
     * reference.
     */
    public static Handler getHandler(DeviceGroupPresenter presenter) {
        return presenter.mHandler;
    }

    /**
     * Forwards to updateStatusCache, which reads whatever the two summaries currently hold, so it
     * should follow a submitSettings call with the same slot values.
     */
    public static void applyGroupSchedule(DeviceGroupPresenter presenter, boolean isStart, String off3, String on3, String off2, String on2, String off, String on, String off4, String on4) {
        presenter.updateStatusCache(isStart, off3, on3, off2, on2, off, on, off4, on4);
    }
}
