/*
 * A logger that passes each debug, error and info message unchanged to the wrapped delegate.
 */
package com.billing.pay.utils

class LogManager(val delegate: ILogListener) : ILogListener {
    override fun d(msg: String) {
        delegate.d(msg)
    }

    override fun e(msg: String) {
        delegate.e(msg)
    }

    override fun i(msg: String) {
        delegate.i(msg)
    }
}
