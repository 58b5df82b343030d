package lk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Three time ranges, ALL, WEEKLY and MONTHLY, with getEntries returning a shared list built once
 * from values() in that order.
 */
public enum MostLikeItem {
    ALL,
    WEEKLY,
    MONTHLY;

    private static final EnumEntries<MostLikeItem> $ENTRIES;

    static {
        MostLikeItem[] mostLikeItemArr$VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries(mostLikeItemArr$VALUES);
    }

    public static EnumEntries<MostLikeItem> getEntries() {
        return $ENTRIES;
    }
}
