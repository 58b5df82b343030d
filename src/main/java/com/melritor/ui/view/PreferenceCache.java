package com.melritor.ui.view;

import android.content.SharedPreferences;

/**
 * The app's default preferences, kept once a caller has opened them (callers open them when null).
 */
public final class PreferenceCache {
    public static SharedPreferences sharedPreferences;
    /** The same preferences, for the callers that use this name. */
    public static SharedPreferences preferences;

    private PreferenceCache() {
    }
}
