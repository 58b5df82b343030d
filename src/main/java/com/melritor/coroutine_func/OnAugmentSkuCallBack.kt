/*
 * Single-method callback that receives one AugmentedSkuDetails from a detail query.
 */
package com.melritor.coroutine_func

import billing.AugmentedSkuDetails

interface OnAugmentSkuCallBack {
    fun onDetailQuery(augmentedSkuDetails: AugmentedSkuDetails)
}
