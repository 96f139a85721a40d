/*
 * Drives WelcomeActivity through its lifecycle under Robolectric to check the foreground tracking
 * shared through IApp. Going to the background clears IApp.isForeground and records a background
 * time; coming back sets the flag, clears the time, broadcasts a zero badge, zeroes the stored
 * badge count, and relaunches the welcome screen only after more than a day away. Process
 * importance is faked through the shadow ActivityManager, which drives the foreground check.
 */
package com.norvonor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.norvavel.archcollege.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * One day in milliseconds, 24 × 3600 × 1000 = 86,400,000; the L on the last factor makes the
     * final multiply long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    private IApp app;
    private ActivityController<WelcomeActivity> controller;

    @Before
    public void setUp() {
        // isForeground is static and survives from one test to the next, so it is reset before the
        // activity is set up.
        IApp.isForeground = false;
        app = IApp.getInstance();
        controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    /**
     * Replaces the shadow ActivityManager's running-process list with one process of the given
     * name and importance, so the foreground check sees only that entry.
     */
    private void setProcess(String name, int importance) {
        RunningAppProcessInfo info = new RunningAppProcessInfo(name, 1, null);
        info.importance = importance;
        List<RunningAppProcessInfo> processes = Collections.singletonList(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    private void goToBackground() {
        // Marks the app's own process as cached before pausing and stopping, so the stop happens
        // while the app looks backgrounded.
        setProcess(app.getPackageName(), RunningAppProcessInfo.IMPORTANCE_CACHED);
        controller.pause().stop();
    }

    @Test
    public void backgroundAndBackResetsBadge() {
        // Seeds a nonzero stored badge count and clears earlier broadcasts, so index 0 below is
        // the reset broadcast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("app_badge_number", 5).apply();
        shadowOf(app).clearBroadcastIntents();

        goToBackground();
        assertFalse(IApp.isForeground);
        assertNotEquals(0, app.getBackgroundTime());
        // restart, start and resume bring the activity back after a stop, the path on which the
        // badge is reset and the background time cleared.
        controller.restart().start().resume();

        assertTrue(IApp.isForeground);
        assertEquals(0, app.getBackgroundTime());
        Intent badge = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.BADGE_COUNT_UPDATE", badge.getAction());
        assertEquals(0, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
        assertEquals(WelcomeActivity.class.getName(), badge.getStringExtra("badge_count_class_name"));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("app_badge_number", -1));
    }

    @Test
    public void restartsAppOnlyAfterADayInBackground() {
        goToBackground();
        // Backdates the background time to one minute short of a day (t − 86,400,000 + 60,000), so
        // restarting must start no activity.
        app.setBackgroundTime(app.getBackgroundTime() - DAY + 60_000);
        controller.restart();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Return to the foreground first so that the next trip to the background records a fresh
        // time.
        controller.start().resume();
        goToBackground();
        // Now one minute past a day (t − 86,400,000 − 60,000), so restart must start a new
        // WelcomeActivity in a new task with isRestartMain set.
        app.setBackgroundTime(app.getBackgroundTime() - DAY - 60_000);
        controller.restart();

        Intent restart = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(restart.getBooleanExtra("isRestartMain", false));
        assertNotEquals(0, restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void foregroundOnlyWhenOwnProcessIsForeground() {
        WelcomeActivity activity = controller.get();
        setProcess(app.getPackageName(), RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertTrue(activity.isAppOnForeground());
        setProcess(app.getPackageName(), RunningAppProcessInfo.IMPORTANCE_CACHED);
        assertFalse(activity.isAppOnForeground());
        // A foreground process with another name does not count; only this package's own entry
        // with foreground importance does.
        setProcess("com.other.app", RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        assertFalse(activity.isAppOnForeground());
    }
}
