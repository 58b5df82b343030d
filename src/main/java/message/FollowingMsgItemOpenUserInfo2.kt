/*
 * Starts the user info screen for the trigger user of the stored notification, with the id set as
 * text on the bundle before starting.
 */
package message

import android.content.Context
import app.listeners2.asFragmentActivity
import com.melritor.dao.table.NotificationData
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle

private class FollowingMsgItemOpenUserInfo2(
    private val context: Context,
    private val data: NotificationData
) : () -> Unit {
    override fun invoke() {

        // A null result from the conversion means no FragmentActivity is available, so nothing is
        // launched.
        context.asFragmentActivity()?.let {
            UserInfoActivityAutoBundle().apply {
                userId = data.triggerId1.toString()
            }.start(it)
        }
    }
}
