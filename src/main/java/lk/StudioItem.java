package lk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Four studio listing kinds in declaration order, IN_PROGRESS, COMPLETED, POST and LIKE, exposed
 * as a shared entries list.
 */
public enum StudioItem {
    IN_PROGRESS,
    COMPLETED,
    POST,
    LIKE;

    private static final EnumEntries<StudioItem> $ENTRIES;

    static {
        StudioItem[] studioItemArr$VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries(studioItemArr$VALUES);
    }

    public static EnumEntries<StudioItem> getEntries() {
        return $ENTRIES;
    }
}
