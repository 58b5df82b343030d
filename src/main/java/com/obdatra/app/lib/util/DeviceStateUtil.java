package com.obdatra.app.lib.util;

import android.content.Context;
import android.os.PowerManager;

/** Whether the device can show a refreshed ad now. */
public final class DeviceStateUtil {

    private DeviceStateUtil() {
    }

    /** True while the screen is on. */
    public static boolean isReady(Context context) {
        if (context == null) return false;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm == null || pm.isInteractive();
    }
}
