/*
 * Supplies one lazy-list item for the VIP page. It stacks VipDescComponent, PurchaseMode1,
 * CancelAnytimeContent, VipZoneContent and VipPolicyContent, separated by SpacerHeight gaps of 23,
 * 10, 10 and 10, with 39 at the end.
 */
package premium

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ui.dialog.SpacerHeight
import gk.CancelAnytimeContent
import gk.PurchaseMode1
import gk.VipDescComponent
import gk.VipPolicyContent
import gk.VipZoneContent

val premiumVipLambda: @Composable LazyItemScope.() -> Unit = {
    VipDescComponent()
    SpacerHeight(height = 23)
    PurchaseMode1()
    SpacerHeight(height = 10)
    CancelAnytimeContent()
    SpacerHeight(height = 10)
    VipZoneContent()
    SpacerHeight(height = 10)
    VipPolicyContent()
    SpacerHeight(height = 39)
}
