/*
 * Asks the view model to follow or unfollow the publisher with type 2 and source "detail".
 */
package communitydetail

import com.melritor.viewModel.CommunityDetailViewModel

class HeaderBlockAction(
    private val viewModel: CommunityDetailViewModel,
    private val publisherId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.followOrUnfollowUser(
            2,
            publisherId,
            "detail",
        )
    }
}
