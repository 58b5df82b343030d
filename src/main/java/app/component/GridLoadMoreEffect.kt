/*
 * Grid version of the load-more effect. It watches the last visible grid item and, when the footer
 * appears, either sets noData or advances pageIndex and awaits onLoadMore. Afterwards it clears
 * isLoading. Without a total, it differs from the list version: it needs exactly full pages and
 * ends when a load adds nothing.
 */
package app.component

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.model.PagingState
import app.util3.DebugLog

suspend fun gridLoadMoreEffect(
    gridState: LazyGridState,
    pagingState: PagingState<*>,
    onLoadMore: suspend () -> Unit,
    isLoading: MutableState<Boolean>
) {
    // Emits 0 when nothing is laid out, so an empty grid also passes the footer check.
    snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
        .collect { index ->
            DebugLog.appendLogLine("index =$index  dataSize = ${pagingState.items.size}")
            // The footer item right after the last data item has come into view.
            if (index -1== pagingState.items.size-1) {
                if (isLoading.value) return@collect
                isLoading.value = true
                if(pagingState.position<=0){
                    val lastSize = pagingState.items.size
                    val currentSize = (pagingState.pageIndex + 1) * pagingState.pageSize
                    DebugLog.logWithTag("LoadMore", "requestTotal  startLoad $currentSize $lastSize")
                    // Loads only when the items exactly fill every page so far. For example,
                    // pageSize 20 and pageIndex 1 need 40; any other count, larger or smaller,
                    // ends paging.
                    if (lastSize ==currentSize) {
                        pagingState.pageIndex++
                        DebugLog.logWithTag("LoadMore", "startLoad ")
                        onLoadMore.invoke()
                        DebugLog.logWithTag("LoadMore", "start loadMore2 lastSize:currentSize = $lastSize : ${pagingState.items.size}")
                        // A load that leaves the size unchanged marks the end. For example, 40
                        // items before and 40 after sets noData to true.
                        pagingState.noData.value = lastSize == pagingState.items.size
                        isLoading.value = false
                    }else{
                        pagingState.noData.value = true
                        isLoading.value = false
                    }
                }else{
                    val lastSize = pagingState.items.size
                    val totalSize = pagingState.position
                    DebugLog.logWithTag("LoadMore", "requestTotal  startLoad lastSize:totalSize $lastSize -- $totalSize")
                    // Here position is the total count, and once the items reach it no request is
                    // made.
                    if (lastSize >= totalSize) {
                        pagingState.noData.value = true
                        isLoading.value = false
                        return@collect
                    }
                    // Advanced before the call, so onLoadMore fetches the next page.
                    pagingState.pageIndex++
                    DebugLog.logWithTag("LoadMore", "startLoad ")
                    onLoadMore.invoke()
                    val currentSize = pagingState.items.size
                    DebugLog.logWithTag("LoadMore", "start loadMore2 currentSize:totalSize = $currentSize : ${pagingState.position}")
                    // For example, with a total of 45, going from 40 to 45 items sets noData to
                    // true.
                    pagingState.noData.value = currentSize >= pagingState.position
                    isLoading.value = false
                }
            }
        }
}
