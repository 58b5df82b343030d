/*
 * Adds exactly one item to a lazy list, using the prebuilt obroTorPageLambda as its content.
 */
package obrotor

import androidx.compose.foundation.lazy.LazyListScope

object ObroTorPageListContent : (LazyListScope) -> Unit{
    override fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$ObroTorPageKt`.obroTorPageLambda)
    }
}
