/*
 * Base activity that applies each subclass's status-bar translucency choice, reports page start
 * and end to Umeng analytics, and tracks whether the whole app is in the foreground. That state
 * lives in the static IApp.isForeground flag and a background timestamp on IApp.getInstance().
 * onResume marks the app foreground, clears the timestamp and resets the badge. onStop records the
 * time once no process of the package is foreground. onRestart relaunches WelcomeActivity when
 * that time is older than 24 hours.
 */
package com.norvonor.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.norvonor.b.BadgeHelper;
import com.norvonor.h.Logger;
import com.norvonor.h.SharedPrefs;
import com.umeng.analytics.MobclickAgent;
import com.norvavel.archcollege.WelcomeActivity;

import java.util.List;

/**
 * Activity 基类
 */
public abstract class BaseActivity extends FragmentActivity {
    public static final String TAG = "BaseActivity";

    // 在后台超过24小时则重新启动
    private static final long BACKGROUND_TIME_OUT = 1000 * 3600 * 24;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // letSystemBarTranslucent is called from onCreate, so a subclass must answer it without
        // relying on state its own onCreate sets up after calling super.
        setTranslucentStatus(letSystemBarTranslucent());
    }

    /**
     * Set status bar translucent at Android 4.4 and above
     */
    @SuppressLint("InlinedApi")
    protected void setTranslucentStatus(boolean isTranslucent) {
        // Below KITKAT the window is left unchanged, since FLAG_TRANSLUCENT_STATUS only exists
        // from API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            if (isTranslucent) {
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            } else {
                // AND NOT clears only this bit and keeps every other window flag.
                params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            // Changes to the attributes only take effect once they are written back to the window.
            window.setAttributes(params);
        }
    }

    /**
     * Returns true to make the status bar translucent; it is read once, in onCreate.
     */
    protected abstract boolean letSystemBarTranslucent();

    /**
     * 返回页面名称，用于友盟页面统计
     */
    protected abstract String getYouMengPageName();

    @Override
    protected void onPause() {
        super.onPause();
        // getYouMengPageName should return the same name here as in onResume so that each page
        // start has a matching end.
        MobclickAgent.onPageEnd(getYouMengPageName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getYouMengPageName());
        MobclickAgent.onResume(this);

        // The static flag makes this branch run once per return to the foreground, not on every
        // switch between the app's activities.
        if (!IApp.isForeground) {
            IApp.isForeground = true;
            // Zero means "not in the background"; onRestart skips its timeout check when it reads
            // 0.
            IApp.getInstance().setBackgroundTime(0);
            Logger.info(TAG, "app进入前台");
            BadgeHelper.resetBadge(getApplicationContext());
            // The stored badge count under "app_badge_number" is cleared together with the visible
            // badge.
            SharedPrefs.putInt("app_badge_number", 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // When one activity starts another, the new one resumes before the old one stops, so the
        // package's process is still foreground here and nothing is recorded.
        if (IApp.isForeground) {
            // app切换到后台
            if (!isAppOnForeground()) {// 没有任何程序显示在前台，说明切换到了后台
                IApp.isForeground = false;
                IApp.getInstance().setBackgroundTime(System.currentTimeMillis());
                Logger.info(TAG, "app进入后台");
            }
        }
    }

    @Override
    protected void onRestart() {
        // 在后台停留超时后重新启动 app
        long backgroundTime = IApp.getInstance().getBackgroundTime();
        // BACKGROUND_TIME_OUT is 1000*3600*24 = 86,400,000 ms, so a timestamp recorded 90,000,000
        // ms ago triggers the relaunch. A timestamp of 0 or a null IApp context skips it.
        if (backgroundTime != 0 && (System.currentTimeMillis() - backgroundTime > BACKGROUND_TIME_OUT) && IApp.getInstance().getContext() != null) {
            Logger.warn(TAG, "background time out !! restart app !!");
            Intent intent = new Intent(IApp.getInstance().getContext(), WelcomeActivity.class);
            intent.putExtra("isRestartMain", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        super.onRestart();
    }

    /**
     * 判断应用程序处于前台还是后台
     *
     * @return true：App处于前台， false：App处于后台
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // Returns a list of application processes that are running on the device
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as background.
        if (appProcesses == null) return false;

        // Only the process named exactly like the package is checked, so the app's other processes
        // with different names never count as foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
