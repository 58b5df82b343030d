/*
 * Click action that subscribes to the product the state holds at the moment of the click.
 */
package premium

import androidx.compose.runtime.State
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import app.model.PriceDetailsInfo

internal class PurchaseSubscribe1(
    private val viewModel: PremiumViewModel,
    private val activity: PremiumActivity,
    private val productState: State<PriceDetailsInfo>,
) : () -> Unit {
    override fun invoke() {
        val productState = productState
        // The state is read inside invoke, so a product chosen after construction is the one
        // subscribed.
        viewModel.subscribe(productState.value, activity)
    }
}
