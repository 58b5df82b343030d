/*
 * Click handler that opens MessageNoticeActivity and clears the view model's unread message count.
 */
package lk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.melritor.ui.compose_activity.MessageNoticeActivity
import com.melritor.viewModel.CreateViewModel

private class CreateHeadMessageClick(
    private val context: Context,
    private val viewModel: CreateViewModel
) : () -> Unit {
    override fun invoke() {
        if (context is Activity) {
            val intent = Intent(context, MessageNoticeActivity::class.java)
            context.startActivity(intent)
        }
        // This runs whether or not an activity was started, so the count drops to 0 even when the
        // context is not an Activity.
        viewModel.unreadMessageCount.intValue = 0
    }
}
