/*
 * Logs a wheel play click and a wheel entry, then opens the wheel lucky dialog and refreshes the
 * model's tool counts once it is dismissed.
 */
package obrotor

import com.obdatra.app.lib.promote.Analytics
import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel

class GameWheelAction(private val activity: PremiumActivity, private val model: PremiumViewModel) : () -> Unit{
    override fun invoke() {
        Analytics.logEvent("store_play_click", "wheel")
        Analytics.logEvent("draw_wheel_enter", "store_wheel")
        // If the dialog call returns null, no dismiss listener is set and tool counts are not
        // refreshed.
        DailyBonusActivity.showWheelLuckyDialog(activity,model.lockFunctionManager)
            ?.setOnDismissListener { model.refreshToolCounts() }
    }
}
