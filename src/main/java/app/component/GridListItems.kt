/*
 * Grid counterpart of the list footer builder: it adds the caller's grid items, then one footer
 * item that calls noNewPics when noData is set and shows a centred LoadCircle while isLoading is
 * true.
 */
package app.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.PagingState
import fk.LoadCircle
import lk.noNewPics

class GridListItems(
    private val content: LazyGridScope.() -> Unit,
    private val pagingState: PagingState<*>,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val isLoading: MutableState<Boolean>,
) : (LazyGridScope) -> Unit {


    override fun invoke(scope: LazyGridScope) {
        scope.content()
        // GridItemSpan(2) makes the footer cover two cells of its row, not one.
        scope.item(span = { GridItemSpan(2) }) {
            // Unlike the list version, there is no showProgress flag, so this call follows noData
            // alone.
            if (pagingState.noData.value) {
                noNewPics(topPadding.dp,bottomPadding.dp)
            }
            if (isLoading.value) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadCircle()
                }
            }

        }
    }
}
