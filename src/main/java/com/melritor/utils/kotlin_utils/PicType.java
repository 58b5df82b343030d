/*
 * Picture types, an ordinary picture or an AI one; getEntries returns both constants as a
 * read-only list.
 */
package com.melritor.utils.kotlin_utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PicType {
    Normal,
    AI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PicType> getEntries() {
        return $ENTRIES;
    }
}
