package com.melritor.ui.compose_activity.premium

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.colorcluster.KeyValueHolder
import app.listeners2.LocalViewModelFactory
import app.resources.PremiumUtils
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.PremiumViewModel
import com.no.color.R
import gk.PremiumVipPage
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import premium.PremiumRetainPageContent
import obrotor.ObroTorPage
import premium.premiumLambda
import ui.dialog.onClick

/**
 * The premium screen: a VIP page (subscriptions) and a store page (coins, tools, no-ads) under a
 * two-tab title, or the VIP page alone, or the retain offer shown when a non-premium user leaves.
 * Purchases go through PremiumViewModel and the app's billing.
 */
class PremiumActivity : IBaseViewModelComposeActivity<PremiumViewModel>() {

    enum class PageType { Common, SimpleVip, Retain }

    /** Opened from the splash screen: a purchase then also logs the splash success event. */
    @JvmField var fromSplash = false

    // Where the user came from, as PremiumActivityAutoBundle passes it.
    @JvmField var fromDialog = false
    @JvmField var fromTown = false
    @JvmField var fromHeadPick = false
    @JvmField var fromTool = false
    @JvmField var fromToolDialog = false
    @JvmField var fromPicTool = false
    @JvmField var fromLock = false
    @JvmField var isFromDaily = false
    @JvmField var vipEntry = false
    @JvmField var showVipHint = false

    /** True until the first leave attempt, which handleRetain reports as the first entry. */
    private var firstLeave = true

    override fun useEventBus() = true

    override fun initData(saveInstanceState: Bundle?) {
        intent?.let {
            fromSplash = it.getBooleanExtra("fromSplash", false)
            fromDialog = it.getBooleanExtra("fromDialog", false)
            fromTown = it.getBooleanExtra("fromTown", false)
            fromHeadPick = it.getBooleanExtra("fromHeadPick", false)
            fromTool = it.getBooleanExtra("fromTool", false)
            fromToolDialog = it.getBooleanExtra("fromToolDialog", false)
            fromPicTool = it.getBooleanExtra("fromPicTool", false)
            fromLock = it.getBooleanExtra("fromLock", false)
            isFromDaily = it.getBooleanExtra("isFromDaily", false)
            vipEntry = it.getBooleanExtra("vipEntry", false)
            showVipHint = it.getBooleanExtra("showVipHint", false)
        }
        super.initData(saveInstanceState)
        viewModel?.initData(this)
        // Mine's coin box (PremiumActivityAutoBundle.enabled) opens on the store page.
        if (intent?.getBooleanExtra("enabled", false) == true) viewModel?.setTabIndex(1)
    }

    @Composable
    override fun mainContentView() {
        PremiumContent()
    }

    @Composable
    fun PremiumContent(model: PremiumViewModel = viewModel(factory = LocalViewModelFactory.current)) {
        val pageType = model.pageTypeFlow.collectAsState()
        val loading = model.loadingStateFlow.collectAsState()
        Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
            when (pageType.value) {
                PageType.Retain -> PremiumRetainPageContent(0f, { finish() }, model).invoke()
                PageType.SimpleVip -> Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                    PremiumVipPage(pagePadding = 0.dp, viewModel = model)
                    CloseButton()
                }
                PageType.Common -> TabbedPages(model)
            }
            if (loading.value) {
                premiumLambda()
            }
        }
    }

    /** VIP and store pages side by side; the title tabs and the pager follow each other. */
    @Composable
    private fun TabbedPages(model: PremiumViewModel) {
        val tabIndex = model.tabIndexFlow.collectAsState()
        val pagerState = rememberPagerState(initialPage = tabIndex.value) { 2 }
        val scope = rememberCoroutineScope()
        LaunchedEffect(pagerState.currentPage) {
            model.setTabIndex(pagerState.currentPage)
        }
        Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                if (page == 0) {
                    PremiumVipPage(pagePadding = 0.dp, viewModel = model)
                } else {
                    ObroTorPage(pagePadding = 0.dp)
                }
            }
            PremiumTitleTabComponent(scope, pagerState) { onBackPressed() }
        }
    }

    @Composable
    private fun CloseButton() {
        PremiumCloseButton { onBackPressed() }
    }

    /** A non-premium user leaving the subscription pages is shown the retain offer once. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val model = viewModel
        if (model != null && model.pageTypeFlow.value != PageType.Retain && !PremiumUtils.isPremiumUser()) {
            model.handleRetain(this, firstLeave)
            firstLeave = false
            if (model.pageTypeFlow.value == PageType.Retain) {
                return
            }
        }
        super.onBackPressed()
    }

    /** The gift dialog after a purchase on the VIP-only or retain page closes: the screen is done. */
    fun onVipGiftClosed() {
        finish()
    }

    /** A rewarded ad in the store granted tools: show the new counts. */
    @Subscribe
    fun onToolAdGetReward(event: KeyValueHolder) {
        viewModel?.refreshToolCounts()
    }
}

@Composable
private fun PremiumCloseButton(onClick: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.img_premium_close),
        contentDescription = null,
        modifier = Modifier.padding(12.dp).size(32.dp).onClick(onClick = onClick)
    )
}

/**
 * The title of the tabbed premium screen: the close button (onClick), then the VIP and store tabs.
 * A highlight one tab wide slides with the pager (page position times tab width); a tab click
 * scrolls the pager to its page.
 */
@Composable
fun PremiumTitleTabComponent(scope: CoroutineScope, pagerState: PagerState, onClick: () -> Unit) {
    val tabWidth = 96.dp
    val pageWidth = with(LocalDensity.current) { tabWidth.toPx() }
    Row(
        modifier = Modifier.fillMaxWidth().height(70.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PremiumCloseButton(onClick)
        Box(
            modifier = Modifier.width(tabWidth * 2).height(36.dp)
                .background(Color(0xFFEEEEEE), RoundedCornerShape(18.dp))
        ) {
            Box(
                modifier = Modifier
                    .offset {
                        IntOffset(((pagerState.currentPage + pagerState.currentPageOffsetFraction) * pageWidth).roundToInt(), 0)
                    }
                    .width(tabWidth).fillMaxHeight()
                    .background(Color(0xFFFFC640), RoundedCornerShape(18.dp))
            )
            Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                listOf(R.string.premium_tab_vip, R.string.premium_tab_store).forEachIndexed { index, title ->
                    Text(
                        text = stringResource(title),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        color = if (pagerState.currentPage == index) Color(0xFF333333) else Color(0xFF888888),
                        modifier = Modifier.width(tabWidth).onClick {
                            scope.launch { pagerState.animateScrollToPage(index) }
                        }
                    )
                }
            }
        }
    }
}
