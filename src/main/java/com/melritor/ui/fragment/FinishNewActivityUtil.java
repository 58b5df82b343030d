package com.melritor.ui.fragment;

import android.os.SystemClock;

/**
 * Keeps a new screen from being opened twice by a double tap.
 */
public final class FinishNewActivityUtil {
    public static final FinishNewActivityUtil INSTANCE = new FinishNewActivityUtil();

    /** A second open within this time, in ms, is a double tap. */
    private static final long DOUBLE_CLICK_TIME = 1000L;

    private long lastOpenTime;

    /** True when the last accepted open was less than a second ago; otherwise this one is accepted. */
    public synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastOpenTime != 0 && now - lastOpenTime < DOUBLE_CLICK_TIME) {
            return true;
        }
        lastOpenTime = now;
        return false;
    }
}
