/*
 * Subscribe click action that is built either from a product state or from a fixed product; the
 * two public constructors choose the mode, so callers never pass it.
 */
package premium

import androidx.compose.runtime.State
import com.melritor.ui.compose_activity.premium.PremiumActivity
import com.melritor.viewModel.PremiumViewModel
import app.model.PriceDetailsInfo

/**
 * Two subscribe actions in one class: mode 0 reads the product from a state,
 * mode 1 uses a fixed product.
 */
internal class PurchaseSubscribe4 private constructor(
    private val mode: Int,
    private val viewModel: PremiumViewModel,
    private val activity: PremiumActivity,
    private val target: Any,
) : () -> Unit {
    /**
     * Mode 0 keeps the state itself, and its value must be a PriceDetailsInfo when clicked.
     */
    constructor(
        viewModel: PremiumViewModel,
        activity: PremiumActivity,
        productState: State<*>,
    ) : this(0, viewModel, activity, productState)

    /**
     * Mode 1 fixes the product at construction, so later price changes are not seen.
     */
    constructor(
        viewModel: PremiumViewModel,
        priceDetails: PriceDetailsInfo,
        activity: PremiumActivity,
    ) : this(1, viewModel, activity, priceDetails)

    override fun invoke() {
        when (mode) {
            0 -> {
                // The star-projected State needs a cast, and a value of another type throws
                // ClassCastException.
                val value = (target as State<*>).value as PriceDetailsInfo
                viewModel.subscribe(value, activity)
            }
            else -> {
                viewModel.subscribe(target as PriceDetailsInfo, activity)
            }
        }
    }
}
