package com.obdatra.app.lib.util;

import android.app.Activity;
import android.content.Context;

public final class DeviceStateUtil {

    private DeviceStateUtil() {
    }

    /**
     * Whether the context can still show UI: present, and not a finishing or destroyed activity.
     */
    public static boolean isReady(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
