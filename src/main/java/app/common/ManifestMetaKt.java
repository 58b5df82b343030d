/*
 * Looks up a string value by key in the app's manifest meta-data, using the context from
 * BaseApplication.Companion, and returns an empty string when none is found.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.telbelix.vick.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ManifestMetaKt {
    public static final String getMetaData(String key) {
        String str2 = "";
        Context context = BaseApplication.Companion.getContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            // The GET_META_DATA flag is needed for the returned ApplicationInfo to carry its
            // metaData bundle.
            ApplicationInfo packageInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "getApplicationInfo(...)");
            // Bundle.getString gives null for a missing key or a non-string value, so those cases
            // keep the empty string. A failed package lookup is printed and also returns it.
            String string = packageInfo.metaData.getString(key);
            if (string != null) {
                str2 = string;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return str2;
    }
}
