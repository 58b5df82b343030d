/*
 * Three kinds of common error dialog, with an entries list built once from values() and reused on
 * every getEntries call.
 */
package kk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CommonErrorDialogType {
    Wifi,
    Error,
    Arrow;

    private static final EnumEntries<CommonErrorDialogType> entries =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CommonErrorDialogType> getEntries() {
        return entries;
    }
}
