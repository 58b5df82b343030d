/*
 * Wraps a MessageContent call as a composable lambda object: the constructor stores five
 * arguments, and each invocation passes them unchanged to MessageContent.
 */
package dj

import androidx.compose.runtime.Composable
import com.melritor.dao.table.NotificationData
import com.melritor.viewModel.MessageNoticeViewModel

class MessageContentRestart(private val showHeader: Boolean , private val notifications: List<NotificationData> , private val onComplete: (() -> Unit)? , private val loadPage: (suspend (Int) -> Unit)?, private val viewModel: MessageNoticeViewModel): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        return MessageContent(showHeader,notifications,onComplete,loadPage,viewModel)
    }


}
