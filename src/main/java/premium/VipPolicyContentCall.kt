/*
 * Composable function object that renders VipPolicyContent, which takes no arguments.
 */
package premium

import gk.VipPolicyContent
import androidx.compose.runtime.Composable

internal class VipPolicyContentCall : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        VipPolicyContent()
    }
}
