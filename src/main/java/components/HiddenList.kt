package components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import zi.ImageThumb

/**
 * The hidden pictures in a two-column grid; a tap shows the picture again: it leaves the grid and
 * goes to onUnhide.
 */
@Composable
fun HiddenList(list: List<String>, onUnhide: (String) -> Unit) {
    val shown = remember(list) { list.toMutableStateList() }
    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
        items(shown.toList(), key = { it }) { path ->
            ImageThumb(imagePath = path) {
                shown.remove(path)
                onUnhide(path)
            }
        }
    }
}
