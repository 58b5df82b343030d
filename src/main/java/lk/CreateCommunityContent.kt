/*
 * Builds the community screen as a tab row over a horizontal pager, with a spacer above them whose
 * height follows the nested scroll offset. CreateCommunityContent reads shared state from
 * LocalCreateState, requests the agreement dialog while it is not visible, reloads community data
 * when the community page or the most-liked page changes, and fills three pages. Tabs move the
 * pager with animated scrolls, and the pager's current page decides which tab is selected and
 * where the indicator sits. The two layout functions differ only in a fixed-width versus a
 * scrollable tab row.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.adsmanager.CommonAdUmManager
import kk.CommunityAgreementState
import com.obdatra.app.lib.promote.Analytics
import com.melritor.compoent.NestedScrollViewState
import com.melritor.viewModel.CreateViewModel
import app.navigation.ActivityStack
import app.model.LocalCreateState
import ik.postItemContent
import app.listeners2.LocalViewModelFactory
import ui.dialog.AppFonts
import com.gardebex.ad_common.compose_base.GlobalAppTheme
import ui.widget.NoRippleTab

@Composable
internal fun CommunityAndStudioCommonPage(
    statusRatio: Float,
    state: PagerState,
    width: Float,
    backgroundColor: Color,
    nestedScrollViewState: NestedScrollViewState = LocalCreateState.current.nestedScrollViewState,
    initialPage: Int = 0,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
    page: @Composable (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusSpace(statusRatio, nestedScrollViewState)
        Box(
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .height(48.dp), contentAlignment = Alignment.Center
        ) {
            // The indicator indexes tabPositions by the pager's current page, so `tabs` must emit
            // at least as many tabs as the pager has pages, or the lookup goes out of range.
            TabRow(
                selectedTabIndex = state.currentPage,
                modifier = Modifier
                    .fillMaxWidth(width)
                    .fillMaxHeight(),
                backgroundColor = backgroundColor,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[state.currentPage]))
                },
                divider = {},
                tabs = tabs
            )
        }
        // initialPage is passed as the count of pages composed beyond the viewport, so the default
        // of 0 composes only the visible pages.
        HorizontalPager(
            modifier = modifier,
            state = state,
            beyondViewportPageCount = initialPage,
            pageContent = { pageIndex -> page(pageIndex) }
        )
    }
}

@Composable
fun CommunityItemTabRes(
    textId: Int,
    state: PagerState,
    at: Int,
    scope: CoroutineScope,
    topPadding: Dp = 15.dp,
    onClick: () -> Unit = {}
) {
    // Resolves the string resource, then delegates everything else unchanged to CommunityItemTab.
    CommunityItemTab(
        text = stringResource(id = textId),
        state = state,
        at = at,
        scope = scope,
        topPadding = topPadding,
        onClick = onClick
    )
}

@Composable
fun CommunityItemTab(
    text: String,
    state: PagerState,
    at: Int,
    scope: CoroutineScope,
    topPadding: Dp = 15.dp,
    onClick: () -> Unit = {}
) {
    // Selection comes from the pager, not from the tap, so a swipe also updates which tab looks
    // selected.
    val isSelected = state.currentPage == at
    NoRippleTab(
        isSelected,
        {
            // animateScrollToPage is a suspend function, so the tap launches it in the given
            // scope. onClick is not called here.
            scope.launch {
                state.animateScrollToPage(at)
            }
        }
    ) {
        val textColor = if (isSelected) GlobalAppTheme.colors2.pixEditTextColor
        else GlobalAppTheme.colors.pixItem1BgColor
        // The selected tab is set apart by both colour and font weight.
        val textFont = if (isSelected) AppFonts.rubikMedium else AppFonts.rubikRegular
        Text(
            text = text,
            modifier = Modifier
                .padding(top = topPadding),
            color = textColor,
            fontSize = 15.sp,
            fontFamily = textFont,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
    // Runs the click callback whenever this tab becomes the selected one
    LaunchedEffect(isSelected) {
        // The effect is keyed on isSelected, so onClick fires when this tab is selected at first
        // composition and on every later swipe or tap that selects it. Deselection calls nothing.
        if (isSelected) {
            onClick()
        }
    }
}

@Composable
fun CreateCommunityContent() {
    val createState = LocalCreateState.current
    val nestedScrollViewState = createState.nestedScrollViewState
    // studioState and communityState are the same communityPageState object, read twice under two
    // names.
    val studioState = createState.communityPageState
    // Reading the most-liked pager's page here makes it a key of the loading effect below.
    val studioPostPage = createState.mostLikePageState.currentPage
    val scope = createState.scope
    val statusRatio = createState.initialOffset.value
    val communityState = createState.communityPageState
    var factory = LocalViewModelFactory.current
    val viewModel: CreateViewModel = viewModel(factory = factory)
    val coroutineScope = rememberCoroutineScope()

    // On every composition where dialogVisible is false and a current activity exists, this asks
    // CommunityAgreementState to show the dialog. The callback scrolls the community pager back to
    // the first page.
    if(!CommunityAgreementState.dialogVisible.value){
        ActivityStack.Holder.INSTANCE.getCurrentActivity()?.let { activity->
            CommunityAgreementState.showCommunityAgreementDialog(activity){
                // This uses the scope remembered by this composable, not createState.scope, so the
                // scroll is cancelled if this content leaves composition.
                coroutineScope.launch {
                    communityState.animateScrollToPage(0)
                }
            }
        }
    }


    // Reruns whenever either page changes. For example, moving the community pager to the page at
    // index 2 calls loadCommunity(2, studioPostPage, false).
    LaunchedEffect(studioState.currentPage, studioPostPage) {
        viewModel.loadCommunity(studioState.currentPage, studioPostPage, false)
    }

    // Keyed on Unit, so the event is logged once each time this content enters composition.
    LaunchedEffect(Unit) {
        Analytics.logEvent("create_topTab", "com")
    }

    // A width of 0.75f makes the tab row span three quarters of the bar, centred by the Box. Each
    // tab's `at` is its enum ordinal and must match its position in the row, because the indicator
    // looks up positions by page index. The first tab's text depends on whether the ad channel
    // equals "ad_cn_hua_wei".
    CommunityAndStudioCommonPage(
        statusRatio = statusRatio,
        state = studioState,
        width = 0.75f,
        backgroundColor = Color.Transparent,
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp
                )
            )
            .background(GlobalAppTheme.colors3.pixGemBgColor),
        tabs = {
            CommunityItemTabRes(textId = if (CommonAdUmManager.instance.getChannel() == "ad_cn_hua_wei") R.string.for_you_huawei else R.string.for_you, state = studioState, at = CommunityItem.FOR_YOU.ordinal, scope = scope)
            CommunityItemTabRes(textId = R.string.most_liked, state =studioState, at = CommunityItem.MOST_LIKE.ordinal, scope = scope)
            CommunityItemTabRes(textId = R.string.Follow, state = studioState, at = CommunityItem.FOLLOW.ordinal, scope = scope)
        }
    ) { pageIndex ->
        when (pageIndex) {
            // Pages map to CommunityItem ordinals. Any index without a branch renders nothing.
            CommunityItem.FOR_YOU.ordinal -> {
                // Load status is looked up by the ordinal converted to a string, and may be null
                // when absent.
                val userFollowListPageState = viewModel.communityLoadStatus[CommunityItem.FOR_YOU.ordinal.toString()]
                // The first lambda loads more with `true` for the current pages. The creator
                // lambda is true only when the creator's mUserLuminaryMap entry exists and has
                // userType 1. The last lambda reloads the for-you data from page 0 through
                // loadCommunityData.
                postItemContent(
                    userFollowListPageState,
                    viewModel.forYouPostState,
                    LocalCreateState.current.forYouGridState.value,
                    nestedScrollViewState,
                    statusRatio,
                    { viewModel.loadCommunity(studioState.currentPage, studioPostPage, true) },
                    viewModel.isLoading,
                    viewModel.postLikeOrUnLike,
                    PaddingValues(14.dp),
                    false,
                    12.dp,
                    58.dp,
                    { viewModel.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1 },
                    { viewModel.loadCommunityData(CommunityItem.FOR_YOU.ordinal, 0, false, true) }
                )
            }

            CommunityItem.MOST_LIKE.ordinal ->{
                // The status ratio is handed to MostLikePage as its top inset.
                MostLikePage(topInset = statusRatio,viewModel)
            }

            CommunityItem.FOLLOW.ordinal -> {
                // Same setup as for-you, but with the follow post state and follow grid state, and
                // a refresh keyed on the FOLLOW ordinal.
                postItemContent(
                    viewModel.communityLoadStatus[CommunityItem.FOLLOW.ordinal.toString()],
                    viewModel.followPostState,
                    LocalCreateState.current.followGridState.value,
                    nestedScrollViewState,
                    statusRatio,
                    { viewModel.loadCommunity(studioState.currentPage, studioPostPage, true) },
                    viewModel.isLoading,
                    viewModel.postLikeOrUnLike,
                    PaddingValues(14.dp),
                    false,
                    12.dp,
                    58.dp,
                    { viewModel.mUserLuminaryMap[it.creatorId.toString()]?.userType == 1 },
                    { viewModel.loadCommunityData(CommunityItem.FOLLOW.ordinal, 0, false, true) }
                )
            }
        }
    }
}

/**
 * Matches CommunityAndStudioCommonPage except that the tab row fills the full width, scrolls
 * sideways and keeps 15.dp edge padding. It is suited to rows with more tabs than fit.
 */
