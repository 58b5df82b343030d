/*
 * Click callback that logs the view model's user id, then opens the follow-list screen for that id
 * with the following type selected.
 */
package userinfo

import android.content.Context
import app.listeners2.asFragmentActivity
import app.model.FollowItem
import app.util3.DebugLog
import com.melritor.ui.compose_activity.user_following.UserFollowingActivityAutoBundle
import com.melritor.viewModel.UserInfoViewModel

class FollowingClickHandler(
    private val context: Context,
    private val viewModel: UserInfoViewModel,
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is unused, and the screen opens only when the context resolves to a
     * FragmentActivity.
     */
    override fun invoke(p1: Boolean) {
        context.asFragmentActivity()?.let {
            DebugLog.logWithTag(
                TAG,
                "onFollowing  userId = ${viewModel.userInfo.userId}"
            )
            UserFollowingActivityAutoBundle().apply {
                userId = viewModel.userInfo.userId
                // Passing the ordinal ties this value to FollowItem's declaration order.
                followType = FollowItem.Following.ordinal
            }.start(it)
        }
    }

    companion object {
        const val TAG = "dev"
    }
}
