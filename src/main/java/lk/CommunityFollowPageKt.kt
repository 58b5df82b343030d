/*
 * Renders the follow feed as a lazy grid of followed users and their posts. followStatusContent
 * picks a page from the load status: an empty page, a network error page, or, on success with
 * data, a GridListLoadMore grid. followItems fills that grid with a header row for each user,
 * followed by that user's posts as separate cells. Each post cell shows its image with a type
 * badge and a like row. That row reads and updates like state through the view model's
 * postLikeOrUnLike helper.
 */
package lk

import com.no.color.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.compoent.ContentState
import com.melritor.dao.table.CommunityUser
import com.melritor.dao.table.PostBean
import com.melritor.ui.compose_activity.user_info.UserInfoActivityAutoBundle
import com.melritor.viewModel.CreateViewModel
import com.melritor.viewModel.PostLikeHelper
import ek.openPostDetail
import app.adsmanager.CommonAdUmManager
import ui.dialog.AppFonts
import ui.dialog.LocalPixColors
import ui.dialog.LocalPix3Colors as LocalPixColors3
import ui.dialog.ThemeColors
import ui.dialog.commonHeightView
import ui.dialog.commonWeightView
import ui.dialog.commonWidthView
import ui.dialog.onClick as singleClick
import app.util3.TimeUtil
import util.RelativeTime
import jl.BitmapImage
import kotlinx.coroutines.launch
import app.model.DataLoadStatus
import app.model.UserFollowState
import app.listeners2.LocalViewModelFactory
import app.listeners2.findFragmentActivity
import zi.GridListLoadMore

/**
 * Adds grid items in data order. Each user's header spans two columns, and that user's posts
 * follow it as ordinary cells.
 */
private fun LazyGridScope.followItems(
    data: List<CommunityUser>,
    model: CreateViewModel,
    loadMore: (String) -> Boolean,
    context: Context
) {
    data.forEachIndexed { index, user ->
        val key = "${user.userId}_${index}"
        item(key, span = { GridItemSpan(2) }) {
            FollowPageItem(index, user, loadMore, context)
        }
        // Post cells get no key, so their identity depends on position. A user with 3 posts adds
        // three cells after the header, indexed 0 to 2.
        items(user.postBeanList.size) { i ->
            FollowPostItem(user.postBeanList, model, i)
        }
    }
}

@Composable
fun followImage(post: PostBean) {
    // The image comes from the .value of this result, read while composing.
    val model = CreateViewModel.diyPicUrlToLocalPicPath(post.postUrl)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(3.dp)
    ) {
        BitmapImage(
            img = model.value,
            modifier = Modifier
                .fillMaxSize()
                .singleClick { openPostDetail(post) }
                .clip(RoundedCornerShape(7.dp))
                .background(LocalPixColors.current.imageBackground),
        )
        // The badge is drawn after the image inside the Box, so it sits on top. Type 1 gets a VIP
        // icon at zero offset, type 3 gets an ad mark, and any other type gets no badge.
        when (post.imageType) {
            1 -> {
                VipIcon(0f, 0f)
            }
            3 -> {
                CommonAdUmManager.instance.AdMark()
            }
            else -> {}
        }
    }
}

@Composable
private fun FollowPostItem(
    posts: List<PostBean>,
    model: CreateViewModel,
    i: Int
) {
    // i always comes from items(postBeanList.size), so it is within the list's bounds.
    val post = posts[i]
    // A ratio of 0.835 makes the card taller than it is wide. A 100dp-wide card is about 119.8dp
    // tall, which leaves room under the square image for the spacers and the like row.
    Column(modifier = Modifier
        .aspectRatio(0.835F)
        .clip(RoundedCornerShape(10.dp))
        .background(LocalPixColors3.current.cardBackground)
    ) {
        followImage(post)
        commonHeightView(10f)
        followUserInfo(post, model)
        commonHeightView(10f)
    }
}

