/*
 * A logger whose three methods ignore their message, so nothing is logged.
 */
package com.billing.pay.utils

class LocalLog(val tag: String) : ILogListener {
    override fun e(msg: String) {
    }

    override fun d(msg: String) {
    }

    override fun i(msg: String) {
    }

}
