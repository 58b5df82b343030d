package com.gardebex.free_diy.view

import app.billing4.PurchaseQueryCallback
import billing.AugmentedSkuDetails
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting query with the returned product list; a failed query gives an empty list.
 * A continuation already resumed or cancelled is left alone.
 */
class SkuDetailsListListener(
    private val continuation: CancellableContinuation<List<AugmentedSkuDetails>?>
) : PurchaseQueryCallback {
    override fun onQueryResult(purchases: MutableList<Any?>?, success: Boolean) {
        if (!continuation.isActive) return
        val list = if (success) purchases?.filterIsInstance<AugmentedSkuDetails>().orEmpty() else emptyList()
        continuation.resume(list)
    }
}
