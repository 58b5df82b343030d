/*
 * Checked exception that carries an integer error code alongside a message. The nested Factory
 * builds one from a message string, or from a string holding the code, by first wrapping the
 * message in an IllegalArgumentException.
 */
package com.melritor.utils.kotlin_utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BackUpException extends Exception {
    public static final int STABILITY_PARAMETERS = 0;
    public final int code;

    public BackUpException(int i, Throwable th) {
        // Only the message of th is kept; th is not attached as the cause, so getCause() returns
        // null, and a null th throws NullPointerException here.
        super(th.getMessage());
        this.code = i;
    }

    public static final class Factory {
        public static BackUpException create(int i, String str) {
            Intrinsics.checkNotNullParameter(str, "msg");
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(str);
            return new BackUpException(i, illegalArgumentException);
        }

        // Parses the receiver string as the error code.
        public static BackUpException createFromString(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            // The receiver must be a decimal integer, so "42" gives code 42, while "abc", "" or a
            // value beyond the int range throws NumberFormatException before any exception is
            // built.
            int parseInt = Integer.parseInt(str);
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(str2);
            return new BackUpException(parseInt, illegalArgumentException);
        }
    }
}
