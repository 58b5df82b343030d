/*
 * Prism states, none, daily or normal; getEntries returns all three constants as a read-only list.
 */
package com.melritor.viewModel;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PrismState {
    None,
    Daily,
    Normal;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PrismState> getEntries() {
        return $ENTRIES;
    }
}
