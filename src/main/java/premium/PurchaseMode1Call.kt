/*
 * Composable function object that holds the view model and renders PurchaseMode1 with it on each
 * invocation.
 */
package premium

import gk.PurchaseMode1
import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class PurchaseMode1Call(private val viewModel: PremiumViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PurchaseMode1(viewModel)
    }
}
