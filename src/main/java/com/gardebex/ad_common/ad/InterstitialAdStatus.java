package com.gardebex.ad_common.ad;

import com.gardebex.free_diy.view.EnumEntries;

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
