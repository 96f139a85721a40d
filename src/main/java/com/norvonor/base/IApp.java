/*
 * Holds the application instance and the state that activities share: a static foreground flag and
 * the time the app went to the background. onCreate stores the instance and picks the AppVariant
 * flavor from the build's application ID before other code reads either.
 */
package com.norvonor.base;

import android.app.Application;
import android.content.Context;

import com.norvavel.archcollege.BuildConfig;
import com.norvonor.d.AppVariant;

/**
 * Application 入口
 */
public class IApp extends Application {
    // 是否在前台，BaseActivity 在前后台切换时改写
    public static boolean isForeground = false;

    /**
     * Null until onCreate runs; getInstance hands out this value.
     */
    private static IApp instance;

    // 进入后台的时间，0 表示没有记录
    private long backgroundTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppVariant.setFlavor(BuildConfig.APPLICATION_ID);
    }

    public static IApp getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public long getBackgroundTime() {
        return backgroundTime;
    }

    /**
     * Tests move this value back by about a day to simulate a long stay in the background.
     */
    public void setBackgroundTime(long backgroundTime) {
        this.backgroundTime = backgroundTime;
    }
}
