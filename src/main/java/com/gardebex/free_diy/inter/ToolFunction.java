/*
 * Drawing tools available to the user; getEntries returns a read-only list of the four constants
 * in declaration order.
 */
package com.gardebex.free_diy.inter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ToolFunction {
    Finger,
    Eraser,
    Bucket,
    Pick;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToolFunction> getEntries() {
        return $ENTRIES;
    }
}
