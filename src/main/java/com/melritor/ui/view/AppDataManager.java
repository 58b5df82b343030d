package com.melritor.ui.view;

/**
 * The app's popup queue of reached achievements, checked when a screen comes to the front and
 * after an achievement's reward is reaped.
 */
public final class AppDataManager {

    private AppDataManager() {
    }

    /**
     * Shows the next waiting achievement popup. This version of the app keeps no achievement list
     * (no achievement is ever reached), so nothing waits in the queue and the check shows nothing.
     */
    public static void checkToUpdatePopupQueue() {
    }
}
