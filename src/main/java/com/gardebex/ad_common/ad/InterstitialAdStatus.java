/*
 * Load states for an interstitial ad, starting at UN_INIT; getEntries returns a read-only list of
 * the four constants, built once.
 */
package com.gardebex.ad_common.ad;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum InterstitialAdStatus {
    UN_INIT,
    FAIL,
    SUCCESS,
    LOAD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InterstitialAdStatus> getEntries() {
        return $ENTRIES;
    }
}
