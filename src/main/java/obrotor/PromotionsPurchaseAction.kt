/*
 * Starts the billing purchase flow for the model's toolPackage30 offer, with a
 * PromotionPurchaseListener receiving the purchase result.
 */
package obrotor

import app.billing3.BillingBootstrap
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import app.util3.DebugLog
import app.model.PromotionPurchaseListener

class PromotionsPurchaseAction(private val activity: PremiumActivity, private val model: PremiumViewModel) : () -> Unit{
    override fun invoke() {
        DebugLog.logWithTag("dev", "buyPromotions: ")
        // Returns without starting billing while toolPackage30 has no price details.
        val priceDetails = model.toolPackage30.value.priceDetails ?: return
        BillingBootstrap.getInstance()
        BillingBootstrap.startPurchaseFlow(
            activity,
            activity,
            priceDetails.productId,
            priceDetails.freeTrialPeriod,
            PromotionPurchaseListener(activity, model, priceDetails)
        )
    }
}
