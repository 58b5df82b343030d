/*
 * Picks what a follow button press does from the publisher's follow status, which is fixed when
 * the action is built.
 */
package communitydetail

import androidx.compose.runtime.MutableState
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.viewModel.CommunityDetailViewModel

class HeaderFollowAction(
    private val followStatus: NotificationMsgData.UserFollowStatus,
    private val viewModel: CommunityDetailViewModel,
    private val publisherId: String,
    private val followText: String,
    private val showStateFollowDialog: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // None sends a follow request with type 1 and source "detail"; Friend or Following instead
        // stores followText in showStateFollowDialog; any other status does nothing.
        when (followStatus) {
            NotificationMsgData.UserFollowStatus.None -> viewModel.followOrUnfollowUser(
                1,
                publisherId,
                "detail",
            )
            NotificationMsgData.UserFollowStatus.Friend,
            NotificationMsgData.UserFollowStatus.Following -> showStateFollowDialog.value = followText
            else -> {}
        }
    }
}
