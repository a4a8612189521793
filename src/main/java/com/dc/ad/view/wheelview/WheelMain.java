package com.dc.ad.view.wheelview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dc.ad.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年/月/日（可选 时/分）滚轮选择器，放在弹窗布局的 timePicker 容器里
 */
public class WheelMain {

    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;

    public int screenheight;

    private final View view;
    private final boolean hasSelectTime;
    private NumberPicker wvYear;
    private NumberPicker wvMonth;
    private NumberPicker wvDay;
    private NumberPicker wvHours;
    private NumberPicker wvMins;

    public WheelMain(View view, boolean hasSelectTime) {
        this.view = view;
        this.hasSelectTime = hasSelectTime;
    }

    /**
     * month 从 0 开始（Calendar.MONTH）
     */
    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        LinearLayout container = view.findViewById(R.id.timePicker);
        container.removeAllViews();
        wvYear = addPicker(container, START_YEAR, END_YEAR, year);
        wvMonth = addPicker(container, 1, 12, month + 1);
        wvDay = addPicker(container, 1, maxDay(year, month + 1), day);
        // 年、月变化时更新当月天数
        NumberPicker.OnValueChangeListener dayUpdater = (picker, oldVal, newVal) ->
                wvDay.setMaxValue(maxDay(wvYear.getValue(), wvMonth.getValue()));
        wvYear.setOnValueChangedListener(dayUpdater);
        wvMonth.setOnValueChangedListener(dayUpdater);
        if (hasSelectTime) {
            wvHours = addPicker(container, 0, 23, hour);
            wvMins = addPicker(container, 0, 59, minute);
        }
    }

    private NumberPicker addPicker(LinearLayout container, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(container.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> String.format(Locale.getDefault(), "%02d", v));
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        container.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static int maxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 选中的时间，如 "2024-01-05 07:30"（不选时分时 "2024-01-05"）
     */
    public String getTime() {
        String date = String.format(Locale.getDefault(), "%d-%02d-%02d", wvYear.getValue(), wvMonth.getValue(), wvDay.getValue());
        if (!hasSelectTime) {
            return date;
        }
        return date + String.format(Locale.getDefault(), " %02d:%02d", wvHours.getValue(), wvMins.getValue());
    }
}
