package com.melritor.coroutine_func

import com.billing.pay.db.AugmentedSkuDetails

/**
 * Receives the AugmentedSkuDetails produced by a SKU detail query.
 */
interface OnAugmentSkuCallBack {
    fun onDetailQuery(augmentedSkuDetails: AugmentedSkuDetails)
}
