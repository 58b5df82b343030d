/*
 * Static helpers for index arithmetic and for logging an exception message, plus two callbacks:
 * one supplies an executor, the other gives the app's target SDK level as text.
 */
package app.runtime;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.tools.o0;

import config.RemoteConfigUtils;

import app.layout2.Callback2;
import components.ComponentContainer;

public final class RuntimeUtils implements RemoteConfigUtils.ConfigUpdateCallback,Callback2 {
    public static int offsetIndex(int index, int base, int stride, int offset) {
        // Example: offsetIndex(5, 2, 4, 1) = (5 - 2) * 4 + 1 = 13.
        return (index - base) * stride + offset;
    }

    public static void logException(Exception e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        o0.b(tag, builder.toString());
    }

    @Override
    public Object createExecutor(ComponentContainer container) {
        return ExecutorsRegistrar.c.get();
    }

    @Override
    public String getTargetSdkVersion(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // Returns an empty string when no application info is available.
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }
}
