package com.melritor.ui.compose_activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache2.Cache2
import app.colorcluster.KeyValueHolder
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.dao.bean.ArtWork
import com.melritor.ui.kt_activity.NewPostActivity
import com.melritor.ui.kt_activity.NewPostActivityAutoBundle
import com.melritor.viewModel.CreateViewModel
import com.no.color.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pelsatia.postCompleteImage
import ui.dialog.onClick

/**
 * Picks the artwork of a new community post: finished artworks (section 0) or artworks in
 * progress (section 1); extra defaultSection chooses the first one shown. A pick opens the new
 * post screen for it.
 */
class NewPostSelectActivity : IBaseViewModelComposeActivity<CreateViewModel>() {

    lateinit var cache: Cache2<String, Any>

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun mainContentView() {
        val vm = viewModel ?: return
        // The picker has its own view model: it reads the user's artworks from the database.
        LaunchedEffect(vm) { vm.refreshList(false) }
        val sections = listOf(R.string.completed, R.string.in_progress)
        val pagerState = rememberPagerState(intent.getIntExtra("defaultSection", 0)) { sections.size }
        val scope = rememberCoroutineScope()
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            Box(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.setting_arrow_back),
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).align(Alignment.CenterStart).onClick { finish() }
                )
            }
            TabRow(selectedTabIndex = pagerState.currentPage) {
                sections.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(stringResource(id = title)) }
                    )
                }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
                val works = if (page == 0) vm.completedList else vm.inProgressList
                postCompleteImage(rememberLazyGridState(), ArrayList(works), false) { openNewPost(it) }
            }
        }
    }

    /** Opens the new post screen for the picked artwork, in post mode with no tags yet. */
    private fun openNewPost(work: ArtWork) {
        NewPostActivityAutoBundle().apply {
            path = work.path
            artworkId = 0L
            actionType = NewPostActivity.ActionType.Post.index
            tags = arrayListOf()
        }.bind(this)
    }

    /** The new post screen posts "post_publish" once the post is out; the picker is done then. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dataRefresh(event: KeyValueHolder) {
        if (event.key == "post_publish") {
            finish()
        }
    }
}
