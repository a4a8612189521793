/*
 * Declares submitTime, which sends off and on times, an enabled flag and a device number.
 */
package app.settings.newoffon;

/**
 * interface - 新定时开关机提交
 */
public interface TimeSubmitter {
    void submitTime(String offTime, String onTime, boolean isEnabled, String deviceNumber);
}
