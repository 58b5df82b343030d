package com.melritor.ui.compose_activity.community_search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.melritor.base.IBaseViewModelComposeActivity
import com.melritor.viewModel.SearchViewModel
import fk.SearchResultContent

/**
 * Community search: the search bar on top; below it the recent tags until a search is submitted,
 * then the results in two pages (pictures, users).
 */
class CommunitySearchActivity : IBaseViewModelComposeActivity<SearchViewModel>() {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun mainContentView() {
        val vm = viewModel ?: return
        // The result pages read the follow maps, so they are set up before anything composes.
        val tag = remember(vm) {
            vm.initFromCache()
            intent.getStringExtra("searchTag")?.also { vm.searchText.value = TextFieldValue(it) }
        }
        // Opened from a post's tag chip: that tag is searched once the search field has taken its
        // first focus (which puts the screen back in its input state), as a typed search is.
        if (tag != null) {
            LaunchedEffect(tag) {
                withFrameNanos { }
                vm.submitSearch(tag)
            }
        }
        val scope = rememberCoroutineScope()
        val pagerState = rememberPagerState(0) { 2 }
        val pictureLazyState = rememberLazyGridState()
        val userLazyState = rememberLazyListState()
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
            SearchHead()
            if (vm.hasSubmitted.value) {
                SearchResultContent(pagerState, scope, pictureLazyState, userLazyState)
            } else {
                // A tag tapped in the history submits it; the results replace this list.
                SearchRecentContent(vm) {}
            }
        }
    }
}
