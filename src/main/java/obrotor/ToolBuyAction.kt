/*
 * Handles a tap on a tool: tools marked isAdGet open the lock dialog with an ad reward listener,
 * and all others start a billing purchase.
 */
package obrotor

import app.billing3.BillingBootstrap
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import lock_new.LockDialogKt
import app.util3.DebugLog
import app.model.PremiumPurchaseListener
import app.model.ToolAdRewardListener
import app.model.ToolInfoBean

class ToolBuyAction(private val activity: PremiumActivity,
                    private val model: PremiumViewModel,
                    private val toolInfo: ToolInfoBean
) : () -> Unit{
    override fun invoke() {
        DebugLog.logWithTag("dev", "buyTool: $toolInfo")
        // Ad-unlocked tools go through the reward flow, the others through billing
        if (toolInfo.isAdGet) {
            // Nothing happens when the model has no lock function manager.
            model.lockFunctionManager?.let { LockDialogKt.showLockWithListener(it, ToolAdRewardListener(activity, model,
                toolInfo
            )) }
        } else {
            try {
                val priceDetails = toolInfo.priceDetails
                // A tool without price details starts no purchase.
                priceDetails?.let {
                    BillingBootstrap.getInstance()
                    BillingBootstrap.startPurchaseFlow(
                        activity,
                        activity,
                        it.productId,
                        it.freeTrialPeriod,
                        PremiumPurchaseListener(it, model, toolInfo, activity)
                    )
                }
            } catch (e: Exception) {
                // Exceptions while starting billing are logged here and not rethrown, so the tap
                // does not crash the caller.
                DebugLog.logException("dev", "PremiumActivity buyTool error", e)
            }
        }
    }
}
