package com.melritor.ui.view;

import android.content.SharedPreferences;

/**
 * Starts StringBuilders for SQL and log text, and writes a flag to preferences.
 */
public final class StrBuilder {

    private StrBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * The same as create.
     */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    /**
     * A builder holding the three pieces in order.
     */
    public static StringBuilder newBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
