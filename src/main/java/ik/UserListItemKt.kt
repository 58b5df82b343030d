/*
 * Renders each CommunityUser in a lazy list as a rounded row holding an avatar, nickname, optional
 * badge, follower count and a follow button. UserListItem takes all per-user decisions (red dot,
 * verified ring, badge, follow status) as lambdas called during composition, so it holds no state
 * of its own. userListFollowItem supplies those lambdas from the id maps of a
 * UserFollowingViewModel, reading and writing the new-follower map.
 */
package ik

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melritor.bean.notification_data.NotificationMsgData.UserFollowStatus
import com.melritor.dao.table.CommunityUser
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.viewModel.PostLikeOrUnLike.CountFormatter
import com.melritor.viewModel.UserFollowingViewModel
import app.listeners2.asFragmentActivity
import head.createHeadModel
import zi.GlideImageFromResource
import modifiers.rounded
import pages.FollowButton
import ui.dialog.AppFonts
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightRow
import ui.dialog.SpacerWidth
import ui.dialog.onClick
import ui.dialog.themeColors
import userinfo.UserBadge

fun LazyListScope.UserListItem(
    data : List<CommunityUser>,
    showRedPoint : (CommunityUser) -> Boolean,
    isVerified : (CommunityUser) -> Boolean,
    showFollowBadge : (CommunityUser) -> Boolean,
    onRedPointClick: (CommunityUser) -> Unit,
    getFollowStatus: (CommunityUser) -> UserFollowStatus,
    onStatusClick : (CommunityUser,UserFollowStatus) -> Unit
){
    // Emits one row per list element; the row's height follows its width through the 4.74 aspect
    // ratio, so a 360dp-wide row is about 76dp tall.
    items(data){ user ->
        Row(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4.74f)
            .rounded(10)
            .background(themeColors().background)
            ,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            val context = LocalContext.current
            SpacerWidth(10)

            // Evaluated once per composition and captured by the avatar click handler below, so
            // the click acts on the value the row was drawn with; the local shadows the parameter
            // of the same name.
            val showRedPoint = showRedPoint(user)
            // Starts as a plain 50dp size; a border is appended only for verified users, so
            // unverified avatars get no ring.
            var userAvatarBorderModifier = Modifier.size(50.dp)

            val isVerified = isVerified(user)
            if (isVerified) {
                // Two-colour linear gradient used as the 2dp circular ring around verified
                // avatars.
                val gradientBrush = Brush.linearGradient(
                    colors = listOf(Color(0xFFFF2FB0), Color(0xFFFF7C36))
                )
                userAvatarBorderModifier = userAvatarBorderModifier
                    .border(2.dp, gradientBrush, CircleShape)
            }
            // Tapping the avatar fills a UserInfoActivityAutoBundle with the user's id and binds
            // it to the activity; when the context yields no FragmentActivity that step is
            // skipped, but the red-point callback still runs if the dot was shown.
            val userAvatarContainerModifier = Modifier
                .size(50.dp)
                .onClick {
                    val activity = context.asFragmentActivity()
                    activity?.let {
                        val bundle = UserInfoActivityAutoBundle()
                        bundle.userId = user.userId
                        bundle.bind(it)
                    }
                    if (showRedPoint) {
                        onRedPointClick(user)
                    }
                }

            // Children are stacked in this Box, letting the dot and verified badge sit over the
            // avatar's top-end corner.
            Box(
                modifier = userAvatarContainerModifier,
                contentAlignment = Alignment.TopStart
            ) {

                val avatarUrl = createHeadModel(user.avatar)

                Box(
                    modifier = userAvatarBorderModifier,
                    contentAlignment = Alignment.TopStart
                ) {

                    GlideImageFromResource(
                        avatarUrl,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape),
                        placeholder = R.drawable.my_artwork_default_head
                    )
                }

                // 7dp dot inset 4dp from the top and 3dp from the end, with a 1dp ring in the
                // background colour around it.
                if (showRedPoint) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp, end = 3.dp)
                            .clip(CircleShape)
                            .size(7.dp)
                            .background(Color(0xFFFB4C6F))
                            .border(1.dp, themeColors().background, CircleShape)
                    )
                }
                // Drawn after the dot, so when a user has both, this 16dp badge covers the dot at
                // the same corner.
                if (isVerified) {
                    Image(
                        painter = painterResource(id = R.drawable.origin_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.TopEnd)
                            .offset(1.dp, (-1).dp),
                    )
                }
            }

            SpacerWidth(10)


            // Tapping the name column binds the same bundle as the avatar but never calls
            // onRedPointClick.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .onClick {
                        val activity = context.asFragmentActivity()
                        activity?.let {
                            val bundle = UserInfoActivityAutoBundle()
                            bundle.userId = user.userId
                            bundle.bind(it)
                        }
                    }
            ) {
                // Nickname is capped at 150dp and cut to one line with an ellipsis.
                Text(
                    text = user.nickName,
                    modifier = Modifier
                        .widthIn(max = 150.dp),
                    color = themeColors().mainText,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.rubikRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // With a badge the gaps are 5dp and 7dp around it; without one a single 6dp gap
                // keeps the follower line close to the name.
                if (showFollowBadge(user)) {
                    SpacerHeight(5)
                    UserBadge(Modifier) {}
                    SpacerHeight(7)
                }
                else {
                    SpacerHeight(6)
                }
                // Localised followers label joined to the count as formatted by CountFormatter.
                val studioFollowerCountStr = stringResource(R.string.studio_followers) +
                        "" +
                        CountFormatter.formatCount(user.followerCount)
                Text(
                    text = studioFollowerCountStr,
                    color = themeColors().subText,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.rubikMedium
                )

            }
            // Weighted spacer takes the remaining width, pushing the follow button to the row's
            // end.
            SpacerWeightRow(1f)

            // No follow button on the logged-in user's own entry
            val currentId = BaseLoginPresenter.loadCachedProfile()?.userServerId
            // The safe call gives null when no profile is cached, and null != true holds, so the
            // button appears both then and when the ids differ; it is hidden only on an exact id
            // match.
            if (currentId?.equals(user.userId) != true) {
                // Status is computed at composition, and the click passes this same value back,
                // not a freshly computed one.
                val buttonStatus = getFollowStatus(user)
                FollowButton(
                    status = buttonStatus,
                    onClick = {
                        onStatusClick(user, buttonStatus)
                    }
                )
                SpacerWidth(14)
            }



        }

    }
}

