/*
 * Composable function object that holds two paddings and the view model, and passes all three
 * unchanged to PremiumVipPage when invoked.
 */
package premium

import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class PremiumVipPageContent(
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val viewModel: PremiumViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PremiumVipPage(horizontalPadding, verticalPadding, viewModel)
    }
}
