package lk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Two-value choice between COMMUNITY and STUDIO, with getEntries returning a list built once from
 * values().
 */
public enum CreateItem {
    COMMUNITY,
    STUDIO;

    private static final EnumEntries<CreateItem> $ENTRIES;

    static {
        CreateItem[] createItemArr$VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries(createItemArr$VALUES);
    }

    public static EnumEntries<CreateItem> getEntries() {
        return $ENTRIES;
    }
}
