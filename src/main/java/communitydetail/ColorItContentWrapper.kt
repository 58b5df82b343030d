/*
 * Composable that forwards its like state, view model and toggle callback unchanged to
 * colorItContent.
 */
package communitydetail

import androidx.compose.runtime.Composable
import com.melritor.viewModel.CommunityDetailViewModel

@Composable
fun ColorItContentWrapper(
    isLiked: Boolean,
    viewModel: CommunityDetailViewModel,
    onToggle: () -> Unit,
) {
    colorItContent(isLiked, viewModel, onToggle)
}
