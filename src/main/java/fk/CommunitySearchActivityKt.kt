/*
 * Builds a two-page search result screen: a tab row sits over a horizontal pager, with matching
 * posts in a two-column grid on page 0 and matching users in a list on page 1. Each page gets the
 * SearchViewModel through the factory in LocalViewModelFactory, reads its currentTag and branches
 * on that tag's load status for the page. An unloaded page passes the tag's search term, its page
 * number and a scroll-to-top suspend lambda to loadContent. Loaded pages show data or an empty
 * message, and a network error shows the error page. The caller owns the pager state, scope and
 * both scroll states, so they live outside the pager pages.
 */
package fk

import com.no.color.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melritor.bean.notification_data.NotificationMsgData.UserFollowStatus
import com.melritor.dao.table.CommunityUser
import com.melritor.viewModel.PostLikeOrUnLike
import com.melritor.viewModel.SearchViewModel

import ek.followBottomSheetDialog
import ek.CommunityPicDetailActivityKt.openPostDetail

import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme

import ik.UserListItem

import app.util3.DebugLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import lk.CommunityItemTabRes
import lk.CommunityImageItem
import lk.errorNetWorkPage

import app.model.DataLoadStatus

import com.obdatra.app.lib.promote.Analytics

import app.listeners2.LocalViewModelFactory

/**
 * The tab row and the pager share one PagerState, so the indicator and the CommunityItemTabRes
 * entries, which also get the caller's scope, follow the page on screen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchResultContent(state: PagerState, scope: CoroutineScope, pictureLazyState: LazyGridState,
                        userLazyState: LazyListState) {
    Column {

        // selectedTabIndex stays 0, but the indicator is placed from state.currentPage, so it
        // moves with swipes and clicks. currentPage must be 0 or 1 to index the two tab positions.
        TabRow(
            selectedTabIndex = 0,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->

                Box(
                    Modifier.tabIndicatorOffset(tabPositions[state.currentPage]),
                    contentAlignment = Alignment.Center
                ) {
                    // Draws a 30 by 3 dp rounded bar, raised 4 dp from the bottom and centred
                    // under the current tab.
                    Box(
                        Modifier
                            .padding(bottom = 4.dp)
                            .size(30.dp, 3.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFB4C6F))
                    )
                }
            },
            divider = {},
        ) {
            // Tab order must match the page indices handled by the pager below: 0 for pictures, 1
            // for users.
            CommunityItemTabRes(R.string.feedback_pic, state, 0, scope, 0.dp)
            CommunityItemTabRes(R.string.users, state, 1, scope, 0.dp)
        }

        // Any page index other than 0 or 1 renders nothing.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF6F7FC))
        ) { index ->
            when (index) {
                0 ->
                    SearchPicContent(pictureLazyState)
                1 ->
                    SearchUserContent(userLazyState)
                else -> {
                }
            }

        }
    }
}

/**
 * Shows the picture results of the current search tag, driven by the tag's loadPicStatus and
 * picData.
 */
@Composable
fun SearchPicContent(pictureLazyState: LazyGridState) {

    // viewModel returns the instance held by the current ViewModelStoreOwner, so both pages share
    // one SearchViewModel while they share that owner.
    val searchViewModel = viewModel<SearchViewModel>(factory = LocalViewModelFactory.current)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the event is logged once each time this page enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit, block = {
        Analytics.logEvent("com_search_result", "pic")
    })
    val tag = searchViewModel.currentTag.value

    when (tag.loadPicStatus.value) {
        DataLoadStatus.UN_INIT -> {
            // Page index 0 asks loadContent for pictures. remember keyed on the grid state keeps
            // the same scroll-to-top lambda, which scrolls to item 0 at offset 0, until a
            // different state object is passed.
            loadContent(searchViewModel, tag.searchTag, 0, remember(pictureLazyState) {
                suspend {
                    pictureLazyState.scrollToItem(0, 0)
                    DebugLog.appendLogLine("pictureLazyState scroll to 0 ")
                }
            })
        }
        DataLoadStatus.SUCCESS -> {
            if (tag.picData.isNotEmpty()) {
                val list = tag.picData
                val likeOrUnLike = searchViewModel.likeOrUnLike
                LazyVerticalGrid(
                    GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(14.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(GlobalAppTheme.colors2.pixGemBgColor),
                    state = pictureLazyState

                ) {
                    // The key joins postUrl, postId and the position into one string, so a post
                    // listed twice still gets distinct keys. For example, url "a", id 5 at index 0
                    // gives "a50", and at index 3 gives "a53".
                    itemsIndexed(list, key = { index, data -> data.postUrl + data.postId + index }) { _, data ->
                        val itemColor = GlobalAppTheme.colors3.pixItemColor
                        // Like state is looked up in the shared likeOrUnLike helper by the post id
                        // converted to Long, not taken from the post object.
                        val isLiked = likeOrUnLike.getLikedState(data.postId.toLong()).value
                        // The raw favourite count is turned into display text by CountFormatter
                        // before it reaches the tile.
                        val likeCount = PostLikeOrUnLike.CountFormatter.formatCount(likeOrUnLike.getFavoriteCountState(data).value)
                        // isMine is true only when the creator id, as a string, maps to a luminary
                        // entry whose userType is 1. A missing entry gives false.
                        CommunityImageItem(
                            data,
                            { openPostDetail(data) },
                            true,
                            isLiked,
                            count = likeCount,
                            showLike = searchViewModel.darkMode,
                            countState = null,
                            onRemove = null,
                            fillColor = itemColor,
                            onCountChanged = { action ->
                                coroutineScope.launch {
                                    // The like call suspends, so it runs in the scope from
                                    // rememberCoroutineScope. That scope is cancelled when this
                                    // page leaves composition.
                                    likeOrUnLike.likePostOrUnlikePost(action, data, data.postUrl)
                                }
                            },
                            isMine = {
                                searchViewModel.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1
                            }
                        )
                    }
                }

            } else {
                // A successful load with no posts shows a centred empty-results message instead of
                // the grid.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(GlobalAppTheme.colors3.pixBgColor),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.search_pic_empty),
                        color = Color(0xFFAEB4BF),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.poppinsMedium
                    )
                }
            }

        }
        // Any status not handled here renders nothing on this page.
        DataLoadStatus.NET_ERROR -> {
            errorNetWorkPage(null, 0f)
        }
        else -> {
        }
    }
}

