/*
 * Jumps the grid to its first item; a null state does nothing.
 */
package lk

import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridToTop(state: LazyGridState?) {
    state?.scrollToItem(0)
}
