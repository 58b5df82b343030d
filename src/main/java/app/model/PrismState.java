/*
 * Three prism states, None, Daily and Normal, with an entry list cached for getEntries.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrismState {
    None,
    Daily,
    Normal;

    private static final EnumEntries<PrismState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PrismState> getEntries() {
        return $ENTRIES;
    }
}
