/*
 * Composable that forwards the view model, artwork flag and variant type unchanged to
 * imageContent.
 */
package communitydetail

import androidx.compose.runtime.Composable
import com.melritor.viewModel.CommunityDetailViewModel

@Composable
fun ImageContentWrapper(
    viewModel: CommunityDetailViewModel,
    isNoColorArtwork: Boolean,
    variantType: Int
) {
    imageContent(viewModel, isNoColorArtwork, variantType)
}
