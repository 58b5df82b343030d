/*
 * Lazy-list builder that adds exactly one item, whose content is premiumVipLambda.
 */
package premium

import androidx.compose.foundation.lazy.LazyListScope

internal object PremiumVipPageListItems : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = premiumVipLambda)
    }
}
