package ik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.model.DataLoadStatus
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import com.melritor.compoent.NestedScrollViewState
import com.melritor.dao.table.PostBean
import com.melritor.viewModel.PageIndex
import com.melritor.viewModel.PostLikeOrUnLike
import ek.CommunityPicDetailActivityKt.openPostDetail
import ek.postLikeCountDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lk.CommunityImageItem
import lk.emptyPostPage
import lk.errorNetWorkPage
import lk.noLikeEmptyPage
import lk.noPicEmptyPage

/**
 * Post grid of a community feed (For you, Most liked, Follow): posts open their detail page, can be
 * liked, and creators' profiles open from the cell. imageCorner rounds each cell; bottomTintHeight is
 * kept free under the last row.
 */
@Composable
internal fun postItemContent(
    pagingDataState: MutableState<DataLoadStatus>?,
    pagingDataList: PageIndex<PostBean>,
    listState: LazyGridState,
    nestedScrollViewState: NestedScrollViewState,
    topInset: Float,
    loadData: () -> Unit,
    showSquareIndicate: Boolean,
    postAction: PostLikeOrUnLike,
    contentPadding: PaddingValues,
    showTextOverlay: Boolean,
    imageCorner: Dp,
    bottomTintHeight: Dp,
    luminaryUser: (PostBean) -> Boolean,
    loadMore: suspend () -> Unit,
) {
    // Feed cells always link to their creator's profile, whatever showTextOverlay says.
    val padding = PaddingValues(
        start = contentPadding.calculateLeftPadding(LayoutDirection.Ltr),
        top = contentPadding.calculateTopPadding(),
        end = contentPadding.calculateRightPadding(LayoutDirection.Ltr),
        bottom = contentPadding.calculateBottomPadding() + bottomTintHeight
    )
    postItemContentBase(pagingDataState, pagingDataList, listState, nestedScrollViewState, topInset, true, loadData,
        showSquareIndicate, null, { noPicEmptyPage(nestedScrollViewState, topInset) }, null, padding, 8.dp, 8.dp,
        postAction, luminaryUser, loadMore, imageCorner)
}

/** The user's own posts in the studio: each cell shows its review state and can be withdrawn. */
@Composable
internal fun postItemContentStudioPost(
    loadStatus: MutableState<DataLoadStatus>?,
    createPostState: PageIndex<PostBean>,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    collapsedHeight: Float,
    onRetry: () -> Unit,
    likeViewModel: PostLikeOrUnLike,
    canLike: Boolean,
    onItemAction: (PostBean) -> MutableState<Int>?,
    onItemMenuClick: (PostBean) -> Unit,
    horizontalSpacing: Float,
    verticalSpacing: Float,
    contentPadding: PaddingValues?,
    isLuminary: (PostBean) -> Boolean,
    loadMore: suspend () -> Unit,
) {
    // The passed spacing and padding are not used; the studio grids always use 12 dp and 14 dp.
    postItemContentBase(loadStatus, createPostState, gridState, state, collapsedHeight, false, onRetry, canLike, onItemAction,
        { emptyPostPage() }, onItemMenuClick, PaddingValues(14.dp), 12.dp, 12.dp, likeViewModel, isLuminary, loadMore)
}

/** The posts the user liked, in the studio. */
@Composable
internal fun postItemContentStudioLike(
    loadStatus: MutableState<DataLoadStatus>?,
    createPostState: PageIndex<PostBean>,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    collapsedHeight: Float,
    onRetry: () -> Unit,
    canLike: Boolean,
    horizontalSpacing: Float,
    verticalSpacing: Float,
    likeViewModel: PostLikeOrUnLike,
    contentPadding: PaddingValues?,
    isLuminary: (PostBean) -> Boolean,
    loadMore: suspend () -> Unit,
) {
    postItemContentBase(loadStatus, createPostState, gridState, state, collapsedHeight, true, onRetry, canLike, null,
        { noLikeEmptyPage(state, collapsedHeight) }, null, PaddingValues(14.dp), 12.dp, 12.dp, likeViewModel, isLuminary, loadMore)
}

/**
 * Shared body of the post grids: nothing before the first load, the error page after a failed one,
 * the empty page for an empty list, else the grid. Reaching the last cell asks for the next page
 * until the list reports no more data.
 */
@Composable
internal fun postItemContentBase(
    loadStatus: MutableState<DataLoadStatus>?,
    createPostState: PageIndex<PostBean>,
    gridState: LazyGridState,
    state: NestedScrollViewState,
    collapsedHeight: Float,
    showUserInfo: Boolean,
    onRetry: () -> Unit,
    canLike: Boolean,
    onItemAction: ((PostBean) -> MutableState<Int>?)?,
    onEmptyUi: @Composable () -> Unit,
    onItemMenuClick: ((PostBean) -> Unit)?,
    contentPadding: PaddingValues,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    likeViewModel: PostLikeOrUnLike,
    isLuminary: (PostBean) -> Boolean,
    loadMore: suspend () -> Unit,
    imageCorner: Dp = 10.dp,
) {
    when (loadStatus?.value) {
        DataLoadStatus.NET_ERROR -> errorNetWorkPage(state, collapsedHeight, onRetry)
        DataLoadStatus.SUCCESS -> {
            val posts = createPostState.data
            if (posts.isEmpty()) {
                onEmptyUi()
                return
            }
            val scope = rememberCoroutineScope()
            val atEnd = remember(gridState) {
                derivedStateOf {
                    val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                    last >= gridState.layoutInfo.totalItemsCount - 1
                }
            }
            LaunchedEffect(atEnd.value, posts.size) {
                if (atEnd.value && !createPostState.noData.value) {
                    // The feeds read and write their database caches, so the next page loads off the main thread.
                    withContext(Dispatchers.IO) { loadMore() }
                }
            }
            LazyVerticalGrid(
                GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().nestedScroll(state.nestedScrollConnectionHolder),
                state = gridState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalArrangement = Arrangement.spacedBy(verticalSpacing)
            ) {
                itemsIndexed(posts, key = { index, post -> post.postUrl + post.postId + index }) { _, post ->
                    val liked = likeViewModel.getLikedState(post.postId.toLong()).value
                    val count = PostLikeOrUnLike.CountFormatter.formatCount(likeViewModel.getFavoriteCountState(post).value)
                    Box(Modifier.clip(RoundedCornerShape(imageCorner))) {
                        CommunityImageItem(
                            post,
                            { openPostDetail(post) },
                            showUserInfo,
                            liked,
                            count = count,
                            showLike = canLike,
                            countState = onItemAction,
                            onRemove = onItemMenuClick,
                            fillColor = GlobalAppTheme.colors3.pixItemColor,
                            onCountChanged = { type ->
                                scope.launch { likeViewModel.likePostOrUnlikePost(type, post, post.postUrl) }
                                likeViewModel.postLikeCountDb(post, type == 1)
                            },
                            isMine = isLuminary
                        )
                    }
                }
            }
        }
        else -> {}
    }
}
