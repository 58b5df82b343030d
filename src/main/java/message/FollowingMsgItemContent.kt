/*
 * Captures the arguments for one FollowingMsgItem call and replays them unchanged on each invoke,
 * so the stored data, modifier and view model decide what is drawn.
 */
package message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

// Runs FollowingMsgItem again when its recompose scope is invalidated.
class FollowingMsgItemContent(
    private val data: NotificationData,
    private val modifier: Modifier,
    private val viewModel: MessageNoticeViewModel
) {
    @Composable
    operator fun invoke() {
        FollowingMsgItem(data, modifier, viewModel)
    }
}
