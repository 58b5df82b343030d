/*
 * Queries billing product details through BillingBootstrap and hands the result back either by
 * callback or by suspending a coroutine until it arrives. The single-sku query wraps the sku in a
 * one-element list and a SkuDetailsListener that forwards the details to the caller's callback.
 * The consumer and subscription variants are built on that callback query. getSingleOffer then
 * reduces a product's extras map to one price, or throws when there is more than one.
 */
package com.melritor.coroutine_func

import androidx.fragment.app.FragmentActivity
import app.billing3.BillingBootstrap
import billing.AugmentedSkuDetails
import billing.SkuDetailsInfo as PriceInfo
import com.gardebex.free_diy.view.SkuDetailsConsumer
import com.gardebex.free_diy.view.SkuDetailsListListener
import com.gardebex.free_diy.view.SkuDetailsListener
import kotlinx.coroutines.suspendCancellableCoroutine

//查询并获取订阅skuDetail，异步方式
fun querySkuDetails(activity: FragmentActivity, sku: String, callback: (AugmentedSkuDetails?) -> Unit) {
    BillingBootstrap.getInstance()
    // The listener is given both the sku and the callback, so the details found for that sku are
    // what reach the callback, possibly as null.
    BillingBootstrap.launchBilling(activity, arrayListOf(sku), SkuDetailsListener(sku, callback))
}

// 按sku查询商品详情，结果交给consumer
fun findAugmentSkuDetailsBySku(activity: FragmentActivity, sku: String, consumer: SkuDetailsConsumer) {
    querySkuDetails(activity, sku) { augmentedSkuDetails ->
        consumer.onDetails(augmentedSkuDetails)
    }
}

// 只允许一个offerToken且其下只有一个价格,取该价格,否则抛异常
fun AugmentedSkuDetails.getSingleOffer(): PriceInfo? {
    // A product with no extras map has no offers, so null is returned rather than an exception.
    val offerMap = extras ?: return null
    if (offerMap.size > 1) throw IllegalArgumentException("productId : ${sku} has more than 1 offerToken")

    var priceInfo: PriceInfo? = null
    // Example: {tokenA: [p]} returns p, while {tokenA: []} or {tokenA: null} returns null; a
    // second token has already thrown above.
    offerMap.values.forEach {
        it?.let {
            if (it.size == 1) priceInfo = it[0]
            else if (it.size > 1)
                throw IllegalArgumentException("productId : $sku offerToken has more than 1 prices")
        }
    }
    return priceInfo
}

/**
 * 异步方式
 */
suspend fun querySkuDetailsList(list: java.util.ArrayList<String>, activity: FragmentActivity): List<AugmentedSkuDetails>? {
    // The continuation is handed to SkuDetailsListListener, so the caller stays suspended until
    // that listener resumes it, and cancelling the coroutine cancels the wait.
    return suspendCancellableCoroutine {
        BillingBootstrap.getInstance()
        BillingBootstrap.launchBilling(activity, list, SkuDetailsListListener(it))
    }
}

suspend fun queryBillingSubData(activity: FragmentActivity): AugmentedSkuDetails? {
    return suspendCancellableCoroutine {
        val sub = "yearly_premium_vip_new"
        querySkuDetails(activity, sub) { details ->
            if (!it.isCompleted && !it.isCancelled) {
                // The check above keeps a late or repeated callback from resuming a continuation
                // that is already finished, which would throw IllegalStateException.
                it.resume(details, null)
            }
        }
    }
}
