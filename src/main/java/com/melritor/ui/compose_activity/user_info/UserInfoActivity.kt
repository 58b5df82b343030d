package com.melritor.ui.compose_activity.user_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.DataLoadStatus
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.PostLikeOrUnLike
import com.melritor.viewModel.UserInfoViewModel
import com.no.color.R
import ek.CommunityPicDetailActivityKt.openPostDetail
import kotlinx.coroutines.launch
import lk.CommunityImageItem
import ui.dialog.onClick
import userinfo.FollowerClickHandler
import userinfo.FollowingClickHandler
import userinfo.SelectFirstTabAction
import userinfo.SelectSecondTabAction

/**
 * Profile page of the community user named by extra userId: follower and following counts (each
 * opens its list), and the counts of the user's posts and likes, which pick the grid shown below them.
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
        val postsShown = remember { mutableStateOf(true) }
        val likesShown = remember { mutableStateOf(false) }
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
                UserCount(stringResource(R.string.posts), vm.postCount.intValue.toLong(), postsShown.value,
                    SelectFirstTabAction(postsShown, likesShown))
                UserCount(stringResource(R.string.like), vm.likeCount.intValue.toLong(), likesShown.value,
                    SelectSecondTabAction(likesShown, postsShown))
            }
            val tab = if (postsShown.value) 0 else 1
            if (vm.stateByTab[tab]?.value == DataLoadStatus.SUCCESS) {
                PostGrid(vm, if (tab == 0) vm.postList.items else vm.likeList.items)
            }
        }
    }

    /** The posts of the chosen list, two a row as the community feeds show them; a post opens its detail page. */
    @Composable
    private fun PostGrid(vm: UserInfoViewModel, posts: List<com.melritor.dao.table.PostBean>) {
        val scope = rememberCoroutineScope()
        LazyVerticalGrid(
            GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().background(GlobalAppTheme.colors2.pixGemBgColor),
            contentPadding = PaddingValues(14.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            itemsIndexed(posts, key = { index, post -> post.postUrl + post.postId + index }) { _, post ->
                val liked = vm.likeOrUnLike.getLikedState(post.postId.toLong()).value
                CommunityImageItem(
                    post,
                    { openPostDetail(post) },
                    true,
                    liked,
                    count = PostLikeOrUnLike.CountFormatter.formatCount(vm.likeOrUnLike.getFavoriteCountState(post).value),
                    showLike = vm.darkMode,
                    countState = null,
                    onRemove = null,
                    fillColor = GlobalAppTheme.colors3.pixItemColor,
                    onCountChanged = { type ->
                        scope.launch { vm.likeOrUnLike.likePostOrUnlikePost(type, post, post.postUrl) }
                    },
                    isMine = { vm.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1 }
                )
            }
        }
    }

    @Composable
    private fun UserCount(label: String, count: Long, selected: Boolean = false, onClick: () -> Unit) {
        Column(
            modifier = Modifier.onClick { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val color = if (selected) GlobalAppTheme.colors3.accent else GlobalAppTheme.colors.textColor
            Text(text = count.toString(), fontSize = 18.sp, color = color)
            Text(text = label, fontSize = 12.sp, color = color)
        }
    }
}
