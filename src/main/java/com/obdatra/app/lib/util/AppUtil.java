/*
 * Reports whether a package name appears among the packages the PackageManager returns to this
 * app.
 */
package com.obdatra.app.lib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // A null list leaves arrayList empty, so the result is false; the final match is exact and
        // case-sensitive.
        List installedPackages = packageManager.getInstalledPackages(0);
        List arrayList = new ArrayList();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                arrayList.add(((PackageInfo) installedPackages.get(i)).packageName);
            }
        }
        return arrayList.contains(packageName);
    }
}
