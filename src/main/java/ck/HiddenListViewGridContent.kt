/*
 * Adds one ImageThumb cell per path; a click passes that path to onClick.
 */
package ck

import androidx.compose.foundation.lazy.grid.LazyGridScope
import zi.ImageThumb

internal class HiddenListViewGridContent(private val items: List<String>, private val onClick: (String) -> Unit) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        items.forEach { item ->
            scope.item(key = item) {
                ImageThumb(imagePath = item, onClick = { onClick(item) })
            }
        }
    }
}
