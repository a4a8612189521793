package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间与文件名工具：当前时间、时间格式转换，以及上传文件名用的唯一前缀。
 */
public class AppSettings {

    public static volatile AppSettings instance;

    // 上一次生成的时间戳，保证同一毫秒内多次取名也不重复
    private long lastStamp;

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    // 当前时间（毫秒）
    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getCreateTime() {
        return System.currentTimeMillis();
    }

    public long getDateTime() {
        return System.currentTimeMillis();
    }

    public long getNewTime() {
        return System.currentTimeMillis();
    }

    public long getTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 文件名前缀用的时间戳，每次调用都比上一次大
     */
    private synchronized String nextStamp() {
        long stamp = System.currentTimeMillis();
        if (stamp <= lastStamp) {
            stamp = lastStamp + 1;
        }
        lastStamp = stamp;
        return String.valueOf(stamp);
    }

    public String getTime() {
        return nextStamp();
    }

    public String getTimePrefix() {
        return nextStamp();
    }

    public String getFilePrefix() {
        return nextStamp();
    }

    public String getFileKey() {
        return nextStamp();
    }

    public String getUserId() {
        return nextStamp();
    }

    public String getUniqueCode() {
        return nextStamp();
    }

    public String getDeviceName() {
        return nextStamp();
    }

    public String getNameSuffix() {
        return nextStamp();
    }

    public String generateFileName() {
        return nextStamp();
    }

    // 定时开关机默认时间 "HH:mm"
    public String getDefaultTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    // 当前时间，保存格式 "yyyy,MM,dd,HH,mm"
    public String getCurrentTimeText() {
        return new SimpleDateFormat("yyyy,MM,dd,HH,mm", Locale.getDefault()).format(new Date());
    }

    // 毫秒时间 -> "yyyy,MM,dd,HH,mm"
    public String toServerTime(String millis) {
        return new SimpleDateFormat("yyyy,MM,dd,HH,mm", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    // "yyyy-MM-dd HH:mm" -> 毫秒
    public long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 时间选择器的值 "yyyy-MM-dd HH:mm" -> 毫秒
    public long convertSelectedTime(String time) {
        return parseTime(time);
    }

    // "HH:mm" -> 毫秒，只用于比较先后
    public long timeToMillis(String time) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // 毫秒时间 -> "yyyy-MM-dd HH:mm"
    public String formatTime(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    public String formatBindTime(String millis) {
        return formatTime(millis);
    }

    public String formatStartPlayTime(String millis) {
        return formatTime(millis);
    }
}
