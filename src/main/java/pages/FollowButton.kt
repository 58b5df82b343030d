package pages

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.bean.notification_data.NotificationMsgData.UserFollowStatus
import com.no.color.R
import ui.dialog.AppFonts
import ui.dialog.getColors
import ui.dialog.onClick

/**
 * The follow pill of a user row or a post header: a filled "Follow" while the user is not
 * followed, an outlined "Following" or "Friends" (following each other) otherwise. The tap is
 * handed to onClick; the caller decides between following and asking to unfollow.
 */
@Composable
fun FollowButton(status: UserFollowStatus, onClick: () -> Unit) {
    val colors = getColors()
    val followed = status != UserFollowStatus.None
    val text = when (status) {
        UserFollowStatus.None -> stringResource(R.string.Follow)
        UserFollowStatus.Following -> stringResource(R.string.studio_following)
        UserFollowStatus.Friend -> stringResource(R.string.community_friends)
    }
    val shape = Modifier.clip(CircleShape)
    Text(
        text = text,
        modifier = (if (followed) shape.border(1.dp, colors.divider, CircleShape) else shape.background(colors.primary))
            .onClick { onClick() }
            .padding(horizontal = 14.dp, vertical = 6.dp),
        color = if (followed) colors.secondaryText else colors.onAccent,
        fontSize = 13.sp,
        fontFamily = AppFonts.rubikMedium,
        maxLines = 1
    )
}
