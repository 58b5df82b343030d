/*
 * Log output levels ranging from none to all; $ENTRIES is built once from values() and getEntries
 * returns that shared list.
 */
package com.telbelix.vick.http.log;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * 日志输出级别
 */

public enum Level {
    /**
     * 不显示日志
     */
    NONE,
    /**
     * 只显示请求日志
     */
    REQUEST,
    /**
     * 只显示响应日志
     */
    RESPONSE,
    /**
     * 显示所有日志
     */
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Level> getEntries() {
        return $ENTRIES;
    }
}
