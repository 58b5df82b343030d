/*
 * Click callback that opens the user-following screen for the view model's user on the follower
 * item. When passed true, it also clears the followerShowRed flag.
 */
package compose_fragment

import android.content.Context
import com.melritor.ui.compose_activity.user_following.UserFollowingActivityAutoBundle
import com.melritor.viewModel.CreateViewModel
import app.model.FollowItem
import app.listeners2.asFragmentActivity

internal class StudioUserInfoFollowersClick(
    private val context: Context,
    private val viewModel: CreateViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        val activity = context.asFragmentActivity()
        if (activity != null) {
            val bundle = UserFollowingActivityAutoBundle()
            bundle.userId = viewModel.userInfo.userId
            // The item travels as an enum ordinal, so reordering FollowItem changes which item the
            // screen opens on.
            bundle.followItemIndex = FollowItem.Follower.ordinal
            bundle.start(activity)
        }
        // This runs whether or not an activity was found, so the flag is cleared even when nothing
        // opened.
        if (it) {
            viewModel.userInfo.followerShowRed.value = false
        }
    }
}
