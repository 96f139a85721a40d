/*
 * Clears the launcher icon badge by broadcasting a badge-count update of zero that names this
 * package and its launcher activity class.
 */
package com.norvonor.b;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标
 */
public class BadgeHelper {
    public static void resetBadge(Context context) {
        String packageName = context.getPackageName();
        // Requires a launcher entry, since getLaunchIntentForPackage returns null when the package
        // has none.
        ComponentName launcher = context.getPackageManager().getLaunchIntentForPackage(packageName).getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 0);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
