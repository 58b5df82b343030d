/*
 * Shows a "most liked" feed split into all-time, weekly and monthly views. The user switches views
 * with a three-tab row or by swiping a horizontal pager. The tabs and the pager share one
 * PagerState taken from LocalCreateState, so the tab highlight, the indicator position and the
 * visible page stay in step. Each pager page gives postItemContent its own list, load-status
 * entry, grid state and stored request time from the view model and database. Each tab logs an
 * analytics event when its page becomes selected, whether the user tapped or swiped.
 */
package lk

import com.no.color.R
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.obdatra.app.lib.promote.Analytics
import app.model.LocalCreateState
import com.melritor.dao.data.DataBaseManager
import com.melritor.mvp.presenter.BaseLoginPresenter
import com.melritor.viewModel.CreateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.dialog.AppFonts
import ui.dialog.LocalPix3Colors
import ui.dialog.SpacerHeight
import ui.dialog.SpacerWeightRow
import ui.dialog.getColors3
import ik.postItemContent
import ui.widget.NoRippleTab

/**
 * Lays the page out from top to bottom: a filter label, the tab row, then the pager. Tabs and
 * pages are matched through MostLikeItem ordinals, so the tab order in the row and the when
 * branches in the pager must both follow ALL, WEEKLY, MONTHLY.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun MostLikePage(topInset: Float, viewModel: CreateViewModel) {

    // This single pager state goes to TabRow, to every MostLikeItemTab and to HorizontalPager.
    // Tapping a tab scrolls it, and swiping updates it, which recomposes the tab selection.
    val pageState = LocalCreateState.current.mostLikePageState

    // The tabs use this scope to launch the suspend animateScrollToPage call from a click handler.
    val scope = LocalCreateState.current.scope

    val communityPageState = LocalCreateState.current.communityPageState
    // Reading currentPage here subscribes this composable to page changes, so the loadData lambdas
    // below are rebuilt with the current category and tab indices rather than stale ones.
    val selectCategoryIndex = communityPageState.currentPage
    // Holds the same value as pageState.currentPage, since both read mostLikePageState; for
    // example, after swiping to the weekly page it is 1.
    val selectTabIndex = LocalCreateState.current.mostLikePageState.currentPage
    val nestedScrollViewState = LocalCreateState.current.nestedScrollViewState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //spacer
        16.SpacerHeight()

        // time filter label
        Row(
            modifier = Modifier.fillMaxWidth().height(30.dp).padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.time_filter),
                color = Color(0xFF8F8F8F),
                fontFamily = AppFonts.rubikRegular,
                fontSize = 12.sp,
            )
            SpacerWeightRow(1f)
        }

        // TabRow's selectedTabIndex and the indicator both index by currentPage, so the pager must
        // not have more pages than these three tabs, or tabPositions[currentPage] would be out of
        // range.
        TabRow(
            selectedTabIndex = pageState.currentPage,
            modifier = Modifier.width(200.dp).fillMaxHeight()
                .clip(RoundedCornerShape(8.dp))
                .background(getColors3().tabBackground, RoundedCornerShape(8.dp))
                .border(
                    0.33.dp,
                    getColors3().tabBorder,
                    RoundedCornerShape(8.dp)
                ),
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                Box(
                    Modifier
                        // Place a tab indicator that responds to page changes...
                        .tabIndicatorOffset(tabPositions[pageState.currentPage])
                        .padding(2.dp).fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                        .background(LocalPix3Colors.current.tabIndicator)
                )
            },
            divider = {}
        ) {
            // Tab order matters because TabRow lays tabs out in declaration order and
            // MostLikeItemTab compares against the enum ordinal, so this first tab must be ALL
            // (ordinal 0).
            MostLikeItemTab(
                titleRes = R.string.time_filter_all,
                state = pageState,
                targetStatus = MostLikeItem.ALL,
                scope = scope,
            ){
                // This runs from MostLikeItemTab's LaunchedEffect whenever the tab becomes
                // selected, not directly on tap.
                Analytics.logEvent("com_mostLike_tab_click", "all")
            }

            MostLikeItemTab(
                titleRes = R.string.time_filter_week,
                state = pageState,
                targetStatus = MostLikeItem.WEEKLY,
                scope = scope,
            ){
                Analytics.logEvent("com_mostLike_tab_click", "week")
            }

            MostLikeItemTab(
                titleRes = R.string.time_filter_month,
                state = pageState,
                targetStatus = MostLikeItem.MONTHLY,
                scope = scope,
            ){
                Analytics.logEvent("com_mostLike_tab_click", "month")
            }
        }

        // The page index equals the MostLikeItem ordinal; an index that matches none of the three
        // branches renders nothing.
        HorizontalPager(
            state = pageState,
        ) {
            index ->
            when(index) {
                MostLikeItem.ALL.ordinal -> {
                    // loadData reloads the community feed with the indices captured at composition
                    // and true as the third argument, while the trailing lambda requests the
                    // all-time most-liked list using the stored all-time request time.
                    postItemContent(
                        pagingDataState = viewModel.communityLoadStatus[CreateViewModel.MOST_LIKE_ALL_KEY],
                        pagingDataList = viewModel.mostLikeAllList,
                        listState = LocalCreateState.current.mostLikeAllGridState.value,
                        nestedScrollViewState = nestedScrollViewState,
                        topInset = topInset,
                        loadData = {
                            viewModel.loadCommunity(selectCategoryIndex,selectTabIndex,true)
                                   },
                        showSquareIndicate = viewModel.isLoading,
                        postAction = viewModel.postLikeOrUnLike,
                        PaddingValues(14.dp),
                        showTextOverlay = false,
                        imageCorner = 12.dp,
                        bottomTintHeight = 58.dp,
                        luminaryUser = {
                            val luminary = viewModel.mUserLuminaryMap[it.creatorId.toString()]
                            if (luminary != null && luminary.userType == 1) {
                                // A creator counts as a luminary only when the map has an entry
                                // for their id string and that entry's userType is 1; a missing
                                // entry gives false.
                                true
                            } else {
                                false
                            }
                        },
                    ) {
                        // The profile is read from the cache each time this lambda runs, not
                        // captured at composition.
                        val profile = BaseLoginPresenter.loadCachedProfile()
                        viewModel.requestMostLike(profile, viewModel.mostLikeAllList,DataBaseManager.getInstance().userCommunityProperty.mostAllRequestTime,false)
                    }
                }
                MostLikeItem.WEEKLY.ordinal -> {
                    // Uses the same setup as the ALL page but wires in the weekly key, list, grid
                    // state and stored weekly request time, so each page keeps its own scroll
                    // position and data.
                    postItemContent(
                        pagingDataState = viewModel.communityLoadStatus[CreateViewModel.MOST_LIKE_WEEK_KEY],
                        pagingDataList = viewModel.mostLikeWeekList,
                        listState = LocalCreateState.current.mostLikeWeeklyGridState.value,
                        nestedScrollViewState = nestedScrollViewState,
                        topInset = topInset,
                        loadData = {
                            viewModel.loadCommunity(selectCategoryIndex,selectTabIndex,true)
                                   },
                        showSquareIndicate = viewModel.isLoading,
                        postAction = viewModel.postLikeOrUnLike,
                        PaddingValues(14.dp),
                        showTextOverlay = false,
                        imageCorner = 12.dp,
                        bottomTintHeight = 58.dp,
                        luminaryUser = {
                            val luminary = viewModel.mUserLuminaryMap[it.creatorId.toString()]
                            if (luminary != null && luminary.userType == 1) {
                                true
                            } else {
                                false
                            }
                        },
                    ) {
                        val profile = BaseLoginPresenter.loadCachedProfile()
                        viewModel.requestMostLike(profile, viewModel.mostLikeWeekList,DataBaseManager.getInstance().userCommunityProperty.mostWeekRequestTime,false)
                    }
                }
                MostLikeItem.MONTHLY.ordinal -> {
                    // The monthly counterpart of the two pages above; when changing any of its
                    // key, list, grid state or request time, keep the others consistent with it.
                    postItemContent(
                        pagingDataState = viewModel.communityLoadStatus[CreateViewModel.MOST_LIKE_MONTH_KEY],
                        pagingDataList = viewModel.mostLikeMonthList,
                        listState = LocalCreateState.current.mostLikeMonthlyGridState.value,
                        nestedScrollViewState = nestedScrollViewState,
                        topInset = topInset,
                        loadData = {
                            viewModel.loadCommunity(selectCategoryIndex,selectTabIndex,true)
                                   },
                        showSquareIndicate = viewModel.isLoading,
                        postAction = viewModel.postLikeOrUnLike,
                        PaddingValues(14.dp),
                        showTextOverlay = false,
                        imageCorner = 12.dp,
                        bottomTintHeight = 58.dp,
                        luminaryUser = {
                            val luminary = viewModel.mUserLuminaryMap[it.creatorId.toString()]
                            if (luminary != null && luminary.userType == 1) {
                                true
                            } else {
                                false
                            }
                        },
                    ) {

                        val profile = BaseLoginPresenter.loadCachedProfile()
                        viewModel.requestMostLike(profile, viewModel.mostLikeMonthList,DataBaseManager.getInstance().userCommunityProperty.mostMonthRequestTime,false)
                    }
                }
            }
        }
    }


}

/**
 * Draws one time-filter tab whose selection comes from the pager rather than local state, so it
 * follows swipes. Tapping only scrolls the pager; the onClick callback does not run on tap but
 * from a LaunchedEffect when the tab becomes selected.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun MostLikeItemTab(
    titleRes: Int,
    state: PagerState,
    targetStatus: MostLikeItem,
    scope: CoroutineScope,
    onClick: () -> Unit,
) {
    // For example, with currentPage 2 only the MONTHLY tab (ordinal 2) is selected.
    val selected = state.currentPage == targetStatus.ordinal

    // zIndex(1f) raises the tab above the indicator box, which TabRow places after the tabs, so
    // the label stays visible over the indicator's solid background.
    NoRippleTab(
        selected = selected,
        onClick = {
            scope.launch { state.animateScrollToPage(targetStatus.ordinal) }
        },
        modifier = Modifier.zIndex(1f),
    ) {
        Text(
            text = stringResource(titleRes),
            color = if (selected) Color(0xFF3C3C3C) else Color(0xFF8F8F8F),
            fontFamily = if (selected) AppFonts.rubikMedium else AppFonts.rubikRegular,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Keyed on selected, the effect restarts on each change and calls onClick only when selected
    // turns true. It also fires once on first composition for the initially selected tab, and
    // again if the tab leaves and re-enters composition.
    LaunchedEffect(selected) {
        if (selected) {
            onClick?.invoke()
        }
    }
}
