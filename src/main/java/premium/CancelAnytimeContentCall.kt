/*
 * Wraps CancelAnytimeContent in a composable function object that captures the view model and
 * renders it each time it is invoked.
 */
package premium

import gk.CancelAnytimeContent
import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class CancelAnytimeContentCall(private val viewModel: PremiumViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CancelAnytimeContent(viewModel)
    }
}
