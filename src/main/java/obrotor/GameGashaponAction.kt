/*
 * Opens the gashapon dialog on the premium activity with the model's lock function manager,
 * passing a callback that refreshes the model's tool counts.
 */
package obrotor

import com.melritor.ui.activity.DailyBonusActivity
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel

class GameGashaponAction(private val activity: PremiumActivity, private val model: PremiumViewModel) : () -> Unit{
    override fun invoke() {
        DailyBonusActivity.showGashaponDialog(
            activity,
            model.lockFunctionManager,
            { model.refreshToolCounts() }
        )
    }
}
