package bitmaptool

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bitmap.bitmapImage

/**
 * The artwork picture at path, as the user left it (saved colouring first, else the picture file);
 * a selected one gets a border. finished needs no own handling: an unfinished work shows its saved
 * progress the same way.
 */
@Composable
fun bitmapView(path: String, finished: Boolean, modifier: Modifier, selected: Boolean) {
    bitmapImage(modifier, selected, path)
}
