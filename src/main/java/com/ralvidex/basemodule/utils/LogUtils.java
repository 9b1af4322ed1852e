/*
 * Writes messages to logcat under one tag: showLog at info level, d at debug level.
 */
package com.ralvidex.basemodule.utils;

import android.util.Log;

/**
 * 日志（android.util.Log，tag "BaseModule"）
 */
public class LogUtils {

    private static final String TAG = "BaseModule";

    public static void showLog(String message) {
        Log.i(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
