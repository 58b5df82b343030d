/*
 * Two follow list kinds; getEntries returns one shared entries list built from values() at class
 * initialization.
 */
package app.model;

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
