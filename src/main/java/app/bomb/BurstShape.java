/*
 * Names the single burst shape, Heart, and returns it through a Kotlin entries list built once
 * from values().
 */
package app.bomb;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BurstShape {
    Heart;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries<BurstShape> getEntries() {
        return $ENTRIES;
    }
}
