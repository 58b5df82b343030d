/*
 * Ways a UI element can adapt its size (by width, height, the smaller side or not at all);
 * getEntries lists all four.
 */
package com.gardebex.ad_common.compose_base;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UIAdaptiveMode {
    Width,
    Height,
    Min,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UIAdaptiveMode> getEntries() {
        return $ENTRIES;
    }
}
