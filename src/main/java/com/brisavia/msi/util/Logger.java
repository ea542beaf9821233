/*
 * Static logging helpers that pass a tag and message to android.util.Log, splitting long debug
 * messages into chunks. Every method asks isLoggable first, and it returns false, so nothing is
 * written.
 */
package com.brisavia.msi.util;

import android.util.Log;

public class Logger {
    /**
     * Simple name of android.util.Log, so the default tag is "Log".
     */
    private static final String TAG = Log.class.getSimpleName();

    public static void debug(String message) {
        debugLong(TAG, message);
    }

    public static void error(String tag, String message) {
        if (isLoggable(tag, message)) {
            Log.e(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (isLoggable(tag, message)) {
            Log.i(tag, message);
        }
    }

    public static void debugLong(String tag, String message) {
        if (isLoggable(tag, message)) {
            int maxLogSize = 120;
            // Writes length / 120 + 1 chunks of at most 120 characters; a 250-character message is
            // written as 0-120, 120-240 and 240-250.
            for (int i = 0; i <= message.length() / maxLogSize; i++) {
                int start = i * maxLogSize;
                int end = (i + 1) * maxLogSize;
                end = end > message.length() ? message.length() : end;
                Log.d(tag, message.substring(start, end));
            }
        }
    }

    public static void errorWithThrowable(String message, Throwable throwable) {
        logThrowable(TAG, message, throwable);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        if (isLoggable(tag, message)) {
            Log.e(tag, message, throwable);
        }
    }

    // Logging is disabled.
    private static boolean isLoggable(String tag, String message) {
        return false;
    }
}