@Composable
internal fun ScrollCommunityAndStudioCommonPage( //横向滚动的tab
    statusRatio: Float,
    state: PagerState,
    backgroundColor: Color,
    nestedScrollViewState: NestedScrollViewState = LocalCreateState.current.nestedScrollViewState,
    initialPage: Int = 0,
    modifier: Modifier = Modifier,
    tabs: @Composable () -> Unit,
    page: @Composable (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusSpace(statusRatio, nestedScrollViewState)
        Box(
            Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .height(48.dp), contentAlignment = Alignment.Center
        ) {
            ScrollableTabRow(
                selectedTabIndex = state.currentPage,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                backgroundColor = backgroundColor,
                edgePadding = 15.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[state.currentPage]))
                },
                divider = {},
                tabs = tabs,
            )
        }
        HorizontalPager(
            modifier = modifier,
            state = state,
            beyondViewportPageCount = initialPage,
            pageContent = { pageIndex -> page(pageIndex) }
        )
    }
}

@Composable
fun ScrollCommunityItemTab(
    text: String,
    pageState: PagerState,
    selectIndex: Int,
    scope: CoroutineScope,
    onClick: () -> Unit
) {
    // As with CommunityItemTab, selection follows the pager's current page.
    val isSelected = pageState.currentPage == selectIndex
    NoRippleTab(
        isSelected,
        {
            // Unlike CommunityItemTab, onClick runs right on tap and before the scroll starts.
            // Swiping to this page does not call it.
            onClick()
            scope.launch {
                pageState.animateScrollToPage(selectIndex)
            }
        }
    ) {
        Text(
            text = text,
            color = if (isSelected) Color.White else Color.Gray,
            fontSize = 15.sp
        )
    }
}

@Composable
internal fun StatusSpace(at: Float, nestedState: NestedScrollViewState) {
    // Height is the scroll offset's share of the screen height, scaled by `at`. For example, an
    // offset of 300 with a screen height of 1200 and at = 80 gives 300 / 1200 × 80 = 20.
    val space = nestedState.offsetValue / nestedState.screenHeight * at
    // The computed number is used directly as dp.
    Spacer(Modifier.height(space.dp))
}
