/*
 * Click action that subscribes to the product the state holds when the click happens.
 */
package premium

import androidx.compose.runtime.State
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import app.model.PriceDetailsInfo

internal class PurchaseSubscribe2(
    private val viewModel: PremiumViewModel,
    private val activity: PremiumActivity,
    private val productState: State<PriceDetailsInfo>,
) : () -> Unit {
    override fun invoke() {
        val productState = productState
        // Reading value here rather than at construction means the latest selection is used.
        viewModel.subscribe(productState.value, activity)
    }
}
