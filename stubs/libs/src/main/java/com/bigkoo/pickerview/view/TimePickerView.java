// Stand-in for Android-PickerView: a date/time picker with the year, month, day, hour, minute and second
// columns that `type` turns on; submit reports the picked date, kept inside the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] columns = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar date, Calendar start, Calendar end,
                          String cancelText, int cancelColor, String submitText, int submitColor) {
        super(context, cancelText, cancelColor, submitText, submitColor);
        this.listener = listener;
        this.type = type;
        this.start = start;
        this.end = end;
        this.date = clamp((Calendar) date.clone());
    }

    @Override
    protected View createContentView() {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            final String unit = UNITS[i];
            final String pattern = i == 0 ? "%d%s" : "%02d%s";
            NumberPicker column = new NumberPicker(context);
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            column.setFormatter(v -> String.format(Locale.getDefault(), pattern, v, unit));
            switch (i) {
                case 0:
                    // Only the year column is bounded by the range here; other columns can go past
                    // it until submit clamps the date. The library's wheels also limit the months
                    // and days shown in the range's first and last years.
                    column.setMinValue(start.get(Calendar.YEAR));
                    column.setMaxValue(end.get(Calendar.YEAR));
                    break;
                case 1:
                    column.setMinValue(1);
                    column.setMaxValue(12);
                    break;
                case 2:
                    column.setMinValue(1);
                    column.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case 3:
                    column.setMaxValue(23);
                    break;
                default:
                    column.setMaxValue(59);
            }
            column.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (i < 2) {
                column.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayColumn());
            }
            columns[i] = column;
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    /** The picked columns over the initial date; hidden columns keep the initial date's values. */
    private Calendar picked() {
        Calendar c = (Calendar) date.clone();
        int day = columns[2] != null ? columns[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (columns[0] != null) {
            c.set(Calendar.YEAR, columns[0].getValue());
        }
        if (columns[1] != null) {
            c.set(Calendar.MONTH, columns[1].getValue() - 1);
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (columns[i] != null) {
                c.set(FIELDS[i], columns[i].getValue());
            }
        }
        return c;
    }

    private void updateDayColumn() {
        if (columns[2] != null) {
            columns[2].setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) {
            c.setTimeInMillis(start.getTimeInMillis());
        } else if (c.after(end)) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        return c;
    }

    @Override
    protected void onSubmit(View submitView) {
        listener.onTimeSelect(clamp(picked()).getTime(), submitView);
    }
}
