/*
 * Sink for log messages through three methods that each take one string.
 */
package com.billing.pay.utils;

public interface ILogListener {
    void d(String msg);

    void e(String msg);

    void i(String msg);
}
