/*
 * On each call, asks the view model's follow-or-unfollow method for action 2, passing the trigger
 * user's id as a string and the "msg" tag.
 */
package message

import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

private class FollowingMsgItemFollowUser(
    private val viewModel: MessageNoticeViewModel,
    private val data: NotificationData
) : () -> Unit {
    override fun invoke() {
        viewModel.followOrUnfollowUser(2, data.triggerId1.toString(), "msg")
    }
}
