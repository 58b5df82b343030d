/*
 * Builds a lazy list body: the caller's items come first, then one trailing footer item driven by
 * the shared paging and loading flags. The load-more effect sets those same flags.
 */
package app.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.PagingState
import fk.LoadCircle
import lk.noNewPics

class FollowListItems(
    private val content: LazyListScope.() -> Unit,
    private val showProgress: Boolean,
    private val pagingState: PagingState<*>,
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val isLoading: MutableState<Boolean>
) : (LazyListScope) -> Unit {


    override fun invoke(scope: LazyListScope) {
         scope.content()
        // The footer item is always added, even when content adds nothing, so its index is one
        // past the last item content added.
        scope.item {


            // showProgress gates only the noNewPics call. The loading indicator below does not
            // depend on it.
            if (showProgress&& pagingState.noData.value) {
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
