/*
 * Four load states for an ad; getEntries returns a Kotlin EnumEntries view built once from
 * values().
 */
package ads2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InterstitialAdStatus{
    UN_INIT,
    FAIL,
    SUCCESS,
    LOAD;
    public static EnumEntries<InterstitialAdStatus> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<InterstitialAdStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
