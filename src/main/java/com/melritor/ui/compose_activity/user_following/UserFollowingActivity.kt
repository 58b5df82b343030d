package com.melritor.ui.compose_activity.user_following

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.DataLoadStatus
import app.model.FollowItem
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.bean.notification_data.NotificationMsgData.UserFollowStatus
import com.melritor.dao.table.CommunityUser
import com.melritor.viewModel.UserFollowingViewModel
import com.no.color.R
import ek.followBottomSheetDialog
import ik.userListFollowItem
import ui.dialog.onClick

/**
 * The users one user follows, or the users following them (extra followType, a FollowItem
 * ordinal), for the user of extra userId.
 */
class UserFollowingActivity : IBaseViewModelComposeActivity<UserFollowingViewModel>() {

    @Composable
    override fun mainContentView() {
        val vm = viewModel ?: return
        val userId = intent.getStringExtra("userId") ?: ""
        val followType = intent.getIntExtra("followType", FollowItem.Following.ordinal)
        val isFollower = followType == FollowItem.Follower.ordinal
        val list = if (isFollower) vm.followerList else vm.followingList
        // The follow maps are read while the list composes, so they are set up first.
        remember(vm) { vm.initFromCache() }
        LaunchedEffect(Unit) {
            vm.loadUserFollowData(followType, userId, true)
        }
        // An empty user means none selected; the unfollow sheet shows only for a selected user.
        val selUser = remember { mutableStateOf(CommunityUser()) }
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.setting_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).align(Alignment.CenterStart).onClick { finish() }
                )
                Text(
                    text = stringResource(id = if (isFollower) R.string.studio_followers else R.string.studio_following),
                    fontSize = 18.sp,
                    color = GlobalAppTheme.colors.textColor,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            if (vm.loadStates[followType]?.value == DataLoadStatus.SUCCESS) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    userListFollowItem(list.items, vm,
                        // The luminary table holds no "original" flag, so no origin mark is shown.
                        isVerified = { false },
                        showFollowBadge = { vm.mUserLuminaryMap[it.userId]?.userType == 1 },
                        onStatusClick = { user, status ->
                            // Following happens at once; unfollowing is confirmed in the sheet.
                            if (status == UserFollowStatus.None) {
                                vm.followOrUnfollowUser(1, user.userId, "following")
                            } else {
                                selUser.value = user
                            }
                        },
                        showRedPoint = isFollower
                    )
                }
            }
        }
        followBottomSheetDialog(selUser.value.nickName ?: "", !selUser.value.userId.isNullOrEmpty(), {
            selUser.value = CommunityUser()
        }, {
            vm.followOrUnfollowUser(2, selUser.value.userId, "following")
            selUser.value = CommunityUser()
        })
    }
}
