// Stand-in for RxTool's RxTimeTool (RxKit): formats, parses and converts dates and milliseconds.
package com.tamsiree.rxkit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RxTimeTool {
    public static final SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private RxTimeTool() {
    }

    /** Parses with DEFAULT_SDF; null when the text does not parse. */
    public static Date string2Date(String time) {
        try {
            return DEFAULT_SDF.parse(time);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static long string2Milliseconds(String time) {
        return string2Milliseconds(time, DEFAULT_SDF);
    }

    /** Epoch milliseconds of the text in the given format; -1 when it is null or does not parse. */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        if (time == null) {
            return -1;
        }
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String milliseconds2String(long milliseconds) {
        return DEFAULT_SDF.format(new Date(milliseconds));
    }

    /** Milliseconds expressed in the unit (truncated); a null unit leaves them as milliseconds. */
    public static long milliseconds2Unit(long milliseconds, RxConstTool.TimeUnit unit) {
        return unit == null ? milliseconds : milliseconds / unit.millis;
    }

    public static String getCurTimeString() {
        return DEFAULT_SDF.format(new Date());
    }

    public static String getCurrentDateTime(String format) {
        return simpleDateFormat(format, new Date());
    }

    public static String simpleDateFormat(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
