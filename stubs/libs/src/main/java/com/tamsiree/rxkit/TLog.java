// Stand-in for RxTool's TLog (RxKit): writes to android.util.Log while RxTool.debugLog is on.
package com.tamsiree.rxkit;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;

public final class TLog {
    private static final String TAG = "TLog";

    private TLog() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg, null);
    }

    public static void i(String msg) {
        write(Log.INFO, TAG, msg, null);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg, null);
    }

    public static void e(String msg, Throwable tr) {
        write(Log.ERROR, TAG, msg, tr);
    }

    private static void write(int priority, String tag, String msg, Throwable tr) {
        if (!RxTool.debugLog) {
            return;
        }
        String text = tr == null ? String.valueOf(msg) : msg + '\n' + Log.getStackTraceString(tr);
        Log.println(priority, tag, text);
        if (RxTool.debugLogFile) {
            try (FileWriter out = new FileWriter(new File(RxTool.getContext().getCacheDir(), "TLog.txt"), true)) {
                out.write(tag + ": " + text + '\n');
            } catch (Exception ignored) {
                // logging must not break the caller
            }
        }
    }
}
