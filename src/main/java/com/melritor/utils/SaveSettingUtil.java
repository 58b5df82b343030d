package com.melritor.utils;

import app.common.PreferenceHelpersKt;
import app.hash.AppContextHolder;

/**
 * Saved settings of the app, kept in its preferences.
 */
public class SaveSettingUtil {
    private static final SaveSettingUtil INSTANCE = new SaveSettingUtil();

    public static SaveSettingUtil getInstance() {
        return INSTANCE;
    }

    /**
     * How often the colour-tool watch-ad button was clicked; the edit lock dialogs reset it to 0.
     */
    public void setHasClickColorToolWatchAd(int count) {
        PreferenceHelpersKt.putInt(AppContextHolder.appContext, "HAS_CLICK_COLOR_TOOL_WATCH_AD", count);
    }
}
