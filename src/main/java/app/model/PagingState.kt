/*
 * Tracks paging over a list the caller supplies; only noData is Compose state, so changes to the
 * other fields don't trigger recomposition.
 */
package app.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class PagingState<T>(
    val items: MutableList<T>
) {
    var pageSize = 10

    var pageIndex = 0

    val noData: MutableState<Boolean> = mutableStateOf(false)

    var position = 0
        private set

    var hasMore: Boolean = false

    fun resetPageIndex() {
        this.pageIndex = 0
    }

    fun expandPageSize() {
        // resetPageIndex leaves this larger size in place.
        this.pageSize = 100
    }

    fun setPosition(position: Int) {
        this.position = position
    }
}