/**
 * Adapts UserListItem to a UserFollowingViewModel, deriving the red dot and follow status from
 * presence of the user's id as a key in its maps; the maps' values are never read.
 */
fun LazyListScope.userListFollowItem(data : List<CommunityUser>,  viewModel: UserFollowingViewModel,
                                     isVerified : (CommunityUser) -> Boolean,
                                     showFollowBadge : (CommunityUser) -> Boolean,
                                     onStatusClick : (CommunityUser,UserFollowStatus) -> Unit,
                                     showRedPoint : Boolean
){
    // The dot shows only when the flag is true and the user's id is absent from
    // mUserNewFollowerIdMap; the click handler stores an entry for that id, so after the next
    // composition the dot is gone.
    UserListItem(data = data, showRedPoint =  { user ->
        val isNewFollower = !viewModel.mUserNewFollowerIdMap.containsKey(user.userId)
        isNewFollower && showRedPoint
    }, isVerified =  isVerified
        , showFollowBadge =  showFollowBadge, onRedPointClick =  {user ->
            viewModel.mUserNewFollowerIdMap[user.userId] = false
        }, getFollowStatus =  {
            if (viewModel.mUserFollowingIdMap.containsKey(it.userId)) {
                // Inside the following branch, a matching key in the follower map as well makes
                // the relation mutual.
                if (viewModel.mUserFollowerIdMap.containsKey(it.userId)) {
                    UserFollowStatus.Friend
                } else {
                    // Followed by the current user without a follower entry.
                    UserFollowStatus.Following
                }
            } else {
                // Any id missing from mUserFollowingIdMap gets None, even if it is present in the
                // follower map.
                UserFollowStatus.None
            }
        }, onStatusClick =  onStatusClick
    )

}
