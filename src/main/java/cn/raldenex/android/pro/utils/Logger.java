/*
 * Logs under one fixed tag; String.valueOf turns a null message or throwable into the text "null"
 * so logging never throws.
 */
package cn.raldenex.android.pro.utils;

import android.util.Log;

/**
 * Debug log wrapper around android.util.Log.
 */
public class Logger {

    private static final String TAG = "Pro";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
