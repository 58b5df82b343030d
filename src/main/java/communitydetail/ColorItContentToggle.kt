/*
 * Turns a like-state toggle into a background request that likes or unlikes the view model's
 * current post, tagged with the source "detail".
 */
package communitydetail

import com.melritor.viewModel.CommunityDetailViewModel
import com.melritor.viewModel.PostLikeOrUnLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ColorItContentToggle(
    private val scope: CoroutineScope,
    private val repository: PostLikeOrUnLike,
    private val viewModel: CommunityDetailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isLiked: Boolean) {
        // Type 2 is sent when the post is currently liked and 1 otherwise, so isLiked = true gives
        // 2.
        val likeType = if (isLiked) 2 else 1
        // The request runs in the given scope, so invoke returns at once and no result is read
        // here.
        scope.launch {
            repository.likePostOrUnlikePost(
                likeType,
                viewModel.postBean,
                "detail",
            )
        }
    }
}
