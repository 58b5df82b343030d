/*
 * Names the two burst kinds, Tap and Drag, and returns them through a Kotlin entries list built
 * once from values().
 */
package app.bomb;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BurstKind {
    Tap,
    Drag;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<BurstKind> getEntries() {
        return $ENTRIES;
    }
}
