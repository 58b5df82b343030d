/*
 * Dispatches on switchId. Id 0 reads the captured LottieAnimatable's current value. Any other id
 * treats the captured object as a town progress handler and shows an interstitial on its activity,
 * unless the user is premium.
 */
package mirodex

import app.adsmanager.CommonAdUmManager
import app.common.RandomRewardUtils
import app.resources.PremiumUtils
import com.airbnb.lottie.compose.LottieAnimatable
import com.melritor.ui.activity.TownActivity

internal class DiyContentAnimationSwitchLambda(
    private val switchId: Int,
    private val captured: Any,
) : () -> Any {

    override fun invoke(): Any = when (switchId) {
        0 -> (captured as LottieAnimatable).value
        else -> {
            // This cast throws ClassCastException if a nonzero id is paired with anything but a
            // ProgressRewardHandler, so callers must match each id to the right captured type.
            val holder = captured as TownActivity.ProgressRewardHandler
            // Non-premium users get an interstitial before the town progress reward.
            if (!PremiumUtils.isPremiumUser()) {
                CommonAdUmManager.getInstance()
                    .showInterstitial(
                        holder.townActivity,
                        CommonAdUmManager.getInstance().mainDelegate.interstitialAdUnit(),
                        RandomRewardUtils(),
                        "Inter_TownProgressReward",
                    )
            }
            // Unit is returned so that both branches satisfy the Any return type.
            Unit
        }
    }
}
