/*
 * Logs a store draw entry and a slot play click, then opens the tiger lucky dialog on the premium
 * activity, passing a callback that refreshes the model's tool counts.
 */
package obrotor

import com.obdatra.app.lib.promote.Analytics
import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel

class GameSlotAction(private val activity: PremiumActivity, private val model: PremiumViewModel) : () -> Unit{
    override fun invoke() {
        Analytics.logEvent("draw_wheel_enter", "store_draw")
        Analytics.logEvent("store_play_click", "slot")
        DailyBonusActivity.showTigerLuckyDialog(activity, model.lockFunctionManager, { model.refreshToolCounts() })
    }
}
