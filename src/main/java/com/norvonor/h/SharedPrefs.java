/*
 * Writes an int to the app's default shared preferences through IApp's context with apply, so IApp
 * must already be created.
 */
package com.norvonor.h;

import android.preference.PreferenceManager;

import com.norvonor.base.IApp;

/**
 * 默认 SharedPreferences 的读写
 */
public class SharedPrefs {
    public static void putInt(String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(IApp.getInstance().getContext())
                .edit().putInt(key, value).apply();
    }
}
