/*
 * Declares callbacks that report the start and end of a purchase update, and any failure to launch
 * payment.
 */
package com.billing.pay.listener

import com.android.billingclient.api.Purchase

interface BillingListener {

    /**
     * 购买信息更新开始
     */
    fun onPurchasesUpdatedStart()

    /**
     * 购买信息更新结束
     */
    fun onPurchasesUpdatedEnd(success:Boolean,purchase:Purchase?)

    /**
     * 启动支付异常
     */
    fun onLaunchError(errorMsg:String){

    }

}
