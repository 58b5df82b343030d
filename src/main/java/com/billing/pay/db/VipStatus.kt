/*
 * Holds one purchase record for VIP state, copied from a Play Billing Purchase. fromPurchase sets
 * the id from a StringDecoder result, takes productId from its argument and copies every other
 * field from the Purchase. toLocalString joins all fields, separated by StringDecoder results.
 */
package com.billing.pay.db

import strings.StringDecoder
import com.android.billingclient.api.Purchase

class VipStatus() {
    companion object VipStatusFactory {

        fun fromPurchase(p: Purchase, productId: String): VipStatus {
            val vip = VipStatus()
            vip.id = StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())

            vip.productId = productId
            vip.orderId = p.orderId
            vip.token = p.purchaseToken
            vip.purchaseTime = p.purchaseTime
            vip.signature = p.signature
            vip.originalJson = p.originalJson

            return vip
        }

        @JvmField val VIP_ID: String = StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())
    }

    var id: String? = null
    var productId: String? = null
    var orderId: String? = null
    var token: String? = null
    var signature: String? = null
    /**
     * Stays 0 unless fromPurchase or a caller sets it.
     */
    var purchaseTime: Long = 0
    var originalJson: String? = null

    fun toLocalString(): String {
        // String templates print null fields as the text null, so the output never fails on
        // missing values.
        return "$id${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}$productId${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}$orderId${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}$token${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}$purchaseTime${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}$signature${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}$originalJson${StringDecoder.IMPL.decrypt(byteArrayOf(), byteArrayOf())}"
    }
}
