package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.lxj.xpopup.enums.PopupAnimation
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.compoent.rememberNestedScrollViewState
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.ui.compose_dialog.CommonFullDialog
import com.melritor.viewModel.PageIndex
import com.melritor.viewModel.UserInfoViewModel
import com.no.color.R
import ek.BlockDialogContent
import ik.postItemContent
import ui.dialog.onClick
import userinfo.FollowerClickHandler
import userinfo.FollowingClickHandler

/**
 * Profile page of the community user named by extra userId: follower and following counts (each
 * opens its list), the counts of the user's posts and likes (each shows its posts below), and,
 * under "more", the sheet that blocks or unblocks the user.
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
        val userKey = userId ?: ""
        val isSelf = BaseLoginPresenter.loadCachedProfile()?.userServerId == userId
        // A blocked user's posts are hidden; the sheet under "more" blocks or unblocks them.
        val blocked = vm.mBlackUserModel.blackUserMap.containsKey(userKey)
        val showBlock = remember { mutableStateOf(false) }
        // Tab 0 shows the user's posts, tab 1 the posts they liked.
        val tab = remember { mutableIntStateOf(0) }
        val gridState = rememberLazyGridState()
        val scrollState = rememberNestedScrollViewState()
        val lists = remember(vm) {
            listOf(
                PageIndex(data = vm.postList.items, noData = vm.postList.noData),
                PageIndex(data = vm.likeList.items, noData = vm.likeList.noData)
            )
        }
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
                if (!isSelf) {
                    Image(
                        painter = painterResource(id = R.drawable.community_detail_more),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp).align(Alignment.CenterEnd).onClick { showBlock.value = true }
                    )
                }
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
                UserCount(stringResource(R.string.posts), vm.postCount.intValue.toLong()) { tab.intValue = 0 }
                UserCount(stringResource(R.string.like), vm.likeCount.intValue.toLong()) { tab.intValue = 1 }
            }
            if (blocked) {
                Text(
                    text = stringResource(R.string.you_have_blocked_this_user),
                    fontSize = 14.sp,
                    color = GlobalAppTheme.colors.textColor,
                    modifier = Modifier.fillMaxWidth().padding(30.dp),
                    textAlign = TextAlign.Center
                )
            } else {
                postItemContent(
                    vm.stateByTab[tab.intValue], lists[tab.intValue], gridState, scrollState, 0f,
                    { vm.loadUserPostAndLikeData(tab.intValue, userId, true) },
                    true, vm.likeOrUnLike, PaddingValues(14.dp), true, 10.dp, 0.dp,
                    { vm.mUserLuminaryMap[it.creatorId]?.userType == 1 }, {}
                )
            }
        }
        if (showBlock.value) {
            CommonFullDialog.Show(
                PopupAnimation.TranslateFromBottom,
                isDarkTheme = true,
                dismiss = { showBlock.value = false },
                content = {
                    Box(modifier = Modifier.fillMaxSize().onClick { showBlock.value = false }) {
                        BlockDialogContent(vm.userNickName, blocked) {
                            vm.blackOrUnblackUser(!blocked)
                            showBlock.value = false
                        }
                    }
                }
            )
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
