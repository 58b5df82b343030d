/*
 * Builds a container whose content and overlay slots shift together by the offset held in
 * NestedScrollViewState; drags change that offset, nested scroll goes through the state's
 * connection holder, and NestedScrollViewMeasurePolicy places the children.
 */
package zi

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import com.melritor.compoent.NestedScrollViewState

@Composable
internal fun NestedScrollView(
    state: NestedScrollViewState,
    orientation: Orientation,
    reverseLayout: Boolean,
    content: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    modifier: Modifier
) {
    // Adds each drag delta to offsetValue and reports as consumed the value read back minus the
    // old one, not the raw delta.
    val scrollState = rememberScrollableState { delta ->
        val oldOffset = state.offsetValue
        state.offsetValue += delta
        state.offsetValue - oldOffset
    }
    Layout(
        content = {
            content()
            overlay()
        },
        modifier = modifier
            .scrollable(scrollState, orientation)
            .nestedScroll(state.nestedScrollConnectionHolder),
        measurePolicy = NestedScrollViewMeasurePolicy(orientation, state, reverseLayout)
    )
}

/**
 * reverseLayout defaults to true here, which makes the scroll limit the full content height.
 */
@Composable
internal fun VerticalNestedScrollView(
    state: NestedScrollViewState,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = true,
    content: @Composable () -> Unit,
    overlay: @Composable () -> Unit
) {
    NestedScrollView(
        state,
        Orientation.Vertical,
        reverseLayout,
        content,
        overlay,
        modifier
    )
}
