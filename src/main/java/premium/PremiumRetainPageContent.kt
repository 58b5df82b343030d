/*
 * Callable object whose composable invoke shows PremiumRetainPage, turning the Float offset into
 * dp and passing the click callback and view model through.
 */
package premium

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melritor.viewModel.PremiumViewModel

class PremiumRetainPageContent(
    private val offset: Float,
    private val onClick: () -> Unit,
    private val viewModel: PremiumViewModel,
) {
    @Composable
    operator fun invoke() {
        PremiumRetainPage(offset.dp, onClick, viewModel)
    }
}
