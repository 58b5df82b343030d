package lk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Three community listing choices, FOR_YOU, MOST_LIKE and FOLLOW, with getEntries returning a
 * shared list built once from values() in that order.
 */
public enum CommunityItem{
    FOR_YOU, MOST_LIKE, FOLLOW;

    private static final EnumEntries<CommunityItem> $ENTRIES;

    static {
        CommunityItem[] communityItemArr$VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries(communityItemArr$VALUES);
    }

    public static EnumEntries<CommunityItem> getEntries() {
        return $ENTRIES;
    }
}
