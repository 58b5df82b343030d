/*
 * Size callback storing only the reported width into the supplied int state; the height is
 * ignored.
 */
package dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class ArtworkThumbDialogWidthSetter(private val widthState: MutableIntState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        widthState.intValue = size.width
    }
}