@Composable
fun followUserInfo(
    post: PostBean,
    viewModel: CreateViewModel,
) {
    val likeViewModel = viewModel.postLikeOrUnLike
    val coroutineScope = rememberCoroutineScope()
    Row(
        modifier =  Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer takes all free width, which pushes the like view to the right edge.
        commonWeightView(1f)
        // The liked state is looked up by postId, but the count is looked up from the whole post.
        val isLiked by likeViewModel.getLikedState(post.postId)
        val likeCount by likeViewModel.getFavoriteCountState(post)
        val formattedLikeCount = PostLikeHelper.formatCount(likeCount)
        LikeView(
            isLiked = isLiked,
            iconColor = LocalPixColors3.current.likeIconColor,
            formattedLikeCount = formattedLikeCount,
            isShowWaterMark = false,
        ) { newIsLiked ->
            // 2 likes the post, 1 takes the like back
            val newStatus =  if (newIsLiked) 2 else 1
            // The request runs in the scope remembered by this composable, so it is cancelled if
            // the item leaves composition.
            coroutineScope.launch {
                likeViewModel.likePostOrUnlikePost(
                    newStatus,
                    post,
                    "other"
                )
            }
        }
        commonWidthView(6)
    }
}

@Composable
private fun FollowPageItem(
    index: Int,
    user: CommunityUser,
    loadMore: (String) -> Boolean,
    context: Context
) {
    // The first header gets no top gap. Every later header gets 10dp, which separates it from the
    // previous user's post cells.
    Column(
        modifier = Modifier.padding(
            top = if (index != 0) 10.dp else 0.dp
        )
    ) {
        Row(
            modifier = Modifier
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            commonWidthView(7)
            HeadImage(
                modifier = Modifier.size(42.dp),
                url = user.userAvatar,
                placeholder = ThemeColors.headColors().avatarBackground,
                onClick = {
                    findFragmentActivity(context)?.let { activity ->
                        val bundle = UserInfoActivityAutoBundle()
                        bundle.userId = user.userId
                        bundle.start(activity)
                    }
                },
                loadMore = loadMore(user.userId),
                borderWidth = 1.dp,
                badgeSize = 16.dp,
            )
            commonWidthView(14)
            Text(
                text =  user.nickName,
                fontSize = 14.sp,
                color = ThemeColors.textColors().primaryText,
                fontFamily = AppFonts.titleFont,
            )
            commonWeightView(1f)
            Text(
                text = RelativeTime.format(TimeUtil.toMillis(user.list.getOrNull(0)?.onlineTime), false),
                fontSize = 12.sp,
                color = ThemeColors.textColors().secondaryText,
                fontFamily = AppFonts.bodyFont,
            )
            commonWidthView(20)
        }
    }
}

@Composable
fun followStatusContent(
    loadStatus: MutableState<DataLoadStatus>?,
    userFollowState: UserFollowState,
    gridState: LazyGridState,
    state: ContentState,
    bottomHeightDp: Float,
    loadRetry: () -> Unit,
    contentDp: PaddingValues,
    parentPaddingDp: Float,
    grayHeightDp: Float,
    loadMore: (String) -> Boolean,
    changedFlags: suspend () -> Unit,
) {
    // A null loadStatus, or any status not listed here, draws nothing.
    when (loadStatus?.value) {
        // An uninitialized load shows the same empty page that is shown when a followed user has
        // no posts.
        DataLoadStatus.UN_INIT -> {
            noFollowEmptyPage(state, R.drawable.most_like_empty, bottomHeightDp)
        }
        DataLoadStatus.NET_ERROR -> {
            errorNetWorkPage(state, bottomHeightDp, loadRetry)
        }
        DataLoadStatus.SUCCESS -> {
            // The view model is created through the factory from LocalViewModelFactory, so its
            // postLikeOrUnLike and userInfo come from that factory's instance.
            val viewModel = viewModel<CreateViewModel>(factory = LocalViewModelFactory.current)
            if (userFollowState.data.isNotEmpty()) {
                val context = LocalContext.current
                GridListLoadMore(
                    listState = gridState,
                    horizontalSpacing = 6.dp,
                    verticalSpacing = 8.dp,
                    loadState = userFollowState,
                    contentDp = contentDp,
                    parentPaddingDp = parentPaddingDp,
                    grayWidthDp = grayHeightDp,
                    changedFlags = {
                        changedFlags()
                    }
                ) {
                    followItems(userFollowState.data, viewModel, loadMore, context)
                }
            } else {
                // With no feed data, the empty page's image depends on followingCount. If the user
                // follows someone (for example, 5) but nothing loaded, most_like_empty is shown.
                // If the count is 0, follow_empty is shown.
                if (viewModel.userInfo.followingCount != 0L) {
                    noFollowEmptyPage(state, R.drawable.most_like_empty, bottomHeightDp)
                } else {
                    noFollowEmptyPage(state, R.drawable.follow_empty, bottomHeightDp)
                }
            }
        }
        else -> {}
    }
}
