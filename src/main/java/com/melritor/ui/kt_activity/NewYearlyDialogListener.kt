package com.melritor.ui.kt_activity

import androidx.fragment.app.FragmentActivity
import billing.AugmentedSkuDetails
import com.melritor.coroutine_func.launchBillingFlow

/** Buys the product the no-ads offer dialog was confirmed with. */
open class NewYearlyDialogListener(private val activity: FragmentActivity) : (Any?) -> Unit {
    override fun invoke(details: Any?) {
        launchBillingFlow(activity, details as AugmentedSkuDetails)
    }
}
