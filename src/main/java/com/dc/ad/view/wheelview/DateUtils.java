package com.dc.ad.view.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器用的日期工具
 */
public class DateUtils {

    // 当前时间，如 "2024-01-05 07:30"
    public static String currentMonth() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * 按 pattern 解析再按 pattern 格式化（补齐位数），解析不了原样返回
     */
    public static String formateStringH(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.format(format.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
