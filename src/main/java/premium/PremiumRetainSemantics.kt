/*
 * Function object for a semantics block. It stores the given Measurer as the receiver's
 * designInfoProvider, so the constraint layout's design information can be read from the semantics
 * tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package premium

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class PremiumRetainSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
