package com.melritor.ui.view;

import android.content.SharedPreferences;

import app.util3.TabPrefs;

/**
 * The A/B test group of this install. The group is stored under "abTest" in the app's preference
 * file when the banner data is downloaded; the guide keeps the picture it is showing here.
 */
public final class AbTestManager {
    private static AbTestManager instance;

    public final SharedPreferences preferences = TabPrefs.getInstance().store.getSharedPreferences();
    /** The guide picture being coloured, or null once the guide is done. */
    private String guideImage;

    public static synchronized AbTestManager getInstance() {
        if (instance == null) {
            instance = new AbTestManager();
        }
        return instance;
    }

    /** The stored group, or -1 while none has been picked. */
    public int getGroup() {
        return preferences.getInt("abTest", -1);
    }

    public void setGuideImage(String imagePath) {
        guideImage = imagePath;
    }
}
