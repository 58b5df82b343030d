/*
 * The companion apps that install-state checks can refer to; getEntries returns a read-only list
 * of these five constants, built once from values().
 */
package com.melritor.utils.kotlin_utils;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ConstantKt$InnerInstallAppState$InstallApp {
    JigsawTiles,
    FindDifference,
    ArDrawing,
    FindCat,
    PaintBook;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ConstantKt$InnerInstallAppState$InstallApp> getEntries() {
        return $ENTRIES;
    }
}
