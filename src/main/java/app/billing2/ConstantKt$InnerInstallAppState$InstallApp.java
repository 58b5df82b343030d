/*
 * Enum of five constants whose entries list is built once and then returned by getEntries.
 */
package app.billing2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConstantKt$InnerInstallAppState$InstallApp {
    JigsawTiles,
    FindDifference,
    ArDrawing,
    FindCat,
    PaintBook;

    private static final EnumEntries<ConstantKt$InnerInstallAppState$InstallApp> $ENTRIES;

    static {
        // values() returns a new array on every call, so the entries list is built from it here,
        // once, and every getEntries call shares it.
        ConstantKt$InnerInstallAppState$InstallApp[] constantKt$InnerInstallAppState$InstallAppArr$VALUES = values();
        $ENTRIES = EnumEntriesKt.enumEntries(constantKt$InnerInstallAppState$InstallAppArr$VALUES);
    }

    public static EnumEntries<ConstantKt$InnerInstallAppState$InstallApp> getEntries() {
        return $ENTRIES;
    }
}
