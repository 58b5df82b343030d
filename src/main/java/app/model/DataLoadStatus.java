/*
 * Three load outcomes; getEntries returns one entries list built from values() when the enum class
 * initializes.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataLoadStatus {
    UN_INIT,
    NET_ERROR,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DataLoadStatus> getEntries() {
        return $ENTRIES;
    }
}
