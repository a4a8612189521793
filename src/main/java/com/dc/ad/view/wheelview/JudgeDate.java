package com.dc.ad.view.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class JudgeDate {

    // text 能否按 pattern 解析成日期
    public static boolean isDate(String text, String pattern) {
        try {
            new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
