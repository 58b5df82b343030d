/*
 * Composable function object that holds the view model and renders VipDescComponent with it on
 * each invocation.
 */
package premium

import gk.VipDescComponent
import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class VipDescComponentCall(private val viewModel: PremiumViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VipDescComponent(viewModel)
    }
}
