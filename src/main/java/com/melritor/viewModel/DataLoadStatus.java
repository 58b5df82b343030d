/*
 * Outcome of a data load, starting from UN_INIT; getEntries lists the three states in declaration
 * order.
 */
package com.melritor.viewModel;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DataLoadStatus {
    UN_INIT,
    NET_ERROR,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataLoadStatus> getEntries() {
        return $ENTRIES;
    }
}
