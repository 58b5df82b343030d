package com.obdatra.app.lib.util;

public final class StringHelper {

    private StringHelper() {
    }

    /**
     * True for a string with at least one character.
     */
    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
