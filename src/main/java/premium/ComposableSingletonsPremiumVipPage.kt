package premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.dialog.SpacerHeight

/**
 * Fixed-order VIP sections in one lazy item, separated by SpacerHeight gaps.
 */
val premiumVipLambda: @Composable LazyItemScope.() -> Unit = {
    VipDescComponent(eventListener = null)
    SpacerHeight(height = 23)
    PurchaseMode1(eventListener = null)
    SpacerHeight(height = 10)
    CancelAnytimeContent(eventListener = null)
    SpacerHeight(height = 10)
    VipZoneContent(eventListener = null)
    SpacerHeight(height = 10)
    VipPolicyContent()
    SpacerHeight(height = 39)
}
