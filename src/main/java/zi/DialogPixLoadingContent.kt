/*
 * Fills the available space with a transparent box and shows a PixLoading indicator in the middle,
 * at its own wrapped size.
 */
package zi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun DialogPixLoadingContent(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        // The child's own Center alignment overrides the box's TopStart default, so the indicator
        // sits in the middle.
        PixLoading(
            Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        )
    }
}
