/*
 * Renders the studio section of the create screen as a pager with four tabs: in progress,
 * completed, posts and likes. Each tab label gains a count in parentheses when its list or counter
 * in CreateViewModel is non-empty. The pager state, coroutine scope, header offset, nested scroll
 * state and per-tab click listeners all come from LocalCreateState. A page change triggers
 * loadStudioPage for that index, and each page reads its load status from studioLoadStatus at the
 * matching StudioItem ordinal, so those ordinals must equal the page indices.
 * InProgressOrCompleteContent chooses between an empty placeholder and the list for the first two
 * tabs.
 */
package lk

import com.no.color.R
import com.obdatra.app.lib.promote.Analytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melritor.compoent.NestedScrollViewState
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel
import ik.postItemContentStudioLike
import ik.postItemContentStudioPost
import app.model.DataLoadStatus
import app.model.LocalCreateState
import ui.dialog.LocalPix3Colors
import app.listeners2.LocalViewModelFactory

/**
 * Must run where LocalViewModelFactory and LocalCreateState are provided, because the view model
 * and all pager and scroll state are read from them.
 */
@Composable
fun CreateStudioContent() {
    val factory = LocalViewModelFactory.current

    // The tab labels and every page read this one view model instance, so counts in the labels and
    // the lists shown stay in step.
    val viewModel: CreateViewModel = viewModel(factory = factory)
    val createState = LocalCreateState.current
    val studioPageState = createState.studioPageState
    val coroutineScope = createState.scope
    // The offset is read once per composition and passed on both as statusRatio and as
    // headerHeightPx.
    val headerHeightPx = createState.initialOffset.value
    val scrollState = createState.nestedScrollViewState
    // Keyed on currentPage, so switching tabs relaunches the effect and loads the newly shown page
    // with the flag false; the refresh callbacks below pass true instead.
    LaunchedEffect(studioPageState.currentPage) {
        viewModel.loadStudioPage(studioPageState.currentPage, false)
    }

    // Keyed on Unit, so the event is logged once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Analytics.logEventWithValue("create_topTab", "studio")
    }


    ScrollCommunityAndStudioCommonPage(
        statusRatio = headerHeightPx,
        state = studioPageState,
        backgroundColor = Color.Transparent,
        nestedScrollViewState = scrollState,
        initialPage = 0,
        tabs = {
            ScrollCommunityItemTab(
                text = if (viewModel.inProgressList.isEmpty()) stringResource(R.string.in_progress) else "${stringResource(R.string.in_progress)}(${viewModel.inProgressList.size})",
                pageState = studioPageState,
                selectIndex = StudioItem.IN_PROGRESS.ordinal,
                scope = coroutineScope
            ) {
                // The trailing lambda runs on tab click; each tab logs its own value under the
                // same event name.
                Analytics.logEventWithValue("create_tab_click", "inprogress")
            }
            ScrollCommunityItemTab(
                text = if (viewModel.completedList.isEmpty()) stringResource(R.string.completed) else "${stringResource(R.string.completed)}(${viewModel.completedList.size})",
                pageState = studioPageState,
                selectIndex = StudioItem.COMPLETED.ordinal,
                scope = coroutineScope
            ) {
                Analytics.logEventWithValue("create_tab_click", "complete")
            }
            ScrollCommunityItemTab(
                text = if (viewModel.postCount.intValue == 0) stringResource(R.string.posts) else "${stringResource(R.string.posts)}(${viewModel.postCount.intValue})",
                pageState = studioPageState,
                selectIndex = StudioItem.POST.ordinal,
                scope = coroutineScope
            ) {
                Analytics.logEventWithValue("create_tab_click", "post")
            }
            ScrollCommunityItemTab(
                text = if (viewModel.likeCount.intValue == 0) stringResource(R.string.studio_like) else "${stringResource(R.string.studio_like)}(${viewModel.likeCount.intValue})",
                pageState = studioPageState,
                selectIndex = StudioItem.LIKE.ordinal,
                scope = coroutineScope
            ) {
                Analytics.logEventWithValue("create_tab_click", "like")
            }

        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(color = LocalPix3Colors.current.contentBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // it is the pager's page index; each branch compares it to a StudioItem ordinal, so
            // reordering that enum changes which content each page shows.
            if (it == StudioItem.IN_PROGRESS.ordinal) {
                InProgressOrCompleteContent(viewModel, it, scrollState, headerHeightPx, isEmpty = {viewModel.inProgressList.isEmpty()},) {
                    val itemList = viewModel.inProgressList
                    // The click listener is read from LocalCreateState inside the content lambda,
                    // at the point the list is built.
                    val itemClickListener = LocalCreateState.current.studioInProgressState.value
                    // Both lists share createInProgressPage; the boolean is false here and true
                    // for the completed list.
                    createInProgressPage(itemList, false, viewModel, itemClickListener)
                }
            } else if (it == StudioItem.COMPLETED.ordinal) {
                InProgressOrCompleteContent(viewModel = viewModel, index = it, scrollState = scrollState, headerHeightPx = headerHeightPx, isEmpty = {viewModel.completedList.isEmpty()}) {
                    val itemList = viewModel.completedList
                    val itemClickListener = LocalCreateState.current.studioCompletedState.value
                    createInProgressPage(itemList, true, viewModel, itemClickListener)
                }
            } else if (it == StudioItem.POST.ordinal) {
                // The load status passed here can be null, since the lookup in studioLoadStatus is
                // treated as nullable in InProgressOrCompleteContent.
                postItemContentStudioPost(
                    viewModel.studioLoadStatus[StudioItem.POST.ordinal],
                    viewModel.postList,
                    LocalCreateState.current.studioPostState.value,
                    scrollState,
                    headerHeightPx,
                    {
                        // Clearing the data first means a refresh starts from an empty list before
                        // the reload with true runs.
                        viewModel.postList.data.clear()
                        viewModel.loadStudioPage(studioPageState.currentPage, true)
                    },
                    viewModel.postLikeOrUnLike,
                    viewModel.isLoading,
                    { postEntry ->
                        val status = viewModel.likeStatusMap[postEntry.postId.toString()]
                        // When likeStatusMap has no entry for the post id, a new state holding 4
                        // is returned; it is not stored back, so later lookups for the same post
                        // miss again.
                        if (status == null) {
                            // no stored like state for this post yet
                            mutableIntStateOf(4)
                        } else {
                            status
                        }
                    },
                    { postEntry ->
                        Analytics.logEvent("cancel_publish")
                        // The event is logged before cancelPublish is handed the post.
                        viewModel.cancelPublish(postEntry)
                    },
                    0f,
                    0f,
                    null,
                    { postEntry ->
                        val like = viewModel.mUserLuminaryMap[postEntry.creatorId.toString()]
                        // A creator missing from mUserLuminaryMap gives null here, which is not
                        // equal to 1, so the result is false.
                        like?.userType == 1
                    },
                    {
                        // More posts are requested only when a cached profile exists; otherwise
                        // the callback does nothing.
                        val userProfile = BaseLoginPresenter.loadCachedProfile()
                        if (userProfile != null) {
                            viewModel.loadPosts(userProfile, false)
                        }
                    }
                )
            } else if (it == StudioItem.LIKE.ordinal) {
                // Same wiring as the posts page but for likes, with isLoading placed before the
                // two zero offsets and no like-status or cancel callbacks.
                postItemContentStudioLike(
                    viewModel.studioLoadStatus[StudioItem.LIKE.ordinal],
                    viewModel.likeList,
                    LocalCreateState.current.studioLikeState.value,
                    scrollState,
                    headerHeightPx,
                    {
                        // The refresh empties likeList before reloading the current page with
                        // true.
                        viewModel.likeList.data.clear()
                        viewModel.loadStudioPage(studioPageState.currentPage, true)
                    },
                    viewModel.isLoading,
                    0f,
                    0f,
                    viewModel.postLikeOrUnLike,
                    null,
                    { postEntry ->
                        val like = viewModel.mUserLuminaryMap[postEntry.creatorId.toString()]
                        like?.userType == 1
                    },
                    {
                        val userProfile = BaseLoginPresenter.loadCachedProfile()
                        if (userProfile != null) {
                            // The next batch of likes is requested only with a cached profile.
                            viewModel.loadLikes(userProfile, false)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows content only when the status is SUCCESS and isEmpty returns false; UN_INIT, NET_ERROR and
 * an empty success all show the same sized empty page.
 */
@Composable
internal fun InProgressOrCompleteContent(viewModel: CreateViewModel, index: Int, scrollState: NestedScrollViewState, headerHeightPx: Float, isEmpty:()->Boolean, content: @Composable () -> Unit) {
    val dataStatus = viewModel.studioLoadStatus[index]
    // A missing status entry for this index draws nothing at all for the page.
    if (dataStatus == null) {
        return
    }
    // Any status not listed, such as an in-flight load, falls to the empty else branch and leaves
    // the box blank.
    when(dataStatus.value) {
        DataLoadStatus.UN_INIT -> emptyDiyPageSized(scrollState, headerHeightPx)
        DataLoadStatus.SUCCESS -> {
            if (isEmpty()) {
                emptyDiyPageSized(scrollState, headerHeightPx)
            } else {
                // content is composed here, inside the rounded box, so it can read composition
                // locals such as LocalCreateState.
                content()
            }
        }
        DataLoadStatus.NET_ERROR -> emptyDiyPageSized(scrollState, headerHeightPx)
        else -> {}
    }
}
