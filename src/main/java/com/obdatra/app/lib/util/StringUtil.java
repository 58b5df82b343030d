package com.obdatra.app.lib.util;

/** String checks of the ad library. */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
