package com.gardebex.ad_common.listener

/**
 * A click callback that hands over one value; Java callers pass it where Kotlin passes a lambda.
 */
fun interface CommonClickListener<T> {
    fun onClick(value: T)
}
