package com.obdatra.app.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Questions about other installed apps. */
public final class PackageUtil {

    private PackageUtil() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
