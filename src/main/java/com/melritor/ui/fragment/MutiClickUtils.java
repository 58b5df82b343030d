package com.melritor.ui.fragment;

import android.os.SystemClock;

/**
 * Guards a click against repeats: a click within the given time of the last accepted one is fast.
 */
public final class MutiClickUtils {
    /** The time, in ms, within which a second tap on a list item counts as a repeat. */
    public static final int MID_CLICK_MSG = 500;

    private static long lastClickTime;

    /** True when the last accepted click was less than intervalMs ago; otherwise this click is accepted. */
    public static synchronized boolean isFastClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
