// Stand-in for RxTool (RxKit): keeps the application context for the other tools, holds the log switches, computes MD5.
package com.tamsiree.rxkit;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class RxTool {
    private static Context context;
    static boolean debugLog = true;
    static boolean debugLogFile = false;

    private RxTool() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to init; the toast and tool classes use it. */
    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("RxTool.init(context) has not been called");
        }
        return context;
    }

    /** Turns TLog output to android.util.Log on or off. */
    public static void debugLog(boolean on) {
        debugLog = on;
    }

    /** Turns on or off the copy of TLog lines appended to cacheDir/TLog.txt. */
    public static void debugLogFile(boolean on) {
        debugLogFile = on;
    }

    /** When on, an uncaught exception's stack trace is appended to cacheDir/crash.txt before the default handler runs. */
    public static void crashLogFile(boolean on) {
        if (!on) {
            return;
        }
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(getContext().getCacheDir(), "crash.txt"), true))) {
                e.printStackTrace(out);
            } catch (Exception ignored) {
                // the crash goes on to the previous handler anyway
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of the input. */
    public static String Md5(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
