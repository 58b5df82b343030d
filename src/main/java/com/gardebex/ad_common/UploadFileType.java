/*
 * Kinds of uploaded file; getEntries returns a read-only list of the three constants, built once
 * in declaration order.
 */
package com.gardebex.ad_common;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UploadFileType {
    Head,
    Post,
    AI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UploadFileType> getEntries() {
        return $ENTRIES;
    }
}
