/*
 * Starts the billing purchase flow for the model's first top-up offer, with a
 * TopUpPurchaseListener receiving the purchase result.
 */
package obrotor

import app.billing3.BillingBootstrap
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import app.util3.DebugLog
import app.model.TopUpPurchaseListener

class FirstTopUpPurchaseAction(private val activity: PremiumActivity, private val model: PremiumViewModel) : () -> Unit{
    override fun invoke() {
        DebugLog.logWithTag("dev", "buyFirstTopUpOrPro: ")
        // Returns without starting billing while the offer has no price details.
        val priceDetails = model.firstTopUp.value.priceDetails ?: return
        BillingBootstrap.getInstance()
        BillingBootstrap.startPurchaseFlow(
            activity,
            activity,
            priceDetails.productId,
            priceDetails.freeTrialPeriod,
            TopUpPurchaseListener(activity, model, priceDetails)
        )
    }
}
