/*
 * A/B test groups, each carrying the parameter name it is reported under; getEntries returns a
 * read-only list of all seven constants.
 */
package com.gardebex.ad_common.utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AbTestType {
    /**
     * OldUser and Origin carry an empty parameter name, so any code keying on getParamName cannot
     * tell those two apart.
     */
    OldUser(""),
    Origin(""),
    NumSeq("NumSeq"),
    LeaveRetain("leaveRetain"),
    Setting("Setting"),
    DoubleClick("DoubleClick"),
    Music("Music");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String paramName;

    AbTestType(String paramName) {
        this.paramName = paramName;
    }

    public static EnumEntries<AbTestType> getEntries() {
        return $ENTRIES;
    }

    public final String getParamName() {
        return this.paramName;
    }
}
