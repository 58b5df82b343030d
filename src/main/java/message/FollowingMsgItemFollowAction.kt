/*
 * Picks what a follow tap does from the stored follow status: it either asks the view model to
 * follow the trigger user or raises a shared flag for the caller to react to.
 */
package message

import androidx.compose.runtime.MutableState
import com.melritor.bean.notification_data.NotificationMsgData
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

private class FollowingMsgItemFollowAction(
    private val status: NotificationMsgData.UserFollowStatus,
    private val viewModel: MessageNoticeViewModel,
    private val data: NotificationData,
    private val followState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (status) {
            // With no relation yet, sends action 1, the trigger user's id as text and the "msg"
            // tag.
            NotificationMsgData.UserFollowStatus.None -> viewModel.followOrUnfollowUser(
                1,
                data.triggerId1.toString(),
                "msg"
            )

            // Both Following and Friend only set the flag to true; no view model call is made.
            NotificationMsgData.UserFollowStatus.Following,
                NotificationMsgData.UserFollowStatus.Friend -> followState.value = true
        }
    }
}
