package com.gardebex.free_diy.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.billing3.BillingBootstrap
import app.billing4.BillingListener
import app.navigation.ActivityStack
import billing.AugmentedSkuDetails
import com.android.billingclient.api.Purchase

/**
 * The VIP tool dialog's buy button: closes the dialog, then starts the purchase of the tool
 * package on the top activity. What a bought package grants is handed out where consumed
 * purchases are handled; without a FragmentActivity on top nothing is bought.
 */
class BuyClickAction(private val close: () -> Unit, private val details: AugmentedSkuDetails) : View.OnClickListener {

    override fun onClick(v: View?) {
        close()
        val activity = ActivityStack.Holder.INSTANCE.currentActivity as? FragmentActivity ?: return
        BillingBootstrap.purchase(activity, details, object : BillingListener {
            override fun onLaunchError(message: String) {
                LogUtil.debug("dbg", "tool purchase not launched: $message")
            }

            override fun onPurchasesUpdatedEnd(success: Boolean, purchase: Purchase?) {
                LogUtil.debug("dbg", "tool purchase ended: $success")
            }

            override fun onPurchasesUpdatedStart() {
            }
        })
    }
}
