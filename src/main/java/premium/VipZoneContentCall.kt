/*
 * Composable function object that holds the view model and renders VipZoneContent with it on each
 * invocation.
 */
package premium

import gk.VipZoneContent
import androidx.compose.runtime.Composable
import com.melritor.viewModel.PremiumViewModel

internal class VipZoneContentCall(private val viewModel: PremiumViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VipZoneContent(viewModel)
    }
}
