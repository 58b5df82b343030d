/*
 * Layout callback that, while visible is true, posts the tab's bounds in root coordinates through
 * EventBusManager under the "create_community_guide" key.
 */
package lk

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.telbelix.vick.integration.EventBusManager
import app.colorcluster.KeyValueHolder

private class CreateItemTabLayoutListener(
    private val visible: MutableState<Boolean>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (visible.value) {
            // A tab at (10, 20) sized 100 by 40 gives RectF(10, 20, 110, 60).
            EventBusManager.getInstance()
                .post(
                    KeyValueHolder(
                        "create_community_guide",
                        RectF(
                            coordinates.positionInRoot().x,
                            coordinates.positionInRoot().y,
                            coordinates.positionInRoot().x + coordinates.size.width,
                            coordinates.positionInRoot().y + coordinates.size.height
                        )
                    )
                )
            // Once the flag is cleared, later layout passes post nothing until visible is set back
            // to true.
            visible.value = false
        }
    }
}
