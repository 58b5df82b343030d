package lk

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.melritor.compoent.NestedScrollViewState
import kotlinx.coroutines.launch
import app.model.CreateState

// Scrolls the grid back to the first item and resets the nested scroll offset.
internal class FloatButtonContentScroll(
    private val state: CreateState,
    private val animator: NestedScrollViewState,
    private val gridState: LazyGridState?,
) : () -> Unit {
    override fun invoke() {
        state.scope.launch {
            scrollGridToTop(gridState)
        }
        // The offset resets right away, without waiting for the launched scroll to finish.
        animator.offsetValue = 0f
    }
}
