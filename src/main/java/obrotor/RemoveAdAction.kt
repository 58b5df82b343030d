/*
 * Asks the model to subscribe using the price details read from the state at tap time, so the
 * latest value is used.
 */
package obrotor

import androidx.compose.runtime.State
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import app.model.PriceDetailsInfo

class RemoveAdAction(private val model: PremiumViewModel,
                private val activity: PremiumActivity,
                private val state: State<PriceDetailsInfo>) : () -> Unit{
    override fun invoke() {
        model.subscribe(state.value, activity)
    }
}
