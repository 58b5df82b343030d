/*
 * Names the three entry points that createDialog and launchAction receive, and getEntries returns
 * a read-only list of them built once from values().
 */
package com.gardebex.ad_common;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Source {
    OPEN_CAMERA_FROM_CREATE,
    OPEN_CAMERA_FROM_HEAD,
    OPEN_DEVICES_STATUS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Source> getEntries() {
        return $ENTRIES;
    }
}
