/*
 * Watches a lazy list and, each time the footer after the last data item comes into view, either
 * marks the end of data or advances pageIndex and awaits onLoadMore. It shares the isLoading and
 * noData flags with the footer built by FollowListItems.
 */
package app.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.model.PagingState
import app.util3.DebugLog

suspend fun followLoadMoreEffect(
    listState: LazyListState,
    pagingState: PagingState<*>,
    onLoadMore: suspend () -> Unit,
    isLoading: MutableState<Boolean>
) {
    // Emits the index of the last laid-out item, or 0 when nothing is laid out. With zero items,
    // that 0 also passes the footer check below.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
        .collect { index ->
            DebugLog.appendLogLine("list index =$index  dataSize = ${pagingState.items.size}")
            // The footer item right after the last data item has come into view.
            if (index -1== pagingState.items.size-1) {
                // isLoading stops a second request from starting while one is still running.
                if (isLoading.value) return@collect
                isLoading.value = true
                // A non-positive position means there is no known total, so the end is judged by
                // page arithmetic.
                if(pagingState.position<=0){
                    val lastSize = pagingState.items.size
                    // This is the item count if every page so far came back full. For example,
                    // pageSize 20 and pageIndex 1 give 40: 40 loaded items go on to a request,
                    // while 33 stop here.
                    val currentSize = (pagingState.pageIndex + 1) * pagingState.pageSize
                    DebugLog.logWithTag("LoadMore", "list  requestTotal  startLoad $currentSize $lastSize")
                    // Fewer items than full pages so far means the last page came back short or
                    // empty, so stop without a request and show the end message.
                    if (lastSize < currentSize) {
                        pagingState.noData.value = true
                        isLoading.value = false
                        return@collect
                    }
                    // Advanced before the call, so onLoadMore sees the index of the page to fetch.
                    pagingState.pageIndex++
                    DebugLog.logWithTag("LoadMore", "list  startLoad ")
                    onLoadMore.invoke()
                    DebugLog.logWithTag("LoadMore", "list  start loadMore2 lastSize:currentSize = $lastSize : ${pagingState.items.size}")
                    // noData is not updated after this load. A short page is caught by the size
                    // check the next time the footer shows.
                    isLoading.value = false
                }else{
                    val lastSize = pagingState.items.size
                    val totalSize = pagingState.position
                    DebugLog.logWithTag(
                        "LoadMore",
                        "list requestTotal  startLoad lastSize:totalSize $lastSize -- $totalSize"
                    )
                    if (lastSize >= totalSize) {
                        pagingState.noData.value = true
                        isLoading.value = false
                        return@collect
                    }
                    pagingState.pageIndex++
                    DebugLog.logWithTag("LoadMore", "list  startLoad ")
                    onLoadMore.invoke()
                    val currentSize = pagingState.items.size
                    DebugLog.logWithTag(
                        "LoadMore",
                        "list  start loadMore2 currentSize:totalSize = $currentSize : ${pagingState.position}"
                    )
                    // position acts as the total count here. For example, with a total of 45,
                    // growing from 40 to 45 items sets noData to true.
                    pagingState.noData.value = currentSize >= pagingState.position
                    isLoading.value = false
                }
            }
        }
}
