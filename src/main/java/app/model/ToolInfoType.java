/*
 * Six tool kinds, Hint, Coin, Bomb, Bucket, Wand and Prism, with an entry list cached for
 * getEntries.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolInfoType {
    Hint,
    Coin,
    Bomb,
    Bucket,
    Wand,
    Prism;

    private static final EnumEntries<ToolInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ToolInfoType> getEntries() {
        return $ENTRIES;
    }
}
