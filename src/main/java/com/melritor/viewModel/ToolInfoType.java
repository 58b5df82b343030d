/*
 * Kinds of in-game tools or items shown in tool info; getEntries lists all six in declaration
 * order.
 */
package com.melritor.viewModel;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ToolInfoType {
    Hint,
    Coin,
    Bomb,
    Bucket,
    Wand,
    Prism;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToolInfoType> getEntries() {
        return $ENTRIES;
    }
}
