package com.gardebex.free_diy.view

import app.billing4.PurchaseQueryCallback
import billing.AugmentedSkuDetails

/**
 * Hands the callback the details of [sku] from a product query: null when the query failed or
 * did not return that product.
 */
class SkuDetailsListener(
    private val sku: String,
    private val callback: (AugmentedSkuDetails?) -> Unit
) : PurchaseQueryCallback {
    override fun onQueryResult(purchases: MutableList<Any?>?, success: Boolean) {
        val details = if (success) {
            purchases?.filterIsInstance<AugmentedSkuDetails>()?.firstOrNull { it.sku == sku }
        } else null
        callback(details)
    }
}
