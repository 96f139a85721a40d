/*
 * Checks under Robolectric that the package's launch intent opens WelcomeActivity with the current
 * flavor's slogan and a translucent status bar, and that IApp is the running application.
 */
package com.norvonor.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.archcollege.meizhuang.R;
import com.norvavel.archcollege.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launchIntentStartsAppOnWelcomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class named by the launch intent, instead of naming WelcomeActivity
        // directly, tests the manifest's launcher entry itself.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);

        // setup drives the activity through create, start and resume, so the view binding in
        // onCreate has run before the checks below.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertSame(IApp.getInstance(), app);
        assertEquals(WelcomeActivity.class, activity.getClass());
        String slogan = ((TextView) activity.findViewById(R.id.welcome_slogan)).getText().toString();
        // The build's application ID selects the meizhuang flavor, so its slogan is the one
        // expected on screen.
        assertEquals("为化妆师打造最实用的美妆工具应用", slogan);
        // Only the translucent-status bit is checked; the window's other flags may take any value.
        assertNotEquals(0, activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        System.out.println("Welcome screen of " + app.getPackageName() + ": " + slogan);
    }
}
