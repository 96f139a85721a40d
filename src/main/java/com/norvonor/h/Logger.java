/*
 * Thin wrappers that pass a tag and message to Android's info and warning logs.
 */
package com.norvonor.h;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
