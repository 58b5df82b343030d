/*
 * Composable that passes all its arguments, in the same order, to headerContent.
 */
package communitydetail

import androidx.compose.runtime.Composable
import com.melritor.viewModel.CommunityDetailViewModel

@Composable
fun HeaderContentWrapper(
    contentName: String,
    publisherId: String,
    onAvatarClick: () -> Unit,
    onFollowClick: () -> Unit,
    onBlockClick: () -> Unit,
    isOwnPost: Boolean,
    showFollow: Boolean,
    viewModel: CommunityDetailViewModel,
) {
    // Arguments go by position, so swapping same-typed ones, such as the two strings, three
    // callbacks or two booleans, would still compile.
    headerContent(
        contentName,
        publisherId,
        onAvatarClick,
        onFollowClick,
        onBlockClick,
        isOwnPost,
        showFollow,
        viewModel
    )
}
