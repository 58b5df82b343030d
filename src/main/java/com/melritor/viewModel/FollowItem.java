/*
 * The two tabs of a follow list, following and followers; getEntries returns both as a read-only
 * list.
 */
package com.melritor.viewModel;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FollowItem {
    Following,
    Follower;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FollowItem> getEntries() {
        return $ENTRIES;
    }
}
