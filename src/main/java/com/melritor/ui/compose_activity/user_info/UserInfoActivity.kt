package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.UserInfoViewModel
import com.no.color.R
import ui.dialog.onClick
import userinfo.FollowerClickHandler
import userinfo.FollowingClickHandler

/**
 * Profile page of the community user named by extra userId: follower and following counts (each
 * opens its list), and the counts of the user's posts and likes.
 */
class UserInfoActivity : IBaseViewModelComposeActivity<UserInfoViewModel>() {

    @Composable
    override fun mainContentView() {
        val vm = viewModel ?: return
        val userId = intent.getStringExtra("userId")
        val context = LocalContext.current
        remember(vm) { vm.initFromCache() }
        LaunchedEffect(Unit) {
            // Tab 0 is posts, tab 1 likes; the post load also fills userInfo.
            vm.loadUserPostAndLikeData(0, userId, true)
            vm.loadUserPostAndLikeData(1, userId, true)
        }
        val info = vm.userInfo
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.setting_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).align(Alignment.CenterStart).onClick { finish() }
                )
                Text(
                    text = vm.userNickName,
                    fontSize = 18.sp,
                    color = GlobalAppTheme.colors.textColor,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                UserCount(stringResource(R.string.studio_followers), info.followerCount) {
                    FollowerClickHandler(context, vm).invoke(false)
                }
                UserCount(stringResource(R.string.studio_following), info.followingCount) {
                    FollowingClickHandler(context, vm).invoke(false)
                }
                UserCount(stringResource(R.string.posts), vm.postCount.intValue.toLong()) {}
                UserCount(stringResource(R.string.like), vm.likeCount.intValue.toLong()) {}
            }
        }
    }

    @Composable
    private fun UserCount(label: String, count: Long, onClick: () -> Unit) {
        Column(
            modifier = Modifier.onClick { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = count.toString(), fontSize = 18.sp, color = GlobalAppTheme.colors.textColor)
            Text(text = label, fontSize = 12.sp, color = GlobalAppTheme.colors.textColor)
        }
    }
}