/**
 * Shows the user results of the current search tag and handles follow and unfollow actions on
 * them.
 */
@Composable
fun SearchUserContent(userLazyState: LazyListState) {

    val searchViewModel = viewModel<SearchViewModel>(factory = LocalViewModelFactory.current)
    LaunchedEffect(Unit, block = {
        Analytics.logEvent("com_search_result", "user")
    })
    val tag = searchViewModel.currentTag.value
    // With searchTime at -1, the page draws nothing and starts no load. This check comes before
    // the status check, which the picture page does not have.
    if (tag.searchTime == -1L) return
    when (tag.loadUserStatus.value) {
        DataLoadStatus.UN_INIT -> {
            // Page index 1 asks loadContent for users, with the same remembered scroll-to-top
            // lambda, here for the list state.
            loadContent(searchViewModel, tag.searchTag, 1, remember(userLazyState) {
                suspend {
                    userLazyState.scrollToItem(0, 0)
                    DebugLog.appendLogLine("userLazyState scroll to 0 ")
                }
            })
        }
        DataLoadStatus.SUCCESS -> {
            if (tag.userData.isNotEmpty()) {
                // Holds the user picked for the unfollow sheet. A blank CommunityUser, whose
                // userId is empty, keeps the sheet hidden. The value lives only while this
                // non-empty list branch is composed.
                val selUser = remember {
                    mutableStateOf(CommunityUser())
                }
                val list = tag.userData
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(GlobalAppTheme.colors2.pixGemBgColor),
                    state = userLazyState
                ) {
                    // Red points and follow badges are always off, and the fifth argument is a
                    // no-op. isVerified applies the same luminary userType 1 rule as the picture
                    // tiles, keyed by userId.
                    UserListItem(list, showRedPoint = { false
                    }, isVerified = { val luBean = searchViewModel.mUserLuminaryMap[it.userId]
                        luBean?.userType == 1}, showFollowBadge = { // The luminary table holds no "original" flag, so no badge is shown.
                        false }, { }, getFollowStatus = {
                        if (searchViewModel.mUserFollowingIdMap.containsKey(it.userId)) {
                            // Status comes from the two id maps. An id in both following and
                            // follower maps gives Friend, in following only gives Following, and
                            // otherwise gives None.
                            if (searchViewModel.mUserFollowerIdMap.containsKey(it.userId)) UserFollowStatus.Friend
                            else UserFollowStatus.Following
                        } else UserFollowStatus.None
                    }, onStatusClick = {userData, curStatus ->

                        when (curStatus) {
                            // Following a user with status None is sent at once, with action 1 and
                            // source "result". Friend or Following only stores the user in
                            // selUser, which opens the confirmation sheet.
                            UserFollowStatus.None -> searchViewModel.followOrUnfollowUser(1, userData.userId, "result")
                            UserFollowStatus.Friend, UserFollowStatus.Following ->
                              selUser.value = userData
                            else -> { }
                        }

                    })
                }
                // The sheet shows while selUser has a non-empty userId. Its first callback resets
                // selUser, and its second sends action 2 for the stored user's id.
                followBottomSheetDialog(selUser.value.nickName, selUser.value.userId.isNotEmpty(),{
                    selUser.value = CommunityUser()
                },{
                    searchViewModel.followOrUnfollowUser(2, selUser.value.userId, "result")
                })
            } else {
                // A successful load with no users shows a centred empty-results message.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(GlobalAppTheme.colors3.pixBgColor),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.search_user_empty),
                        color = Color(0xFFAEB4BF),
                        fontSize = 14.sp,
                        fontFamily = AppFonts.poppinsMedium
                    )
                }
            }
        }
        // Any status not handled here renders nothing on this page.
        DataLoadStatus.NET_ERROR -> {
            errorNetWorkPage(null, 0f)
        }
        else -> {
        }
    }
}
