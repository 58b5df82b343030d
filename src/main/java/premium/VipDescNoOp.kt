/*
 * Function object for places that need a no-argument callback; calling it has no effect.
 */
package premium

import com.melritor.viewModel.PremiumViewModel

internal class VipDescNoOp(private val viewModel: PremiumViewModel) : () -> Unit {
    override fun invoke() {
        // Nothing to do.
    }
}
