/*
 * Handles the server's reply to a group schedule submission. The constructor captures every
 * submitted value so that the same values can be passed on to
 * DeviceGroupPresenter.applyGroupSchedule when the reply's "data" is "success". Each outcome
 * reaches the presenter's handler as an empty message. Message 1 means success with the schedule
 * enabled, 4 means success with it disabled, and 2 covers a rejection, a parse error or a
 * transport failure.
 */
package app.device.group;

import app.util2.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONObject;

/**
 * HTTP回调处理类 - 设置提交结果
 */
public class SettingSubmitCallback implements Callback {
    public final DeviceGroupPresenter presenter;
    /**
     * Chooses between message 1 and message 4 on success, and is also passed on to
     * applyGroupSchedule.
     */
    public final boolean isEnabled;
    public final String startDate;
    public final String startTime;
    public final String endDate;
    public final String endTime;
    public final String offTime;
    public final String onTime;
    public final String repeatDays;
    public final String deviceId;

    public SettingSubmitCallback(DeviceGroupPresenter presenter, boolean isEnabled, String startDate,
                                 String startTime, String endDate, String endTime, String offTime,
                                 String onTime, String repeatDays, String deviceId) {
        this.presenter = presenter;
        this.isEnabled = isEnabled;
        this.startDate = startDate;
        this.startTime = startTime;
        this.endDate = endDate;
        this.endTime = endTime;
        this.offTime = offTime;
        this.onTime = onTime;
        this.repeatDays = repeatDays;
        this.deviceId = deviceId;
    }

    /**
     * A transport failure is logged and, like a rejected reply, sends message 2.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Logger.d("Request failed");
        e.printStackTrace();
        DeviceGroupPresenter.getHandler(presenter).sendEmptyMessage(2);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A reply with no body returns here without any message, so the handler hears nothing
        // about this request.
        if (responseBody == null) return;
        String respStr = responseBody.string();
        Logger.d("服务器返回：" + respStr);

        if (respStr != null) {
            try {
                JSONObject json = new JSONObject(respStr);
                // A missing "data" key makes getString throw, which reaches the catch and sends 2;
                // any other value sends 2 from the else branch.
                if ("success".equals(json.getString("data"))) {
                    if (isEnabled) {
                        DeviceGroupPresenter.getHandler(presenter).sendEmptyMessage(1);
                    } else {
                        DeviceGroupPresenter.getHandler(presenter).sendEmptyMessage(4);
                    }
                    // This runs after message 1 or 4 is queued. If it throws, the catch below also
                    // sends 2, so the handler gets both messages.
                    DeviceGroupPresenter.applyGroupSchedule(presenter, isEnabled, startDate, startTime,
                            endDate, endTime, offTime, onTime, repeatDays, deviceId);
                } else {
                    DeviceGroupPresenter.getHandler(presenter).sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                DeviceGroupPresenter.getHandler(presenter).sendEmptyMessage(2);
                Logger.d(e.getMessage());
            }
        }
    }
}
