package com.gardebex.free_diy.view

import billing.AugmentedSkuDetails

/** Gets the details of one queried product, or null when the query found none. */
fun interface SkuDetailsConsumer {
    fun onDetails(details: AugmentedSkuDetails?)
}
