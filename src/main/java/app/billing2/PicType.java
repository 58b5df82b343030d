package app.billing2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two-valued picture kind, Normal or AI, with getEntries returning the entries list built once in
 * the static initializer.
 */
public enum PicType {
    Normal,
    AI;

    private static final EnumEntries<PicType> $ENTRIES;

    static {
        PicType[] picTypeArr$VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries(picTypeArr$VALUES);
    }

    public static EnumEntries<PicType> getEntries() {
        return $ENTRIES;
    }
}
