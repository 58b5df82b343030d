/*
 * Click callback that logs the view model's user id, then opens the follow-list screen for that id
 * with the follower type selected.
 */
package userinfo

import android.content.Context
import app.listeners2.asFragmentActivity
import app.model.FollowItem
import app.util3.DebugLog
import com.melritor.ui.compose_activity.user_following.UserFollowingActivityAutoBundle
import com.melritor.viewModel.UserInfoViewModel

class FollowerClickHandler(
    private val context: Context,
    private val viewModel: UserInfoViewModel,
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored, and nothing runs unless the context resolves to a
     * FragmentActivity, which start then receives.
     */
    override fun invoke(p1: Boolean) {
        context.asFragmentActivity()?.let {
            DebugLog.logWithTag(
                TAG,
                "onFollowers userId = ${viewModel.userInfo.userId}"
            )
            UserFollowingActivityAutoBundle().apply {
                userId = viewModel.userInfo.userId
                // An enum ordinal is passed, so reordering FollowItem entries would change which
                // list opens.
                followType = FollowItem.Follower.ordinal
            }.start(it)
        }
    }

    companion object {
        const val TAG = "dev"
    }
}
