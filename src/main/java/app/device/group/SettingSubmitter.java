/*
 * Declares the submit side of the schedule settings. submitSettings takes dates, times, repeat
 * days, a device id, an enabled flag and a remark, and two methods report the result or an error.
 */
package app.device.group;

/**
 * interface - 设置提交
 */
public interface SettingSubmitter {
    void submitSettings(String startDate, String startTime, String endDate,
                        String endTime, String offTime, String onTime,
                        String repeatDays, String deviceId,
                        boolean isEnabled, String remark);
    void onSubmitResult(boolean success, String errorMessage);
    void showError(String errorMessage);
}
