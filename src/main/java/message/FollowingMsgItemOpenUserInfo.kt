/*
 * Opens the user info screen for the notification's trigger user, handing that user's id to the
 * screen as a string through its auto bundle.
 */
package message

import android.content.Context
import app.listeners2.asFragmentActivity
import com.melritor.dao.table.NotificationData
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle

private class FollowingMsgItemOpenUserInfo(
    private val context: Context,
    private val data: NotificationData
) : () -> Unit {
    override fun invoke() {

        // When the context gives no FragmentActivity, the let block is skipped and nothing starts.
        context.asFragmentActivity()?.let {
            UserInfoActivityAutoBundle().apply {
                userId = data.triggerId1.toString()
            }.start(it)
        }
    }
}
