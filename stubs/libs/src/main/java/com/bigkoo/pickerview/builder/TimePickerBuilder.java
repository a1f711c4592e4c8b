// Stand-in for Android-PickerView: builds a TimePickerView with its columns, start date, range and the bar's texts and colours.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private String cancelText = "取消";
    private int cancelColor = 0xFF999999;
    private String submitText = "确定";
    private int submitColor = 0xFF057DFF;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
        start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
    }

    /** Which columns show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        start = startDate;
        end = endDate;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, type, date, start, end,
                cancelText, cancelColor, submitText, submitColor);
    }
}
